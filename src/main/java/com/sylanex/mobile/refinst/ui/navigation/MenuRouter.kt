/*
 * Navigation targets matching MenuItem's five ids by name, plus separate info and settings
 * destinations.
 */
package com.sylanex.mobile.refinst.ui.navigation

interface MenuRouter : BaseRouter {
    fun navigateToLikes()
    fun navigateToFollowers()
    fun navigateToReferralSystem()
    fun navigateToBonuses()
    fun navigateToStatistic()

    fun navigateToInfo()
    fun navigateToSettings()
}
