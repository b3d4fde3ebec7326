/*
 * Binds one settings row. The presenter sets the icon and title and switches the top and bottom
 * dividers for each row, and a tap reports the row's adapter position back to it.
 */
package com.sylanex.mobile.refinst.ui.viewholder.settings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.presentation.adapter.SettingsAdapterContracts
import com.sylanex.mobile.refinst.ui.viewholder.BaseViewHolder

class SettingsViewHolder(
    itemView: View,
    presenter: SettingsAdapterContracts.Presenter
) : BaseViewHolder(itemView), SettingsAdapterContracts.View {

    init {
        itemView.setOnClickListener { presenter.onItemClick(adapterPosition) }
    }

    override fun setIcon(iconResId: Int) {
        itemView.findViewById<ImageView>(R.id.image_view_settings_item_icon).setImageResource(iconResId)
    }

    override fun setTitle(name: String) {
        itemView.findViewById<TextView>(R.id.text_view_settings_item_title).text = name
    }

    override fun setTopDividerVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the divider's space, so a row is the same height
        // whether or not its dividers show.
        itemView.findViewById<View>(R.id.view_settings_item_top_divider).visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun setBottomDividerVisible(visible: Boolean) {
        itemView.findViewById<View>(R.id.view_settings_item_bottom_divider).visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }
}
