/*
 * Asks the host to open the order screen from the task list.
 */
package com.sylanex.mobile.refinst.ui.navigation

interface TaskListRouter : BaseRouter {
    fun navigateToOrder()
}
