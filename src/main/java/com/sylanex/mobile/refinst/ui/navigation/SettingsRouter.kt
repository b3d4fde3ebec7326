/*
 * Settings screen callbacks: open write-us or statistics, or report that the user logged out.
 */
package com.sylanex.mobile.refinst.ui.navigation

interface SettingsRouter : BaseRouter {
    fun navigateToWriteUs()
    fun navigateToStatistic()
    fun onUserLogout()
}
