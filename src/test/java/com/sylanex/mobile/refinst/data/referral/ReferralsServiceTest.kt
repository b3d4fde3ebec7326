/*
 * Exercises ReferralsService and ReferralUserManager from the app's object graph against the
 * seeded referral server: task payouts, the hourly follow limit, refused completions, bonuses and
 * orders. Before each test, signIn seeds account o with three follow orders and user me with 100
 * follow coins, then authorizes as me.
 */
package com.sylanex.mobile.refinst.data.referral

import com.fasterxml.jackson.databind.ObjectMapper
import com.sylanex.mobile.refinst.data.bonus.BonusType
import com.sylanex.mobile.refinst.data.bonus.OneTimeBonusEntity
import com.sylanex.mobile.refinst.data.bonus.PeriodicBonusEntity
import com.sylanex.mobile.refinst.data.referral.api.ReferralApiConstants
import com.sylanex.mobile.refinst.data.referral.entity.Currency
import com.sylanex.mobile.refinst.data.referral.entity.FollowOrderEntity
import com.sylanex.mobile.refinst.data.referral.entity.FollowTaskEntity
import com.sylanex.mobile.refinst.data.referral.entity.LikeTaskEntity
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.exception.InstagramLimitationException
import com.sylanex.mobile.refinst.flows.FlowTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import javax.inject.Provider

/** ReferralsService and its user manager as the app's object graph holds them, against the referral stand-in. */
class ReferralsServiceTest : FlowTest() {

    /**
     * Reads a Provider field from the component by reflection, so the test gets instances wired as
     * the app wires them; renaming a provide method changes the field name and breaks the lookup.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> graph(provider: String): T = ApplicationLoader.applicationComponent.let { graph ->
        (graph.javaClass.getDeclaredField(provider).apply { isAccessible = true }.get(graph) as Provider<T>).get()
    }

    private val service by lazy { graph<ReferralsService>("provideReferralsServiceProvider") }
    private val users by lazy { graph<ReferralUserManager>("provideReferralUserManagerProvider") }
    /**
     * A getter, so each read takes a fresh timestamp.
     */
    private val now get() = System.currentTimeMillis()

    @Before
    fun signIn() {
        val order = """{"instagram_user_id": "o", "instagram_user_name": "owner", "thumbnail": "t", "display_url": "d", "quantity": 1}"""
        referral.seed(ObjectMapper().readTree("""{"referral": {"accounts": [
            {"instagram_user_id": "o", "follows_orders": [$order, $order, $order]},
            {"instagram_user_id": "me", "follow_coins": 100}]}}"""))
        service.authorize("me").blockingGet()
    }

    @Test
    fun finishedFollowTasksPayAndCountAgainstTheHourlyWindowWhichBlocksOnlyWhileOpen() {
        val limit = ReferralApiConstants.LIMIT_FOLLOWS_PER_HOUR
        // The finished follow task pays 2 coins here (100 becomes 102) and uses up one hourly
        // follow and one task toward the bonus.
        service.finishTask(service.getFollowingTask().blockingGet(), 1).blockingAwait()
        val opened = service.userEntity
        assertEquals(listOf(102, limit - 1, ReferralApiConstants.TAKS_TO_GET_BONUS - 1),
                listOf(opened.followCoins, opened.limitFollows, opened.tasksToGetBonus))
        // The first task opens the hourly window: the reset lands about 3,600,000 ms ahead, with
        // ten seconds of slack for the test's own run time.
        assertTrue(opened.timeFollowsLimitReset - now in 3_590_000..3_600_000)

        service.finishTask(service.getFollowingTask().blockingGet(), 1).blockingAwait()
        // A second task inside the window pays again (up to 104) but leaves the reset time where
        // the first task set it.
        assertEquals(listOf(104, limit - 2, opened.timeFollowsLimitReset),
                service.userEntity.run { listOf(followCoins, limitFollows, timeFollowsLimitReset) })

        // With zero follows left, the open window blocks new tasks; once the reset is in the past,
        // the same zero no longer blocks, and a task from owner is served.
        users.update(service.userEntity.apply { limitFollows = 0 })
        assertTrue(service.getFollowingTask().test().errors().single() is InstagramLimitationException)
        users.update(service.userEntity.apply { timeFollowsLimitReset = now - 1 })
        assertEquals("owner", service.getFollowingTask().blockingGet().instagramUserName)
    }

    @Test
    fun aCompletionTheServerRefusesCreditsNothing() {
        fun counts() = service.userEntity.run { listOf(followCoins, likeCoins, limitFollows, limitLikes, tasksToGetBonus) }
        val before = counts()
        // The server has handed out no task 999, so it refuses to finish it.
        assertNotNull(service.finishTask(FollowTaskEntity(999, "o", "owner", Currency(2, 2), "t", "d"), 1).blockingGet())
        assertNotNull(service.finishTask(LikeTaskEntity(999, "p", "s", Currency(1, 1), "t", "d"), 1).blockingGet())
        // Completable.blockingGet returns the error instead of throwing, so both refusals come
        // back non-null, and none of the five counters moves.
        assertEquals(before, counts())
    }

    @Test
    fun bonusesParseIntoPeriodicAndOneTimeAndTheDailyOneRestartsItsPeriod() {
        val bonuses = service.getBonuses().blockingGet()
        val daily = bonuses.single { it is PeriodicBonusEntity } as PeriodicBonusEntity
        assertEquals(BonusType.DAILY_BONUS, daily.type)
        // availableTime is in seconds, hence now / 1000; the unclaimed daily bonus is already
        // available.
        assertTrue(daily.availableTime <= now / 1000)
        assertEquals(listOf(BonusType.RATE_APP, BonusType.CONNECT_TO_INSTAGRAM, BonusType.CONNECT_TO_TELEGRAM),
                bonuses.filter { it is OneTimeBonusEntity }.map { it.type })

        // With tasksToGetBonus zeroed, claiming the daily bonus adds 10 follow coins and resets
        // the counter to TAKS_TO_GET_BONUS.
        users.update(service.userEntity.apply { tasksToGetBonus = 0 })
        service.consumeBonus(daily).blockingAwait()
        assertEquals(listOf(110, ReferralApiConstants.TAKS_TO_GET_BONUS), service.userEntity.run { listOf(followCoins, tasksToGetBonus) })
        val again = service.getBonuses().blockingGet().single { it is PeriodicBonusEntity } as PeriodicBonusEntity
        // After the claim, the next availability is one full period from now, with two seconds of
        // slack.
        assertTrue(again.availableTime - now / 1000 in daily.period - 2..daily.period)
    }

    @Test
    fun anAcceptedOrderTakesItsCostFromTheBalance() {
        // Five followers cost 20 of the 100 coins, so followCoinRate is 4 here.
        service.orderFollowers(FollowOrderEntity("me", "me", "t", "d", 5, 5 * service.userEntity.followCoinRate)).blockingAwait()
        assertEquals(80, service.userEntity.followCoins)
    }
}
