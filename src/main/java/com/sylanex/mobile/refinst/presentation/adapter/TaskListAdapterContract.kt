/*
 * Declares the task list contract: a presenter binds each row's image, progress drawable and
 * current-of-maximum progress by position, and handles removal clicks.
 */
package com.sylanex.mobile.refinst.presentation.adapter

interface TaskListAdapterContract {
    interface AdapterPresenter {
        fun onBindItem(view: TaskItemView, position: Int)
        fun getItemsCount(): Int
    }

    interface TaskItemView {
        fun setImage(url: String)
        fun setProgressDrawable(drawableResId: Int)
        fun setProgress(current: Int, maxProgress: Int)
    }

    interface ItemPresenter {
        fun onRemoveClick(position: Int)
    }
}
