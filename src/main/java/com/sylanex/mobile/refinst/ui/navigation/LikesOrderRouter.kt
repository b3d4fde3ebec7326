/*
 * Reports that the order window closed and whether the order was confirmed.
 */
package com.sylanex.mobile.refinst.ui.navigation

interface LikesOrderRouter : BaseRouter {
    fun onOrderWindowClosed(orderConfirmed: Boolean)
}
