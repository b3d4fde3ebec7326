/*
 * Connects the Play Billing client on demand, loads in-app product details, and has the referrals
 * service verify each purchase before it is consumed. Purchases arrive through onPurchasesUpdated
 * as the client reports them, and through consumePurchases, which runs each time a connection is
 * set up; both follow the same verify-then-consume path. getInAppPurchasesDetails connects before
 * querying details, because the details query needs a ready client. The billingClient field is the
 * only state the methods share.
 */
package com.sylanex.mobile.refinst.data.purchases

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.sylanex.mobile.refinst.data.referral.ReferralsService

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class BillingManager(context: Context, private val referralsService: ReferralsService) : PurchasesUpdatedListener {

    /**
     * Registers this manager as the client's listener, so purchase updates come back to
     * onPurchasesUpdated.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .build()

    override fun onPurchasesUpdated(responseCode: Int, purchases: List<Purchase>?) {
        // A null list or any code other than OK is ignored, so nothing is verified or consumed.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            for (purchase in purchases) {
                // A purchase is consumed only after verification succeeds; a failed check is
                // dropped silently and the purchase stays unconsumed.
                referralsService
                        .verifyPurchase(purchase.sku, purchase.purchaseToken)
                        .map { purchase }
                        // Billing reports on the main thread, where the network call may not run.
                        .subscribeOn(Schedulers.io())
                        .subscribeBy(
                                onError = {},
                                onSuccess = {
                                    billingClient.consumeAsync(it.purchaseToken) { _, _ ->
                                    }
                                }
                        )
            }
        }
    }

    private fun updateServiceConnection(): Completable {
        return Completable.create { emitter ->
            if (billingClient.isReady) {
                emitter.onComplete()
            } else {
                billingClient.startConnection(object : BillingClientStateListener {

                    override fun onBillingSetupFinished(@BillingClient.BillingResponse responseCode: Int) {
                        if (responseCode == BillingClient.BillingResponse.OK) {
                            // Pending purchases are reconciled in the background, and the
                            // connection completes without waiting for that work.
                            consumePurchases()
                                    .subscribeOn(Schedulers.io())
                                    .subscribeBy(
                                            onError = {}
                                    )
                            emitter.onComplete()
                        } else {
                            emitter.onError(BillingException("code = $responseCode"))
                        }
                    }

                    // Nothing reconnects here; a later call to updateServiceConnection starts a
                    // new connection whenever isReady is false.
                    override fun onBillingServiceDisconnected() {
                    }
                })
            }
        }
    }

    fun getInAppPurchasesDetails(skuIds: List<String>): Single<List<SkuDetails>> {
        // Neither step fails the result: a connection error is swallowed and the details query
        // still runs, and a failed query yields an empty list.
        return updateServiceConnection()
                .onErrorComplete()
                .andThen(loadSkuDetails(skuIds, BillingClient.SkuType.INAPP).onErrorReturnItem(ArrayList()))
    }

    internal fun consumePurchases(): Completable {
        return Completable.fromAction {
            // queryPurchases answers synchronously, so this action runs on the subscribing thread,
            // which is io when it is started from setup.
            val result = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
            if (result.responseCode == BillingClient.BillingResponse.OK) {
                result.purchasesList?.forEach { purchase ->
                    referralsService
                            .verifyPurchase(purchase.sku, purchase.purchaseToken)
                            .map { purchase }
                            .subscribeBy(
                                    onError = {},
                                    onSuccess = {
                                        billingClient.consumeAsync(it.purchaseToken) { _, _ ->
                                        }
                                    }
                            )
                }
            }
        }
    }

    /**
     * Wraps the asynchronous query in a Single that succeeds with the client's list on OK and
     * otherwise fails with a BillingException carrying the code.
     */
    private fun loadSkuDetails(skuIds: List<String>, @BillingClient.SkuType type: String): Single<List<SkuDetails>> {
        return Single.create { emitter ->
            val params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuIds)
                    .setType(type)
                    .build()
            billingClient.querySkuDetailsAsync(params) { responseCode, skuDetailsList ->
                if (responseCode == BillingClient.BillingResponse.OK) {
                    emitter.onSuccess(skuDetailsList)
                } else {
                    emitter.onError(BillingException("code = $responseCode"))
                }
            }
        }

    }
}
