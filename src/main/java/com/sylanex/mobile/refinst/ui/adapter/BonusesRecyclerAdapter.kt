/*
 * Fills a RecyclerView with item_bonus rows without holding list data itself: the adapter
 * presenter supplies the count and binds each position, and every holder created here gets the
 * same item presenter.
 */
package com.sylanex.mobile.refinst.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.presentation.adapter.BonusesAdapterContract
import com.sylanex.mobile.refinst.ui.viewholder.BonusViewHolder

class BonusesRecyclerAdapter(
        private val adapterPresenter: BonusesAdapterContract.AdapterPresenter,
        private val itemPresenter: BonusesAdapterContract.BonusPresenter) :
        RecyclerView.Adapter<BonusViewHolder>() {
    override fun getItemCount(): Int = adapterPresenter.getItemsCount()

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): BonusViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself, but the parent is still
        // passed so its layout params apply.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bonus, parent, false)
        return BonusViewHolder(view, itemPresenter)
    }

    override fun onBindViewHolder(viewHolder: BonusViewHolder, position: Int) =
            adapterPresenter.onBindBonusView(viewHolder, position)

}
