/*
 * Binds one menu row: the presenter sets its text and icon from resource ids, and a tap anywhere
 * on the row passes the row's current adapter position to onMenuItemClicked.
 */
package com.sylanex.mobile.refinst.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.presentation.adapter.MenuAdapterContract

class MenuItemViewHolder(
    itemView: View,
    presenter: MenuAdapterContract.MenuItemPresenter
) : BaseViewHolder(itemView), MenuAdapterContract.MenuItemView {

    init {
        itemView.setOnClickListener { presenter.onMenuItemClicked(adapterPosition) }
    }

    override fun setText(textId: Int) {
        itemView.findViewById<TextView>(R.id.text_view_menu_item_text).setText(textId)
    }

    override fun setIcon(iconId: Int) {
        itemView.findViewById<ImageView>(R.id.image_view_menu_item_icon).setImageResource(iconId)
    }
}
