/*
 * Loads the shop's purchase items when the first view attaches and keeps them in the list behind
 * the shop adapter. Each row is bound with the follow coin image, the coin amounts and the sku
 * price, and clicking a row opens a purchase dialog. The loading bar is shown before the request
 * and hidden on either outcome. A failure shows a retry snackbar, and onRetryClicked simply runs
 * the load again.
 */
package com.sylanex.mobile.refinst.presentation.presenter.followers

import com.arellomobile.mvp.InjectViewState
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.interact.followers.FollowerShopInteract
import com.sylanex.mobile.refinst.presentation.adapter.ShopAdapterContracts
import com.sylanex.mobile.refinst.presentation.presenter.BaseMvpPresenter
import com.sylanex.mobile.refinst.presentation.view.followers.FollowerShopView
import com.sylanex.mobile.refinst.ui.item.shop.ShopPurchaseItem
import com.sylanex.mobile.refinst.ui.viewholder.shop.ShopPurchaseItemViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

@InjectViewState
class FollowerShopPresenter(
        private val interact: FollowerShopInteract
) : BaseMvpPresenter<FollowerShopView>(),
        ShopAdapterContracts.AdapterPresenter,
        ShopAdapterContracts.PurchaseItemPresenter {

    /**
     * Backs both itemsCount and row binding, and adapter positions index straight into it; change
     * it only alongside notifyDataChanged.
     */
    private val items = ArrayList<ShopPurchaseItem>()

    override fun onFirstViewAttach() {
        loadShopItems()
    }

    override val itemsCount: Int
        get() = items.size

    override fun onBindShopPurchaseItemView(viewHolder: ShopPurchaseItemViewHolder, position: Int) {
        val item = items[position]
        viewHolder.setCoinsImage(R.drawable.follow_coin)
        // The first argument is the sale amount if one is set, otherwise the regular amount; the
        // second is always the regular amount. For example, a sale of null with a regular amount
        // of 100 passes 100 and 100.
        viewHolder.setCoinsAmount(
                item.salesPurchaseAmount ?: item.purchaseAmount,
                item.purchaseAmount
        )
        viewHolder.setPrice(items[position].sku.price)
    }

    override fun onShopPurchaseItemClicked(position: Int) {
        // The view receives the item's sku together with the billing client held by the interact's
        // billing manager.
        viewState.showPurchaseDialog(items[position].sku, interact.billingManager.billingClient)
    }

    private fun loadShopItems() {
        viewState.setLoadingBarVisibility(true)
        // The list is replaced rather than appended to, so a retry never leaves duplicate items.
        interact.shopPurchases
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            viewState.setLoadingBarVisibility(false)
                            viewState.showRetrySnackbar()
                        },
                        onSuccess = {
                            viewState.setLoadingBarVisibility(false)
                            items.clear()
                            items.addAll(it)
                            viewState.notifyDataChanged()
                        }
                )
                .addTo(disposables)
    }

    fun onRetryClicked() {
        loadShopItems()
    }
}
