/*
 * Authorization screen callbacks: loading finished, checkpoint URL received, user authorized, or
 * show Google sign-in.
 */
package com.sylanex.mobile.refinst.ui.navigation

interface AuthorizationRouter : BaseRouter {
    fun onLoadingFinished()
    fun onCheckPointReceived(checkPointUrl: String)
    fun onUserAuthorized()
    fun showGoogleAuthorization()
}
