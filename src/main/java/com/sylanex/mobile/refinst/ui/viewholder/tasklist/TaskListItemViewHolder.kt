package com.sylanex.mobile.refinst.ui.viewholder.tasklist

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.presentation.adapter.TaskListAdapterContract
import com.sylanex.mobile.refinst.ui.utils.getColorCompat
import com.sylanex.mobile.refinst.ui.utils.getDP
import com.sylanex.mobile.refinst.ui.utils.getDrawableCompat
import com.sylanex.mobile.refinst.ui.utils.setTextWithColor
import com.sylanex.mobile.refinst.ui.viewholder.BaseViewHolder

class TaskListItemViewHolder(
    itemView: View,
    private val presenter: TaskListAdapterContract.ItemPresenter
) : BaseViewHolder(itemView), TaskListAdapterContract.TaskItemView {

    init {
        itemView.findViewById<ImageView>(R.id.image_view_task_list_remove).setOnClickListener {
            presenter.onRemoveClick(adapterPosition)
        }
    }

    override fun setImage(url: String) {
        if (!url.isBlank()) {
            itemView.findViewById<ImageView>(R.id.image_view_task_list_item).visibility = View.VISIBLE
            val imageRadius = itemView.context.getDP(4).toInt()
            val requestOptions = RequestOptions().transform(RoundedCorners(imageRadius))
            Glide.with(itemView)
                .load(url)
                .apply(requestOptions)
                .into(itemView.findViewById<ImageView>(R.id.image_view_task_list_item))
        } else {
            // A recycled row may still show the previous task's image.
            itemView.findViewById<ImageView>(R.id.image_view_task_list_item).visibility = View.GONE
        }
    }

    override fun setProgressDrawable(drawableResId: Int) {
        itemView.findViewById<ProgressBar>(R.id.progress_bar_task_list_progress).progressDrawable =
            itemView.context.getDrawableCompat(drawableResId)
    }

    override fun setProgress(current: Int, maxProgress: Int) {
        var updCurrent = current

        if (updCurrent > maxProgress) updCurrent = maxProgress
        val progressPercent =
            "(" + String.format("%.2f", updCurrent.toFloat() / maxProgress * 100) + "%)"
        val progressStatus = "$updCurrent/$maxProgress $$progressPercent"
        val targetColor = itemView.context.getColorCompat(R.color.colorAccentLight)

        // The "$" marker in the status text is drawn in the accent color
        itemView.findViewById<TextView>(R.id.text_view_task_list_progress_count).setTextWithColor(
            progressStatus,
            "$",
            targetColor
        )
        itemView.findViewById<ProgressBar>(R.id.progress_bar_task_list_progress).apply {
            max = maxProgress
            progress = updCurrent
        }
        if (updCurrent < maxProgress) {
            itemView.findViewById<TextView>(R.id.text_view_task_list_item_status).text =
                itemView.context.getString(R.string.item_task_list_status_in_progress)
            itemView.alpha = 1f
        } else {
            itemView.findViewById<TextView>(R.id.text_view_task_list_item_status).text =
                itemView.context.getString(R.string.item_task_list_status_completed)
            itemView.alpha = 0.8f
        }

    }
}
