/*
 * Root Dagger graph of the app, scoped @Singleton and built once by ApplicationLoader with an
 * ApplicationModule wrapping the Application. The thirteen modules listed below supply the
 * process-wide bindings. All methods but analyticsManager are factories for a screen's
 * subcomponent: each takes that screen's module instance and returns a graph that can also draw on
 * every binding of this one. Only analyticsManager is exposed directly.
 */
package com.sylanex.mobile.refinst.di.component

import com.sylanex.mobile.refinst.analytics.AnalyticsManager
import com.sylanex.mobile.refinst.di.component.followers.FollowersPagerComponent
import com.sylanex.mobile.refinst.di.component.followers.FollowersShopComponent
import com.sylanex.mobile.refinst.di.component.followers.FollowersTasksComponent
import com.sylanex.mobile.refinst.di.component.followers.GetFollowersComponent
import com.sylanex.mobile.refinst.di.component.intro.IntroSlideComponent
import com.sylanex.mobile.refinst.di.component.intro.PrivatePolicyComponent
import com.sylanex.mobile.refinst.di.component.likes.GetLikesComponent
import com.sylanex.mobile.refinst.di.component.likes.GetLikesFullSizeImageComponent
import com.sylanex.mobile.refinst.di.component.likes.LikesOrderComponent
import com.sylanex.mobile.refinst.di.component.likes.LikesPagerComponent
import com.sylanex.mobile.refinst.di.component.likes.LikesShopComponent
import com.sylanex.mobile.refinst.di.component.likes.LikesTasksComponent
import com.sylanex.mobile.refinst.di.module.AnalyticsModule
import com.sylanex.mobile.refinst.di.module.ApplicationModule
import com.sylanex.mobile.refinst.di.module.BillingServiceModule
import com.sylanex.mobile.refinst.di.module.BonusesModule
import com.sylanex.mobile.refinst.di.module.DatabaseModule
import com.sylanex.mobile.refinst.di.module.MainActivityModule
import com.sylanex.mobile.refinst.di.module.MenuModule
import com.sylanex.mobile.refinst.di.module.NotificationsModule
import com.sylanex.mobile.refinst.di.module.RateAppModule
import com.sylanex.mobile.refinst.di.module.ShareAppModule
import com.sylanex.mobile.refinst.di.module.TaskListModule
import com.sylanex.mobile.refinst.di.module.WriteUsModule
import com.sylanex.mobile.refinst.di.module.followers.FollowerShopModule
import com.sylanex.mobile.refinst.di.module.followers.FollowersPagerModule
import com.sylanex.mobile.refinst.di.module.followers.FollowersTasksModule
import com.sylanex.mobile.refinst.di.module.followers.GetFollowersModule
import com.sylanex.mobile.refinst.di.module.instagram.AuthorizationModule
import com.sylanex.mobile.refinst.di.module.instagram.CheckPointModule
import com.sylanex.mobile.refinst.di.module.instagram.InstagramApiModule
import com.sylanex.mobile.refinst.di.module.instagram.InstagramCookiesModule
import com.sylanex.mobile.refinst.di.module.instagram.InstagramServiceModule
import com.sylanex.mobile.refinst.di.module.instagram.InstagramUserDataModule
import com.sylanex.mobile.refinst.di.module.intro.IntroSlideModule
import com.sylanex.mobile.refinst.di.module.intro.PrivatePolicyModule
import com.sylanex.mobile.refinst.di.module.likes.GetLikesFullSizeImageModule
import com.sylanex.mobile.refinst.di.module.likes.GetLikesModule
import com.sylanex.mobile.refinst.di.module.likes.LikesOrderModule
import com.sylanex.mobile.refinst.di.module.likes.LikesPagerModule
import com.sylanex.mobile.refinst.di.module.likes.LikesShopModule
import com.sylanex.mobile.refinst.di.module.likes.LikesTasksModule
import com.sylanex.mobile.refinst.di.module.referral.ReferralApiModule
import com.sylanex.mobile.refinst.di.module.referral.ReferralSystemModule
import com.sylanex.mobile.refinst.di.module.referral.ReferralUserDataModule
import com.sylanex.mobile.refinst.di.module.referral.ReferralsServiceModule
import com.sylanex.mobile.refinst.di.module.settings.SettingPropertiesModule
import com.sylanex.mobile.refinst.di.module.settings.SettingsManagerModule
import com.sylanex.mobile.refinst.di.module.settings.SettingsModule
import com.sylanex.mobile.refinst.di.module.statistic.StatisticsModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [
    ApplicationModule::class,
    AnalyticsModule::class,
    InstagramCookiesModule::class,
    InstagramApiModule::class,
    InstagramUserDataModule::class,
    DatabaseModule::class,
    InstagramServiceModule::class,
    ReferralUserDataModule::class,
    ReferralApiModule::class,
    ReferralsServiceModule::class,
    BillingServiceModule::class,
    SettingPropertiesModule::class,
    SettingsManagerModule::class
])
/**
 * Modules passed to the factory methods below belong to the subcomponents only and are not part of
 * this root graph.
 */
interface ApplicationComponent {
    /**
     * A provision method: code that is not injected calls it to fetch the AnalyticsManager binding
     * directly.
     */
    fun analyticsManager(): AnalyticsManager

    /**
     * Each factory call builds a new subcomponent, so calling it again, for example when a screen
     * is recreated, yields a separate graph whose own scoped bindings are not shared with earlier
     * calls.
     */
    fun mainActivityComponent(mainActivityModule: MainActivityModule): MainActivityComponent

    fun authorizationComponent(authorizationModule: AuthorizationModule): AuthorizationComponent

    fun menuComponent(menuModule: MenuModule): MenuComponent

    /**
     * Method names do not always match the returned type (likesComponent gives
     * LikesPagerComponent, earnLikesCoinsComponent gives LikesTasksComponent), so search call
     * sites by method name.
     */
    fun likesComponent(likesPagerModule: LikesPagerModule): LikesPagerComponent

    fun getLikesComponent(getLikesModule: GetLikesModule): GetLikesComponent

    fun earnLikesCoinsComponent(likesTasksModule: LikesTasksModule): LikesTasksComponent

    fun likesShopComponent(likesShopModule: LikesShopModule): LikesShopComponent

    fun settingsComponent(settingsModule: SettingsModule): SettingsComponent

    fun bonusComponent(bonusesModule: BonusesModule): BonusesComponent

    fun referralSystemComponent(referralSystemModule: ReferralSystemModule): ReferralSystemComponent

    /**
     * Takes FollowerShopModule but returns FollowersShopComponent; the module and component names
     * differ by one letter.
     */
    fun followerShopComponent(followerShopModule: FollowerShopModule): FollowersShopComponent

    fun followerEarnCoinsComponent(followersTasksModule: FollowersTasksModule): FollowersTasksComponent

    fun getFollowersComponent(getFollowersModule: GetFollowersModule): GetFollowersComponent

    fun followersPagerComponent(followersPagerModule: FollowersPagerModule): FollowersPagerComponent

    /**
     * The module instance passed in is the way to give a subcomponent values known only at run
     * time, such as data for that screen.
     */
    fun checkPointComponent(checkPointModule: CheckPointModule): CheckPointComponent

    /**
     * These three factories drop the Component suffix: getLikesFullSize, likesOrder and
     * notifications.
     */
    fun getLikesFullSize(getLikesFullSizeImageModule: GetLikesFullSizeImageModule): GetLikesFullSizeImageComponent

    fun likesOrder(likesOrderModule: LikesOrderModule): LikesOrderComponent

    fun notifications(notificationsModule: NotificationsModule): NotificationsComponent

    /**
     * StatisticsModule lives only in this subcomponent while DatabaseModule sits in the root
     * graph, so what StatisticsModule builds can use bindings from the root's modules.
     */
    fun statisticsComponent(statisticsModule: StatisticsModule): StatisticsComponent

    fun taskListComponent(taskListModule: TaskListModule): TaskListComponent

    fun rateAppComponent(rateAppModule: RateAppModule): RateAppComponent

    fun shareAppComponent(shareAppModule: ShareAppModule): ShareAppComponent

    fun privatePolicyComponent(privatePolicyModule: PrivatePolicyModule): PrivatePolicyComponent

    fun introSlideComponent(introSlideModule: IntroSlideModule): IntroSlideComponent

    fun writeUsComponent(writeUsModule: WriteUsModule): WriteUsComponent
}
