/*
 * Shows a list of tasks of one of two kinds, likes or followers, chosen by an int argument that
 * newInstance stores. That argument selects both the analytics window key and the presenter that
 * the dependency component provides. The presenter drives the screen through TaskListView
 * callbacks: adapter notifications, an empty-state panel, a cancel confirmation dialog, navigation
 * to ordering, and a retry snackbar. A retry request is remembered in isSnackbarInQueue and shown
 * once the page has a view and is visible, so a request made while the page is hidden is not lost.
 */
package com.sylanex.mobile.refinst.ui.fragment

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.TaskListModule
import com.sylanex.mobile.refinst.presentation.presenter.TaskListPresenter
import com.sylanex.mobile.refinst.presentation.view.TaskListView
import com.sylanex.mobile.refinst.ui.adapter.TaskListRecyclerAdapter
import com.sylanex.mobile.refinst.ui.navigation.TaskListRouter

class TaskListFragment : BaseFragment(), TaskListView {

    /**
     * With no arguments the when sees null and returns null. A Bundle lacking the key makes getInt
     * return 0, which maps to the likes key.
     */
    override fun getAnalyticsWindowKey(): String? {
        return when (arguments?.getInt(KEY_TASK_LIST_TYPE)) {
            TASK_LIST_TYPE_LIKES -> "likes_orders_list"
            TASK_LIST_TYPE_FOLLOWERS -> "followers_orders_list"
            else -> null
        }
    }

    companion object {

        private const val KEY_TASK_LIST_TYPE = "task_list_type"

        const val TASK_LIST_TYPE_LIKES = 0
        const val TASK_LIST_TYPE_FOLLOWERS = 1

        /**
         * Only TASK_LIST_TYPE_LIKES and TASK_LIST_TYPE_FOLLOWERS are accepted; any other value
         * makes providePresenter throw when the presenter is first needed.
         */
        fun newInstance(type: Int): TaskListFragment {
            val fragment = TaskListFragment()
            val args = Bundle()
            args.putInt(KEY_TASK_LIST_TYPE, type)
            fragment.arguments = args
            return fragment
        }

    }

    private lateinit var recyclerAdapter: TaskListRecyclerAdapter
    private lateinit var recyclerLayoutManager: LinearLayoutManager

    /**
     * Set by every retry request and cleared only when the snackbar's action is tapped. While it
     * stays true, onViewCreated and setUserVisibleHint re-show the snackbar.
     */
    private var isSnackbarInQueue = false

    @InjectPresenter
    lateinit var taskListPresenter: TaskListPresenter

    /**
     * Each call builds a fresh TaskListModule component. Missing arguments or an unknown type
     * throw, so instances must come from newInstance.
     */
    @ProvidePresenter
    fun providePresenter(): TaskListPresenter {
        return when (arguments?.getInt(KEY_TASK_LIST_TYPE)) {
            TASK_LIST_TYPE_LIKES -> ApplicationLoader.applicationComponent
                    .taskListComponent(TaskListModule())
                    .provideLikesPresenter()
            TASK_LIST_TYPE_FOLLOWERS -> ApplicationLoader.applicationComponent
                    .taskListComponent(TaskListModule())
                    .provideFollowersPresenter()
            else -> throw RuntimeException("Invalid TaskListFragment argument")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
         return inflater.inflate(R.layout.fragment_task_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The action on the empty-state panel asks the presenter to start creating a new task.
        this.view!!.findViewById<TextView>(R.id.text_view_task_list_error_action).setOnClickListener {
            taskListPresenter.onCreateNewClicked()
        }

        recyclerLayoutManager = LinearLayoutManager(context)

        // The presenter fills both constructor parameters, so the adapter reports its events
        // straight to it.
        recyclerAdapter = TaskListRecyclerAdapter(taskListPresenter, taskListPresenter)

        this.view!!.findViewById<RecyclerView>(R.id.recycler_view_task_list).apply {
            layoutManager = recyclerLayoutManager
            adapter = recyclerAdapter
        }
        // A request queued while the page had no view is shown now.
        if (isSnackbarInQueue) showRetrySnackbar()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The view check is needed because showRetrySnackbar dereferences view with !!. This hint
        // can arrive before onCreateView or after the view is destroyed.
        if (isSnackbarInQueue && view != null) {
            showRetrySnackbar()
        }
    }

    override fun notifyDataSetChanged() {
        recyclerAdapter.notifyDataSetChanged()
    }

    override fun notifyItemRemoved(position: Int) {
        recyclerAdapter.notifyItemRemoved(position)
    }

    /**
     * The flag is set before the visibility check. If the page is hidden, the request waits for
     * setUserVisibleHint or onViewCreated to show it later.
     */
    override fun showRetrySnackbar() {
        isSnackbarInQueue = true
        if (userVisibleHint) {
            Snackbar.make(view!!.findViewById<CoordinatorLayout>(R.id.coordinator_layout_task_list_container),
                    getString(R.string.retry_snackbar_title),
                    Snackbar.LENGTH_INDEFINITE
            ).setAction(getString(R.string.retry_snackbar_button)) {
                // Clearing only here means that dismissing the snackbar any other way leaves it
                // queued for the next visibility change.
                taskListPresenter.onRetryClicked()
                isSnackbarInQueue = false
            }.show()
        }
    }

    /**
     * Needs a live view; otherwise the !! throws.
     */
    override fun showNoTasksError(show: Boolean) {
        view!!
                .findViewById<ConstraintLayout>(R.id.constraint_layout_task_list_error)
                .visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The message puts the returned coin count before the localized text, so 5 gives "5 " followed
     * by that text. On confirm, id and position go back to the presenter so it can cancel that
     * task and its row.
     */
    override fun showCancelDialog(coinsReturned: Int, id: Int, position: Int) {
        context?.let { context ->
            AlertDialog.Builder(context)
                    .setTitle(getString(R.string.task_list_cancel_title))
                    .setMessage("${coinsReturned} ${getString(R.string.task_list_cancel_message)}")
                    .setNegativeButton(R.string.task_list_cancel_no) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(R.string.task_list_cancel_yes) { dialog, _ ->
                        taskListPresenter.onCancelClicked(id, position)
                        dialog.dismiss()
                    }
                    .show()
        }
    }

    /**
     * Assumes the router from getRouter is a TaskListRouter; any other router makes the cast throw
     * ClassCastException.
     */
    override fun navigateToOrder() {
        (getRouter() as TaskListRouter).navigateToOrder()
    }

    /**
     * Lets the hosting screen report a newly added task to the presenter.
     */
    fun onTaskAdded() {
        taskListPresenter.onTaskAdded()
    }

}
