package com.sylanex.mobile.refinst.data.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sylanex.mobile.refinst.R

/**
 * The remote configuration, read by key. Until a fetched value arrives each key gives its default
 * from res/xml/remote_config_defaults.xml.
 */
object AppConfigurationManager {
    const val KEY_INFO_MAIN_TEXT = "KEY_INFO_MAIN_TEXT"
    const val KEY_INFO_BUTTON_TEXT = "KEY_INFO_BUTTON_TEXT"
    const val KEY_INFO_IMAGE_URL = "KEY_INFO_IMAGE_URL"
    const val KEY_INFO_VIEW_URL = "KEY_INFO_VIEW_URL"

    private val config = FirebaseRemoteConfig.getInstance().apply {
        setDefaults(R.xml.remote_config_defaults)
    }

    fun getConfig(): FirebaseRemoteConfig = config
}
