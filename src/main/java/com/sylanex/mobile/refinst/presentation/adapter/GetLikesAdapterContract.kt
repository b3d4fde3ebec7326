/*
 * Declares the get-likes list contract: a presenter binds each row's image URI and likes count by
 * position, and handles clicks and long clicks.
 */
package com.sylanex.mobile.refinst.presentation.adapter

interface GetLikesAdapterContract {
    interface AdapterPresenter {
        fun onBindGetLikesItemView(view: GetLikesItemView, position: Int)
        fun getItemsCount(): Int
    }

    interface GetLikesItemView {
        fun setImage(uri: String)
        fun setLikesCount(count: Int)
    }

    interface GetLikesItemPresenter {
        fun onGetLikesItemClicked(position: Int)
        fun onGetLikesItemLongClicked(position: Int)
    }
}
