/*
 * Callback for when the user confirms the privacy policy.
 */
package com.sylanex.mobile.refinst.ui.navigation

interface PrivacyPolicyRouter : BaseRouter {
    fun onPrivacyPolicyConfirmed()
}
