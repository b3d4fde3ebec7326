/*
 * Calls a load-more callback whenever a downward scroll of a grid-backed RecyclerView reaches the
 * last item; it keeps no loading flag, so the callback can fire on every such scroll event.
 */
package com.sylanex.mobile.refinst.ui.element

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView

class EndlessRecyclerViewScrollListener: RecyclerView.OnScrollListener {

    private val layoutManager: GridLayoutManager
    private val onLoadMoreListener: OnLoadMoreListener

    constructor(layoutManager: GridLayoutManager, onLoadMoreListener: OnLoadMoreListener) {
        this.layoutManager = layoutManager
        this.onLoadMoreListener = onLoadMoreListener
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0) {
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            // With 20 items, first visible 14 and 6 attached children, 6 + 14 = 20 meets the
            // total; a first position of -1 (nothing visible) is skipped.
            if (firstVisibleItem >= 0  && visibleItemCount + firstVisibleItem >= totalItemCount) {
                onLoadMoreListener.onLoadMore()
            }
        }
    }
}
