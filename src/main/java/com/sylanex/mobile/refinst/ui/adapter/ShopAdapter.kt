/*
 * Shows coin shop offers in a RecyclerView while keeping all data in presenters: the count and the
 * binding come from the adapter presenter, and every row holder is handed the same item presenter.
 */
package com.sylanex.mobile.refinst.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.presentation.adapter.ShopAdapterContracts
import com.sylanex.mobile.refinst.ui.viewholder.shop.ShopPurchaseItemViewHolder

/**
 * Rows of a coin shop; the adapter presenter owns the offers and binds them.
 */
class ShopAdapter(private val adapterPresenter: ShopAdapterContracts.AdapterPresenter,
                  private val itemPresenter: ShopAdapterContracts.PurchaseItemPresenter) :
        RecyclerView.Adapter<ShopPurchaseItemViewHolder>() {

    override fun getItemCount(): Int = adapterPresenter.itemsCount

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ShopPurchaseItemViewHolder {
        // One row layout serves every position, and the view type is not used.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shop, parent, false)
        return ShopPurchaseItemViewHolder(view, itemPresenter)
    }

    /**
     * The holder is passed with its position so that the adapter presenter decides what the row
     * shows.
     */
    override fun onBindViewHolder(viewHolder: ShopPurchaseItemViewHolder, position: Int) =
            adapterPresenter.onBindShopPurchaseItemView(viewHolder, position)
}
