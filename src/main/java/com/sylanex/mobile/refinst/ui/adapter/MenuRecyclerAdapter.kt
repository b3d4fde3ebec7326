/*
 * Fills a RecyclerView with item_menu rows; the adapter presenter owns the item count and binding,
 * and every MenuItemViewHolder receives the same item presenter.
 */
package com.sylanex.mobile.refinst.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.presentation.adapter.MenuAdapterContract
import com.sylanex.mobile.refinst.ui.viewholder.MenuItemViewHolder

class MenuRecyclerAdapter(private val adapterPresenter: MenuAdapterContract.AdapterPresenter,
                          private val itemPresenter: MenuAdapterContract.MenuItemPresenter) :
        RecyclerView.Adapter<MenuItemViewHolder>() {

    override fun getItemCount(): Int = adapterPresenter.getItemsCount()

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): MenuItemViewHolder {
        // attachToRoot is false so RecyclerView can add the row itself, while the parent still
        // supplies layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu, parent, false)
        return MenuItemViewHolder(view, itemPresenter)
    }

    /**
     * What each row shows comes entirely from the presenter, which receives the holder and its
     * position.
     */
    override fun onBindViewHolder(viewHolder: MenuItemViewHolder, position: Int) =
            adapterPresenter.onBindMenuItemView(viewHolder, position)

}
