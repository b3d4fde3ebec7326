/*
 * Fills a RecyclerView with item_task_list rows typed as BaseViewHolder; every holder created is a
 * TaskListItemViewHolder carrying the shared item presenter, and the adapter presenter supplies
 * the count and does the binding.
 */
package com.sylanex.mobile.refinst.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.presentation.adapter.TaskListAdapterContract
import com.sylanex.mobile.refinst.ui.viewholder.BaseViewHolder
import com.sylanex.mobile.refinst.ui.viewholder.tasklist.TaskListItemViewHolder

class TaskListRecyclerAdapter(private val adapterPresenter: TaskListAdapterContract.AdapterPresenter,
                              private val itemPresenter: TaskListAdapterContract.ItemPresenter) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun getItemCount(): Int = adapterPresenter.getItemsCount()

    /**
     * The view type is ignored, so every holder is a TaskListItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_task_list, parent, false)
        return TaskListItemViewHolder(view, itemPresenter)
    }

    /**
     * The is-check smart-casts the holder to the type onBindItem expects; any other BaseViewHolder
     * would be left unbound, which cannot happen while onCreateViewHolder builds only
     * TaskListItemViewHolder.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        if (viewHolder is TaskListItemViewHolder) {
            adapterPresenter.onBindItem(viewHolder, position)
        }
    }


}
