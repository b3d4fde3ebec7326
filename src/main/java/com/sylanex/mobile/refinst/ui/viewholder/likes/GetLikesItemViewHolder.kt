/*
 * Binds one post cell. The presenter supplies the image URI and the like count, and both short and
 * long taps report the cell's adapter position back to it.
 */
package com.sylanex.mobile.refinst.ui.viewholder.likes

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.presentation.adapter.GetLikesAdapterContract
import com.sylanex.mobile.refinst.ui.viewholder.BaseViewHolder

/**
 * One square cell of the posts grid; size is its edge in px.
 */
class GetLikesItemViewHolder(
    itemView: View,
    presenter: GetLikesAdapterContract.GetLikesItemPresenter,
    size: Int
) : BaseViewHolder(itemView), GetLikesAdapterContract.GetLikesItemView {

    init {
        // Width and height both get size before the first layout, so each cell stays square
        // whatever the layout file sets.
        itemView.layoutParams.width = size
        itemView.layoutParams.height = size
        itemView.setOnClickListener { presenter.onGetLikesItemClicked(adapterPosition) }
        itemView.setOnLongClickListener {
            presenter.onGetLikesItemLongClicked(adapterPosition)
            // Returning true consumes the long press, so the ordinary click does not fire as well.
            true
        }
    }

    override fun setImage(uri: String) {
        // Glide's into replaces any pending request on the same ImageView, so a recycled cell does
        // not show the previous post's image once its own load arrives.
        Glide.with(itemView)
            .load(uri)
            .into(itemView.findViewById<ImageView>(R.id.image_view_get_likes_item_image))
    }

    override fun setLikesCount(count: Int) {
        itemView.findViewById<TextView>(R.id.text_view_get_likes_item_likes_count).text = count.toString()
    }
}
