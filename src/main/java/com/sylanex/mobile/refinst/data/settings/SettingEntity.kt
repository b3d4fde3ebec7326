/*
 * One settings entry: an id, a title and two drawable ids, where iconFalse may be null.
 */
package com.sylanex.mobile.refinst.data.settings

data class SettingEntity(
    val itemId: String,
    val settingTitle: String,
    val iconTrue: Int,
    val iconFalse: Int?
)
