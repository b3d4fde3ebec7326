/*
 * Callback that EndlessRecyclerViewScrollListener calls when the list should load more items.
 */
package com.sylanex.mobile.refinst.ui.element

interface OnLoadMoreListener {
    fun onLoadMore()
}
