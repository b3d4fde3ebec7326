/*
 * Pairs a property id with a mutable value of type T.
 */
package com.sylanex.mobile.refinst.data.settings

data class SettingProperty<T>(val propertyId: String, var value: T)
