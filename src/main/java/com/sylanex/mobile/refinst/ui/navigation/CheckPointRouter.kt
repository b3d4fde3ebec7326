/*
 * Single callback signalling that the checkpoint step has finished.
 */
package com.sylanex.mobile.refinst.ui.navigation

interface CheckPointRouter : BaseRouter {
    fun onCheckPointFinished()
}
