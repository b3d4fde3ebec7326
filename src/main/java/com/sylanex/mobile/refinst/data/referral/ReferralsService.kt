/*
 * Wraps the referral backend API and keeps the user entity cached by ReferralUserManager in step
 * with it. Most methods follow one path: call the API, read the current user entity, change its
 * fields from the response or by local arithmetic, write it back with userManager.update, then log
 * an analytics event. Several methods change the entity they read in place before writing it back,
 * so the manager's copy is the state they all share. Orders debit coins locally and completed
 * tasks credit them, and the next balance refresh overwrites both with the server's figures.
 */
package com.sylanex.mobile.refinst.data.referral

import com.google.firebase.iid.FirebaseInstanceId
import com.sylanex.mobile.refinst.analytics.AnalyticsEventsFactory
import com.sylanex.mobile.refinst.analytics.analytics
import com.sylanex.mobile.refinst.data.bonus.BaseBonusEntity
import com.sylanex.mobile.refinst.data.bonus.BonusType
import com.sylanex.mobile.refinst.data.bonus.OneTimeBonusEntity
import com.sylanex.mobile.refinst.data.bonus.PeriodicBonusEntity
import com.sylanex.mobile.refinst.data.referral.api.ReferralApi
import com.sylanex.mobile.refinst.data.referral.api.ReferralApiConstants
import com.sylanex.mobile.refinst.data.referral.entity.Currency
import com.sylanex.mobile.refinst.data.referral.entity.FollowOrderEntity
import com.sylanex.mobile.refinst.data.referral.entity.FollowTaskEntity
import com.sylanex.mobile.refinst.data.referral.entity.LikeOrderEntity
import com.sylanex.mobile.refinst.data.referral.entity.LikeTaskEntity
import com.sylanex.mobile.refinst.data.referral.entity.ReferralUserEntity
import com.sylanex.mobile.refinst.data.referral.request.FinishTaskRequest
import com.sylanex.mobile.refinst.data.referral.request.OrderFollowersRequest
import com.sylanex.mobile.refinst.data.referral.request.OrderLikesRequest
import com.sylanex.mobile.refinst.data.referral.response.AuthorizationResponse
import com.sylanex.mobile.refinst.data.referral.response.GetReferralUserDataResponse
import com.sylanex.mobile.refinst.data.referral.response.GetUserBalanceResponse
import com.sylanex.mobile.refinst.data.referral.response.ShopPurchasesResponse
import com.sylanex.mobile.refinst.data.referral.response.VerifyPurchaseResponse
import com.sylanex.mobile.refinst.exception.InstagramLimitationException
import com.sylanex.mobile.refinst.exception.referral.NoTasksAvailableException
import com.sylanex.mobile.refinst.rx.RxFirebaseInstanceId
import com.sylanex.mobile.refinst.ui.utils.addHours
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Calendar

class ReferralsService(
        private val api: ReferralApi,
        private val userManager: ReferralUserManager
) {

    val userEntityObservable: Observable<ReferralUserEntity>
        get() = userManager.userObservable

    val userEntitySingle: Single<ReferralUserEntity>
        get() = userManager.userSingle

    /**
     * Read at the moment it is evaluated, so callbacks that use it see whatever the manager holds
     * when they run, not when the chain was built.
     */
    val userEntity: ReferralUserEntity
        get() = userManager.userEntity

    /**
     * The api.authorize argument is evaluated while the chain is built, so the Google sign-in
     * token is read before logout clears anything, and a null token is sent as an empty string. An
     * API failure fails the whole Single. A failure in the later updateUserData is replaced by the
     * entity as it stands after the access token was stored.
     */
    fun authorize(instagramUserId: String): Single<ReferralUserEntity> =
            logout()
                    .andThen(api.authorize(instagramUserId, userEntity.googleSignInToken ?: ""))
                    .zipWith(
                            userEntitySingle,
                            BiFunction<AuthorizationResponse, ReferralUserEntity, ReferralUserEntity> { response, userData ->
                                userData.accessToken = response.accessToken
                                userData.isNewUser = false
                                return@BiFunction userData
                            })
                    .doOnSuccess { userData -> userManager.update(userData) }
                    .flatMap { updateUserData().onErrorReturnItem(userEntity) }

    fun sessionHandshake(): Completable = api.sessionHandshake()

    /**
     * userEntity is read after clear(), so whatever clear leaves behind is what gets isNewUser =
     * false and is written back. If deleteInstanceId throws, the Completable errors and authorize
     * never reaches the API.
     */
    fun logout(): Completable = Completable.fromAction {
        userManager.clear()
        userManager.update(userManager.userEntity.apply { isNewUser = false })
        FirebaseInstanceId.getInstance().deleteInstanceId()
    }

    /**
     * Referral data is refreshed first and balance data second, and the result is the entity after
     * the balance update. If the referral call fails, the balance call is never made.
     */
    fun updateUserData() = updateUserReferralData()
            .flatMap { updateUserBalanceData() }

    /**
     * zipWith subscribes to both sources, and the entity is written only if both succeed. Each
     * successful refresh raises enterCountRate and enterCountShare by one, so authorize followed
     * by two more refreshes raises each of them by 3.
     */
    fun updateUserReferralData(): Single<ReferralUserEntity> = userEntitySingle
            .zipWith(
                    api.getReferralUserData(),
                    BiFunction<ReferralUserEntity, GetReferralUserDataResponse, ReferralUserEntity> { userData, response ->
                        userData.referralsCount = response.referralsCount
                        userData.referralCode = response.referralCode
                        userData.referrerCode = response.referrerCode
                        userData.enterCountRate += 1
                        userData.enterCountShare += 1
                        return@BiFunction userData
                    })
            .doOnSuccess { userData -> userManager.update(userData) }

    /**
     * The coin amounts and rates are replaced outright by the server values, which discards any
     * local debits or credits made since the last refresh.
     */
    fun updateUserBalanceData(): Single<ReferralUserEntity> = userEntitySingle
            .zipWith(
                    api.getUserBalance(),
                    BiFunction<ReferralUserEntity, GetUserBalanceResponse, ReferralUserEntity> { userData, response ->
                        userData.likeCoins = response.likeCoinsAmount
                        userData.followCoins = response.followCoinsAmount
                        userData.likeCoinRate = response.likeCoinRate
                        userData.followCoinRate = response.followCoinRate
                        return@BiFunction userData
                    })
            .doOnSuccess { userData -> userManager.update(userData) }

    /**
     * The referrer code is stored locally only after the server accepts the referral. If the call
     * fails, the entity and analytics are left untouched.
     */
    fun referUser(codeToRefer: String): Completable = api.referUser(codeToRefer)
            .andThen(userEntitySingle)
            .doOnSuccess { entity ->
                entity.referrerCode = codeToRefer
                userManager.update(entity)
                analytics().logEvent(AnalyticsEventsFactory.referralSystemEvent("refer"))
            }.ignoreElement()

    /**
     * The coins are debited only after the server accepts the order. For example, 100 follow coins
     * and an order costing 30 leave 70 locally, until updateUserBalanceData replaces that with the
     * server figure.
     */
    fun orderFollowers(followOrderEntity: FollowOrderEntity): Completable = Single.just(followOrderEntity)
            .map { order -> OrderFollowersRequest(order.instagramUserId, order.instagramUserName, order.thumbnailUrl, order.displayUrl, order.quantity, order.cost) }
            .flatMapCompletable { request -> api.orderFollowers(request) }
            .andThen(userEntitySingle)
            .doOnSuccess {
                it.followCoins -= followOrderEntity.cost
                userManager.update(it)
                analytics().logEvent(AnalyticsEventsFactory.orderEvent("followers"))
            }
            .ignoreElement()

    /**
     * Same flow as orderFollowers, but the cost is taken from likeCoins.
     */
    fun orderLikes(likesOrderEntity: LikeOrderEntity): Completable = Single.just(likesOrderEntity)
            .map { order -> OrderLikesRequest(order.postId, order.shortCode, order.thumbnailUrl, order.displayUrl, order.quantity, order.cost) }
            .flatMapCompletable { request -> api.orderLikes(request) }
            .andThen(userEntitySingle)
            .doOnSuccess {
                it.likeCoins -= likesOrderEntity.cost
                userManager.update(it)
                analytics().logEvent(AnalyticsEventsFactory.orderEvent("likes"))
            }
            .ignoreElement()

    /**
     * Throwing inside doOnSuccess turns the Single into an error, so the API is not called once
     * the follow limit is reached. NoTasksAvailableException is logged as "empty" and still passed
     * on to the subscriber.
     */
    fun getFollowingTask(): Single<FollowTaskEntity> = userEntitySingle
            .doOnSuccess {
                if (it.isFollowsLimitReached) {
                    analytics().logEvent(AnalyticsEventsFactory.followTaskEvent("limit"))
                    throw InstagramLimitationException()
                }
            }
            .flatMap { api.getFollowTask() }
            .doOnError {
                if (it is NoTasksAvailableException) {
                    analytics().logEvent(AnalyticsEventsFactory.followTaskEvent("empty"))
                }
            }
            .map { task -> FollowTaskEntity(task.taskId, task.instagramUserId, task.instagramUserName, Currency(2, task.reward), task.thumbnailUrl, task.displayUrl) }

    /**
     * Same guard-then-fetch flow as getFollowingTask, using the like limit and like analytics.
     */
    fun getLikeTask(): Single<LikeTaskEntity> = userEntitySingle
            .doOnSuccess {
                if (it.isLikesLimitReached) {
                    analytics().logEvent(AnalyticsEventsFactory.likeTaskEvent("limit"))
                    throw InstagramLimitationException()
                }
            }
            .flatMap { api.getLikeTask() }
            .doOnError {
                if (it is NoTasksAvailableException) {
                    analytics().logEvent(AnalyticsEventsFactory.likeTaskEvent("empty"))
                }
            }
            .map { task -> LikeTaskEntity(task.taskId, task.postId, task.shortCode, Currency(1, task.reward), task.thumbnailUrl, task.displayUrl) }

    // state: 0 = skipped, 1 = completed, 2 = failed
    fun finishTask(task: LikeTaskEntity, state: Int): Completable = api.finishTask(task, state)
            .doOnComplete {
                // Runs only once the server has accepted the finish; a failed call changes nothing.
                val user = userEntity
                when (state) {
                    FinishTaskRequest.STATE_SKIPPED -> {
                        analytics().logEvent(AnalyticsEventsFactory.likeTaskEvent("skipped"))
                    }
                    FinishTaskRequest.STATE_COMPLETED -> {
                        // Only a completed task changes stored state, and skipped or failed tasks
                        // just log. tasksToGetBonus stops at zero and never goes negative.
                        user.likeCoins += task.reward.amount
                        if (user.tasksToGetBonus > 0) {
                            user.tasksToGetBonus -= 1
                        }
                        // When the hourly window has run out, this completion starts a new one and
                        // counts as its first use. With a per-hour limit of N, the counter becomes
                        // N-1 and the reset moves to one hour from now. Later completions lower it
                        // by one each.
                        if (user.isLikesLimitExpired) {
                            user.limitLikes = ReferralApiConstants.LIMIT_LIKES_PER_HOUR - 1
                            user.timeLikesLimitReset = Calendar.getInstance().addHours(1)
                        } else {
                            user.limitLikes -= 1
                        }
                        userManager.update(user)
                        analytics().logEvent(AnalyticsEventsFactory.likeTaskEvent("completed"))
                    }
                    FinishTaskRequest.STATE_FAILED -> {
                        analytics().logEvent(AnalyticsEventsFactory.likeTaskEvent("failed"))
                    }
                }
            }

    // state: 0 = skipped, 1 = completed, 2 = failed
    fun finishTask(task: FollowTaskEntity, state: Int): Completable = api.finishTask(task, state)
            .doOnComplete {
                // Mirrors the like version, crediting followCoins and using the follow limit
                // fields and the follow reset time.
                val user = userEntity
                when (state) {
                    FinishTaskRequest.STATE_SKIPPED -> {
                        analytics().logEvent(AnalyticsEventsFactory.followTaskEvent("skipped"))
                    }
                    FinishTaskRequest.STATE_COMPLETED -> {
                        user.followCoins += task.reward.amount
                        if (user.tasksToGetBonus > 0) {
                            user.tasksToGetBonus -= 1
                        }
                        if (user.isFollowsLimitExpired) {
                            user.limitFollows = ReferralApiConstants.LIMIT_FOLLOWS_PER_HOUR - 1
                            user.timeFollowsLimitReset = Calendar.getInstance().addHours(1)
                        } else {
                            user.limitFollows -= 1
                        }
                        userManager.update(user)
                        analytics().logEvent(AnalyticsEventsFactory.followTaskEvent("completed"))
                    }
                    FinishTaskRequest.STATE_FAILED -> {
                        analytics().logEvent(AnalyticsEventsFactory.followTaskEvent("failed"))
                    }
                }
            }


    /**
     * Only the info list is returned, and the rest of the response is dropped.
     */
    fun getShopPurchases(): Single<List<ShopPurchasesResponse.Item>> = api.getShopPurchases()
            .map { it.info }

    /**
     * After the server verifies the purchase, the balance is refreshed and the verification
     * response is emitted in place of the user. A failed refresh fails the whole Single, even
     * though verification succeeded.
     */
    fun verifyPurchase(productId: String, token: String): Single<VerifyPurchaseResponse> = api.verifyPurchase(productId, token).flatMap { data -> updateUserBalanceData().map { data } }

    fun getLikesTasksHistory() = api.getLikesTasksHistory()

    fun getFollowersTasksHistory() = api.getFollowersTasksHistory()

    fun removeLikesOrderFromHistory(orderId: Int) = api.removeLikesOrderFromHistory(orderId)

    fun removeFollowsOrderFromHistory(orderId: Int) = api.removeFollowsOrderFromHistory(orderId)

    /**
     * Coins are not adjusted locally here. The balance is re-read from the server, and the
     * Completable finishes only after that refresh succeeds.
     */
    fun cancelLikesOrder(orderId: Int) = api.cancelLikesOrder(orderId)
            .andThen(updateUserBalanceData()).ignoreElement()

    /**
     * Same as cancelLikesOrder, but for a follow order.
     */
    fun cancelFollowsOrder(orderId: Int) = api.cancelFollowsOrder(orderId)
            .andThen(updateUserBalanceData()).ignoreElement()

    fun getBonuses(): Single<List<BaseBonusEntity>> = api.getBonuses().map { it.bonuses }
            .map {
                // Seconds since the epoch, narrowed to Int, so that it can be added to the
                // server's deltaTimeStamp.
                val now = (Calendar.getInstance().timeInMillis / 1000).toInt()
                val result = mutableListOf<BaseBonusEntity>()
                for (entity in it) {
                    // bonuses of unknown type are skipped
                    val type = BonusType.values().find { entity.name == it.key }
                    // A bonus is periodic only when both deltaTimeStamp and pending are present.
                    // If either is missing, the entry becomes a one-time bonus. A periodic bonus's
                    // time is now plus the delta, so now = 1000 and delta = 3600 give 4600.
                    if (entity.deltaTimeStamp != null && entity.pending != null) {
                        if (type != null) {
                            result += PeriodicBonusEntity(entity.id, type, entity.currencyAmount, entity.pending ?: 0,
                                    now + (entity.deltaTimeStamp ?: 0))
                        }
                    } else if (type != null) {
                        result += OneTimeBonusEntity(entity.id, type, entity.currencyAmount)
                    }
                }
                result
            }

    fun consumeBonus(bonus: BaseBonusEntity) = api.consumeBonus(bonus)
            .doOnComplete {
                // Only the daily bonus resets the task counter, and it does so before the balance
                // refresh. Other bonus types only refresh the balance. The analytics event is
                // logged only once that refresh succeeds.
                if (bonus.type == BonusType.DAILY_BONUS) {
                    userManager.update(userEntity.apply {
                        tasksToGetBonus = ReferralApiConstants.TAKS_TO_GET_BONUS
                    })
                }
            }
            .andThen(updateUserBalanceData())
            .doOnSuccess { analytics().logEvent(AnalyticsEventsFactory.consumeBonusEvent(bonus.type.name)) }.ignoreElement()

    /**
     * The reward amount is not applied locally. The Completable ends after the server balance has
     * been re-read.
     */
    fun consumeVideoAdReward(rewardId: String) = api.consumeVideoAdReward(rewardId)
            .andThen(updateUserBalanceData()).ignoreElement()

    /**
     * Errors from fetching the instance ID or from registering it are swallowed, so this always
     * completes.
     */
    fun registerNotificationsToken(): Completable = RxFirebaseInstanceId.getInstanceId()
            .flatMapCompletable { api.registerNotificationsToken(it) }
            .onErrorComplete()


    /**
     * A null token is stored as-is. authorize later reads this field.
     */
    fun saveGoogleSignInToken(token: String?): Completable = userEntitySingle.doOnSuccess { entity ->
        userManager.update(entity.apply { googleSignInToken = token })
    }.ignoreElement()
}
