/*
 * Fills a RecyclerView with item_get_likes rows: the adapter presenter supplies the count and
 * binds each position, and every holder created gets the shared item presenter and the
 * constructor's size value.
 */
package com.sylanex.mobile.refinst.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.presentation.adapter.GetLikesAdapterContract
import com.sylanex.mobile.refinst.ui.viewholder.likes.GetLikesItemViewHolder

class GetLikesRecyclerAdapter(private val adapterPresenter: GetLikesAdapterContract.AdapterPresenter,
                              private val itemPresenter: GetLikesAdapterContract.GetLikesItemPresenter,
                              private val size: Int) :
        RecyclerView.Adapter<GetLikesItemViewHolder>() {
    override fun getItemCount(): Int = adapterPresenter.getItemsCount()

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): GetLikesItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_get_likes, parent, false)
        return GetLikesItemViewHolder(view, itemPresenter, size)
    }

    /**
     * Binding is left entirely to the presenter, which receives the holder and its adapter
     * position.
     */
    override fun onBindViewHolder(viewHolder: GetLikesItemViewHolder, position: Int) =
            adapterPresenter.onBindGetLikesItemView(viewHolder, position)
}
