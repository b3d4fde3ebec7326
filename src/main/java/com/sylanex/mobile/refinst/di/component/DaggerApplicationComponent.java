/*
 * Wires the application's object graph. The builder collects module instances, the constructor
 * turns each module's provide method into a memoized provider, and the inner screen components
 * reuse those providers to build their interacts and presenters. Application-wide objects are
 * created lazily on the first get() and then shared by every screen component made from the same
 * instance. These include the Instagram and referral HTTP stacks, the database managers, billing,
 * settings and analytics. Providers must be assigned in dependency order, because each factory
 * captures the provider field values at the moment it is created. Each method that takes a module
 * returns a new inner component, so interacts and presenters are memoized per component instance,
 * not per application.
 */
package com.sylanex.mobile.refinst.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sylanex.mobile.refinst.analytics.AnalyticsManager;
import com.sylanex.mobile.refinst.data.bonus.BonusesManager;
import com.sylanex.mobile.refinst.data.database.ApplicationDatabase;
import com.sylanex.mobile.refinst.data.database.posts.UserPostsCache;
import com.sylanex.mobile.refinst.data.database.posts.UserPostsDao;
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsDao;
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsManager;
import com.sylanex.mobile.refinst.data.instagram.InstagramService;
import com.sylanex.mobile.refinst.data.instagram.InstagramUserDataStore;
import com.sylanex.mobile.refinst.data.instagram.InstagramUserManager;
import com.sylanex.mobile.refinst.data.instagram.api.IInstagramApiMethods;
import com.sylanex.mobile.refinst.data.network.cookies.CookiesStore;
import com.sylanex.mobile.refinst.data.notifications.NotificationService;
import com.sylanex.mobile.refinst.data.notifications.NotificationService_MembersInjector;
import com.sylanex.mobile.refinst.data.purchases.BillingManager;
import com.sylanex.mobile.refinst.data.referral.ReferralUserDataStore;
import com.sylanex.mobile.refinst.data.referral.ReferralUserManager;
import com.sylanex.mobile.refinst.data.referral.ReferralsService;
import com.sylanex.mobile.refinst.data.referral.api.ReferralApi;
import com.sylanex.mobile.refinst.data.referral.api.ReferralApiMethods;
import com.sylanex.mobile.refinst.data.settings.SettingManager;
import com.sylanex.mobile.refinst.data.settings.SettingPropertiesDataStore;
import com.sylanex.mobile.refinst.data.settings.SettingRxProperties;
import com.sylanex.mobile.refinst.di.component.followers.FollowersPagerComponent;
import com.sylanex.mobile.refinst.di.component.followers.FollowersShopComponent;
import com.sylanex.mobile.refinst.di.component.followers.FollowersTasksComponent;
import com.sylanex.mobile.refinst.di.component.followers.GetFollowersComponent;
import com.sylanex.mobile.refinst.di.component.intro.IntroSlideComponent;
import com.sylanex.mobile.refinst.di.component.intro.PrivatePolicyComponent;
import com.sylanex.mobile.refinst.di.component.likes.GetLikesComponent;
import com.sylanex.mobile.refinst.di.component.likes.GetLikesFullSizeImageComponent;
import com.sylanex.mobile.refinst.di.component.likes.LikesOrderComponent;
import com.sylanex.mobile.refinst.di.component.likes.LikesPagerComponent;
import com.sylanex.mobile.refinst.di.component.likes.LikesShopComponent;
import com.sylanex.mobile.refinst.di.component.likes.LikesTasksComponent;
import com.sylanex.mobile.refinst.di.module.AnalyticsModule;
import com.sylanex.mobile.refinst.di.module.AnalyticsModule_ProvideAnalyticsManagerFactory;
import com.sylanex.mobile.refinst.di.module.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.sylanex.mobile.refinst.di.module.ApplicationModule;
import com.sylanex.mobile.refinst.di.module.ApplicationModule_ProvideContextFactory;
import com.sylanex.mobile.refinst.di.module.BillingServiceModule;
import com.sylanex.mobile.refinst.di.module.BillingServiceModule_ProvideBillingModuleFactory;
import com.sylanex.mobile.refinst.di.module.BonusesModule;
import com.sylanex.mobile.refinst.di.module.BonusesModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.BonusesModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.DatabaseModule;
import com.sylanex.mobile.refinst.di.module.DatabaseModule_ProvideCacheDaoFactory;
import com.sylanex.mobile.refinst.di.module.DatabaseModule_ProvideCacheManagerFactory;
import com.sylanex.mobile.refinst.di.module.DatabaseModule_ProvideDatabaseFactory;
import com.sylanex.mobile.refinst.di.module.DatabaseModule_ProvideStatisticsDaoFactory;
import com.sylanex.mobile.refinst.di.module.DatabaseModule_ProvideStatisticsManagerFactory;
import com.sylanex.mobile.refinst.di.module.MainActivityModule;
import com.sylanex.mobile.refinst.di.module.MainActivityModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.MainActivityModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.MenuModule;
import com.sylanex.mobile.refinst.di.module.MenuModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.MenuModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.NotificationsModule;
import com.sylanex.mobile.refinst.di.module.NotificationsModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.RateAppModule;
import com.sylanex.mobile.refinst.di.module.RateAppModule_ProvideRateAppInteractFactory;
import com.sylanex.mobile.refinst.di.module.RateAppModule_ProvideRateAppPresenterFactory;
import com.sylanex.mobile.refinst.di.module.ShareAppModule;
import com.sylanex.mobile.refinst.di.module.ShareAppModule_ProvideShareAppInteractFactory;
import com.sylanex.mobile.refinst.di.module.ShareAppModule_ProvideShareAppPresenterFactory;
import com.sylanex.mobile.refinst.di.module.TaskListModule;
import com.sylanex.mobile.refinst.di.module.TaskListModule_ProvideFollowersPresenterFactory;
import com.sylanex.mobile.refinst.di.module.TaskListModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.TaskListModule_ProvideLikesPresenterFactory;
import com.sylanex.mobile.refinst.di.module.WriteUsModule;
import com.sylanex.mobile.refinst.di.module.WriteUsModule_ProvideWriteUsPresenterFactory;
import com.sylanex.mobile.refinst.di.module.followers.FollowerShopModule;
import com.sylanex.mobile.refinst.di.module.followers.FollowerShopModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.followers.FollowerShopModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.followers.FollowersPagerModule;
import com.sylanex.mobile.refinst.di.module.followers.FollowersPagerModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.followers.FollowersPagerModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.followers.FollowersTasksModule;
import com.sylanex.mobile.refinst.di.module.followers.FollowersTasksModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.followers.FollowersTasksModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.followers.GetFollowersModule;
import com.sylanex.mobile.refinst.di.module.followers.GetFollowersModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.followers.GetFollowersModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.instagram.AuthorizationModule;
import com.sylanex.mobile.refinst.di.module.instagram.AuthorizationModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.instagram.AuthorizationModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.instagram.CheckPointModule;
import com.sylanex.mobile.refinst.di.module.instagram.CheckPointModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.instagram.CheckPointModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.instagram.InstagramApiModule;
import com.sylanex.mobile.refinst.di.module.instagram.InstagramApiModule_ProvideApiMethodsFactory;
import com.sylanex.mobile.refinst.di.module.instagram.InstagramApiModule_ProvideConverterFactoryFactory;
import com.sylanex.mobile.refinst.di.module.instagram.InstagramApiModule_ProvideObjectMapperFactory;
import com.sylanex.mobile.refinst.di.module.instagram.InstagramApiModule_ProvideOkHttpClientFactory;
import com.sylanex.mobile.refinst.di.module.instagram.InstagramApiModule_ProvideRetrofitFactory;
import com.sylanex.mobile.refinst.di.module.instagram.InstagramCookiesModule;
import com.sylanex.mobile.refinst.di.module.instagram.InstagramCookiesModule_ProvideCookiesStoreFactory;
import com.sylanex.mobile.refinst.di.module.instagram.InstagramCookiesModule_ProvideSharedPreferencesFactory;
import com.sylanex.mobile.refinst.di.module.instagram.InstagramServiceModule;
import com.sylanex.mobile.refinst.di.module.instagram.InstagramServiceModule_ProvideInstagramServiceFactory;
import com.sylanex.mobile.refinst.di.module.instagram.InstagramUserDataModule;
import com.sylanex.mobile.refinst.di.module.instagram.InstagramUserDataModule_ProvideInstagramUserDataStoreFactory;
import com.sylanex.mobile.refinst.di.module.instagram.InstagramUserDataModule_ProvideInstagramUserManagerFactory;
import com.sylanex.mobile.refinst.di.module.instagram.InstagramUserDataModule_ProvideSharedPreferencesFactory;
import com.sylanex.mobile.refinst.di.module.intro.IntroSlideModule;
import com.sylanex.mobile.refinst.di.module.intro.IntroSlideModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.intro.PrivatePolicyModule;
import com.sylanex.mobile.refinst.di.module.intro.PrivatePolicyModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.likes.GetLikesFullSizeImageModule;
import com.sylanex.mobile.refinst.di.module.likes.GetLikesFullSizeImageModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.likes.GetLikesModule;
import com.sylanex.mobile.refinst.di.module.likes.GetLikesModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.likes.GetLikesModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.likes.LikesOrderModule;
import com.sylanex.mobile.refinst.di.module.likes.LikesOrderModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.likes.LikesOrderModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.likes.LikesPagerModule;
import com.sylanex.mobile.refinst.di.module.likes.LikesPagerModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.likes.LikesPagerModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.likes.LikesShopModule;
import com.sylanex.mobile.refinst.di.module.likes.LikesShopModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.likes.LikesShopModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.likes.LikesTasksModule;
import com.sylanex.mobile.refinst.di.module.likes.LikesTasksModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.likes.LikesTasksModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.referral.ReferralApiModule;
import com.sylanex.mobile.refinst.di.module.referral.ReferralApiModule_ProvideApiMethodsFactory;
import com.sylanex.mobile.refinst.di.module.referral.ReferralApiModule_ProvideConverterFactoryFactory;
import com.sylanex.mobile.refinst.di.module.referral.ReferralApiModule_ProvideInstagramApiFactory;
import com.sylanex.mobile.refinst.di.module.referral.ReferralApiModule_ProvideObjectMapperFactory;
import com.sylanex.mobile.refinst.di.module.referral.ReferralApiModule_ProvideOkHttpClientFactory;
import com.sylanex.mobile.refinst.di.module.referral.ReferralApiModule_ProvideRetrofitFactory;
import com.sylanex.mobile.refinst.di.module.referral.ReferralSystemModule;
import com.sylanex.mobile.refinst.di.module.referral.ReferralSystemModule_ProvidPresenterFactory;
import com.sylanex.mobile.refinst.di.module.referral.ReferralSystemModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.referral.ReferralUserDataModule;
import com.sylanex.mobile.refinst.di.module.referral.ReferralUserDataModule_ProvideReferralUserDataStoreFactory;
import com.sylanex.mobile.refinst.di.module.referral.ReferralUserDataModule_ProvideReferralUserManagerFactory;
import com.sylanex.mobile.refinst.di.module.referral.ReferralUserDataModule_ProvideSharedPreferencesFactory;
import com.sylanex.mobile.refinst.di.module.referral.ReferralsServiceModule;
import com.sylanex.mobile.refinst.di.module.referral.ReferralsServiceModule_ProvideBonusesManagerFactory;
import com.sylanex.mobile.refinst.di.module.referral.ReferralsServiceModule_ProvideReferralsServiceFactory;
import com.sylanex.mobile.refinst.di.module.settings.SettingPropertiesModule;
import com.sylanex.mobile.refinst.di.module.settings.SettingPropertiesModule_ProvideRxPropertiesFactory;
import com.sylanex.mobile.refinst.di.module.settings.SettingPropertiesModule_ProvideSettingPropertiesDataStoreFactory;
import com.sylanex.mobile.refinst.di.module.settings.SettingPropertiesModule_ProvideSharedPreferencesFactory;
import com.sylanex.mobile.refinst.di.module.settings.SettingsManagerModule;
import com.sylanex.mobile.refinst.di.module.settings.SettingsManagerModule_ProvideSettingManagerFactory;
import com.sylanex.mobile.refinst.di.module.settings.SettingsModule;
import com.sylanex.mobile.refinst.di.module.settings.SettingsModule_ProvideInteractFactory;
import com.sylanex.mobile.refinst.di.module.settings.SettingsModule_ProvidePresenterFactory;
import com.sylanex.mobile.refinst.di.module.statistic.StatisticsModule;
import com.sylanex.mobile.refinst.di.module.statistic.StatisticsModule_ProvideStatisticsInteractFactory;
import com.sylanex.mobile.refinst.di.module.statistic.StatisticsModule_ProvideStatisticsPresenterFactory;
import com.sylanex.mobile.refinst.interact.AuthorizationInteract;
import com.sylanex.mobile.refinst.interact.BonusesInteract;
import com.sylanex.mobile.refinst.interact.CheckPointInteract;
import com.sylanex.mobile.refinst.interact.MainInteract;
import com.sylanex.mobile.refinst.interact.MenuInteract;
import com.sylanex.mobile.refinst.interact.NotificationsInteract;
import com.sylanex.mobile.refinst.interact.RateAppInteract;
import com.sylanex.mobile.refinst.interact.ReferralSystemInteract;
import com.sylanex.mobile.refinst.interact.ShareAppInteract;
import com.sylanex.mobile.refinst.interact.StatisticsInteract;
import com.sylanex.mobile.refinst.interact.TaskListInteract;
import com.sylanex.mobile.refinst.interact.followers.FollowerShopInteract;
import com.sylanex.mobile.refinst.interact.followers.FollowerTasksInteract;
import com.sylanex.mobile.refinst.interact.followers.FollowersOrderInteract;
import com.sylanex.mobile.refinst.interact.followers.FollowersPagerInteract;
import com.sylanex.mobile.refinst.interact.likes.GetLikesInteract;
import com.sylanex.mobile.refinst.interact.likes.LikesOrderInteract;
import com.sylanex.mobile.refinst.interact.likes.LikesPagerInteract;
import com.sylanex.mobile.refinst.interact.likes.LikesShopInteract;
import com.sylanex.mobile.refinst.interact.likes.LikesTasksInteract;
import com.sylanex.mobile.refinst.interact.settings.SettingsInteract;
import com.sylanex.mobile.refinst.presentation.presenter.AuthorizationPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.BonusesPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.CheckPointPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.MainPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.MenuPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.RateAppPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.ReferralSystemPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.SettingsPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.ShareAppPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.StatisticsPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.WriteUsPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowerShopPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowerTasksPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersOrderPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersPagerPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersTaskListPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.intro.IntroSlidePresenter;
import com.sylanex.mobile.refinst.presentation.presenter.intro.PrivatePolicyPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.likes.GetLikesFullSizePresenter;
import com.sylanex.mobile.refinst.presentation.presenter.likes.GetLikesPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesOrderPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesPagerPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesShopPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesTaskListPresenter;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesTasksPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Root component. Its provider fields hold the application-wide singletons, and its non-static
 * inner classes read those same fields directly. As a result, every screen component created from
 * one root instance sees the same InstagramService, ReferralsService, database managers and so on.
 * Creating a second root instance would create a second, independent set of all of them.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Preferences from InstagramCookiesModule. Their only consumer here is the cookie store.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Preferences from InstagramUserDataModule. Their only consumer is the Instagram user data
   * store. They are kept apart from the other three preferences providers because each comes from
   * a different module's provide method.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider2;

  /**
   * Context from ApplicationModule, the root of most chains. Analytics, every preferences
   * provider, the database, the Instagram HTTP client, billing and the setting manager all read
   * it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * HTTP client for the Instagram side, built from the context and the cookie store. It is
   * separate from the referral client below and is never shared with it.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Instagram Retrofit instance, combining the Instagram HTTP client with the Instagram Jackson
   * converter. Its only consumer is the Instagram API methods provider.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * A single cookie store shared by three consumers: the Instagram HTTP client, InstagramService
   * and the checkpoint interact. A cookie saved through one of them is therefore visible to the
   * others within the same root component.
   */
  private Provider<CookiesStore> provideCookiesStoreProvider;

  /**
   * Jackson mapper for the Instagram API only. The referral stack has its own mapper, so changing
   * this one's configuration does not affect referral parsing.
   */
  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<JacksonConverterFactory> provideConverterFactoryProvider;

  /**
   * Instagram API interface created from the Instagram Retrofit instance. In this graph it is
   * consumed only by InstagramService.
   */
  private Provider<IInstagramApiMethods> provideApiMethodsProvider;

  private Provider<InstagramUserDataStore> provideInstagramUserDataStoreProvider;

  /**
   * Instagram user manager backed by the Instagram user data store. It is read by
   * InstagramService, the checkpoint interact and the statistics interact.
   */
  private Provider<InstagramUserManager> provideInstagramUserManagerProvider;

  /**
   * One database instance. Both the statistics DAO and the posts cache DAO are obtained from it,
   * so they share the same database object.
   */
  private Provider<ApplicationDatabase> provideDatabaseProvider;

  private Provider<StatisticsDao> provideStatisticsDaoProvider;

  private Provider<StatisticsManager> provideStatisticsManagerProvider;

  private Provider<UserPostsDao> provideCacheDaoProvider;

  private Provider<UserPostsCache> provideCacheManagerProvider;

  /**
   * Central Instagram service. It is built from the API methods, the user manager, the cookie
   * store, the statistics manager and the posts cache, and most screen interacts depend on it.
   * Because it is memoized, all of those screens share one instance.
   */
  private Provider<InstagramService> provideInstagramServiceProvider;

  /**
   * Preferences from ReferralUserDataModule. They back only the referral user data store.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider3;

  private Provider<ReferralUserDataStore> provideReferralUserDataStoreProvider;

  /**
   * Referral user manager. It is read by the referral HTTP client, ReferralsService, and the
   * rate-app and share-app interacts.
   */
  private Provider<ReferralUserManager> provideReferralUserManagerProvider;

  /**
   * HTTP client for the referral API. Unlike the Instagram client, it is built from the referral
   * user manager rather than from the context and cookie store.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  private Provider<ObjectMapper> provideObjectMapperProvider2;

  private Provider<JacksonConverterFactory> provideConverterFactoryProvider2;

  /**
   * Referral Retrofit instance, combining the referral HTTP client with the referral Jackson
   * converter.
   */
  private Provider<Retrofit> provideRetrofitProvider2;

  private Provider<ReferralApiMethods> provideApiMethodsProvider2;

  private Provider<ReferralApi> provideInstagramApiProvider;

  /**
   * Referral service. It is the most widely injected object in the graph: most screen interacts
   * take it, as do BillingManager and BonusesManager.
   */
  private Provider<ReferralsService> provideReferralsServiceProvider;

  /**
   * Billing manager built from the context and ReferralsService. It is consumed only by the likes
   * shop and follower shop interacts.
   */
  private Provider<BillingManager> provideBillingModuleProvider;

  /**
   * Preferences from SettingPropertiesModule. They back the settings data store.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider4;

  private Provider<SettingPropertiesDataStore> provideSettingPropertiesDataStoreProvider;

  /**
   * Reactive settings properties. The same memoized instance reaches both the setting manager and
   * the notifications interact.
   */
  private Provider<SettingRxProperties> provideRxPropertiesProvider;

  /**
   * Setting manager built from the Rx properties and the context. It is used only by the settings
   * screen interact.
   */
  private Provider<SettingManager> provideSettingManagerProvider;

  /**
   * Firebase analytics instance built from the context. Its only consumer is the analytics
   * manager.
   */
  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * Bonuses manager, read only by the bonuses screen interact.
   */
  private Provider<BonusesManager> provideBonusesManagerProvider;

  /**
   * Private, so the only way to construct the component is through Builder.build(). That method
   * guarantees every module field is non-null before initialize reads them.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts a new builder with no modules set. applicationModule must be supplied before build(),
   * and the other modules are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every root provider in dependency order. Each create call reads the current value of
   * the provider fields it is passed, so a dependency must be assigned before any line that passes
   * it on. Otherwise the factory would capture null and the dependent object could not be built.
   * No module provide method runs here: creating a factory only stores the module and providers,
   * and DoubleCheck defers the call to the first get(), then returns the same object on every
   * later get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the analytics, preferences, database, HTTP client, billing and
    // setting manager providers below all take it.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    // Analytics chain: context, then FirebaseAnalytics, then AnalyticsManager. The manager is the
    // only root object exposed directly by a getter.
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(builder.analyticsModule, provideContextProvider));
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(builder.analyticsModule, provideFirebaseAnalyticsProvider));
    // Cookie chain: context, then cookie preferences, then the cookie store. This chain must come
    // before the Instagram HTTP client and InstagramService, which both take the cookie store.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(InstagramCookiesModule_ProvideSharedPreferencesFactory.create(builder.instagramCookiesModule, provideContextProvider));
    this.provideCookiesStoreProvider = DoubleCheck.provider(InstagramCookiesModule_ProvideCookiesStoreFactory.create(builder.instagramCookiesModule, provideSharedPreferencesProvider));
    // The Instagram HTTP client takes the context and the cookie store, so the cookie store
    // and its preferences must be assigned first.
    this.provideOkHttpClientProvider = DoubleCheck.provider(InstagramApiModule_ProvideOkHttpClientFactory.create(builder.instagramApiModule, provideContextProvider, provideCookiesStoreProvider));
    // The mapper has no dependencies. It only has to precede the converter factory that wraps it.
    this.provideObjectMapperProvider = DoubleCheck.provider(InstagramApiModule_ProvideObjectMapperFactory.create(builder.instagramApiModule));
    this.provideConverterFactoryProvider = DoubleCheck.provider(InstagramApiModule_ProvideConverterFactoryFactory.create(builder.instagramApiModule, provideObjectMapperProvider));
    // Retrofit needs both the HTTP client and the converter, so it follows both of them. The API
    // methods provider on the next line follows Retrofit for the same reason.
    this.provideRetrofitProvider = DoubleCheck.provider(InstagramApiModule_ProvideRetrofitFactory.create(builder.instagramApiModule, provideOkHttpClientProvider, provideConverterFactoryProvider));
    this.provideApiMethodsProvider = DoubleCheck.provider(InstagramApiModule_ProvideApiMethodsFactory.create(builder.instagramApiModule, provideRetrofitProvider));
    // User data chain: context, then preferences, then the data store, then the user manager. It
    // is assigned before InstagramService, which takes the user manager.
    this.provideSharedPreferencesProvider2 = DoubleCheck.provider(InstagramUserDataModule_ProvideSharedPreferencesFactory.create(builder.instagramUserDataModule, provideContextProvider));
    this.provideInstagramUserDataStoreProvider = DoubleCheck.provider(InstagramUserDataModule_ProvideInstagramUserDataStoreFactory.create(builder.instagramUserDataModule, provideSharedPreferencesProvider2));
    this.provideInstagramUserManagerProvider = DoubleCheck.provider(InstagramUserDataModule_ProvideInstagramUserManagerFactory.create(builder.instagramUserDataModule, provideInstagramUserDataStoreProvider));
    // The database depends only on the context. It must precede both DAO providers, which read
    // this field.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(builder.databaseModule, provideContextProvider));
    // The statistics DAO feeds the statistics manager. That manager is used by
    // InstagramService and by the statistics screen.
    this.provideStatisticsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideStatisticsDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    this.provideStatisticsManagerProvider = DoubleCheck.provider(DatabaseModule_ProvideStatisticsManagerFactory.create(builder.databaseModule, provideStatisticsDaoProvider));
    // The posts cache DAO feeds the posts cache manager. That manager is used by
    // InstagramService and by the task list screen.
    this.provideCacheDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCacheDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    this.provideCacheManagerProvider = DoubleCheck.provider(DatabaseModule_ProvideCacheManagerFactory.create(builder.databaseModule, provideCacheDaoProvider));
    // Assigned only after all five of its inputs, the API methods, user manager, cookie store,
    // statistics manager and posts cache, are assigned above. Any new InstagramService dependency
    // must likewise be assigned before this line.
    this.provideInstagramServiceProvider = DoubleCheck.provider(InstagramServiceModule_ProvideInstagramServiceFactory.create(builder.instagramServiceModule, provideApiMethodsProvider, provideInstagramUserManagerProvider, provideCookiesStoreProvider, provideStatisticsManagerProvider, provideCacheManagerProvider));
    // Referral user data chain: context, then preferences, then the data store, then the user
    // manager. The user manager must exist before the referral HTTP client, which takes it.
    this.provideSharedPreferencesProvider3 = DoubleCheck.provider(ReferralUserDataModule_ProvideSharedPreferencesFactory.create(builder.referralUserDataModule, provideContextProvider));
    this.provideReferralUserDataStoreProvider = DoubleCheck.provider(ReferralUserDataModule_ProvideReferralUserDataStoreFactory.create(builder.referralUserDataModule, provideSharedPreferencesProvider3));
    this.provideReferralUserManagerProvider = DoubleCheck.provider(ReferralUserDataModule_ProvideReferralUserManagerFactory.create(builder.referralUserDataModule, provideReferralUserDataStoreProvider));
    // The referral client receives the referral user manager instead of the context or cookie
    // store. The two HTTP stacks therefore share no state through this graph.
    this.provideOkHttpClientProvider2 = DoubleCheck.provider(ReferralApiModule_ProvideOkHttpClientFactory.create(builder.referralApiModule, provideReferralUserManagerProvider));
    this.provideObjectMapperProvider2 = DoubleCheck.provider(ReferralApiModule_ProvideObjectMapperFactory.create(builder.referralApiModule));
    this.provideConverterFactoryProvider2 = DoubleCheck.provider(ReferralApiModule_ProvideConverterFactoryFactory.create(builder.referralApiModule, provideObjectMapperProvider2));
    // Referral Retrofit follows its client and its converter, mirroring the Instagram chain but
    // using the numbered referral providers.
    this.provideRetrofitProvider2 = DoubleCheck.provider(ReferralApiModule_ProvideRetrofitFactory.create(builder.referralApiModule, provideOkHttpClientProvider2, provideConverterFactoryProvider2));
    this.provideApiMethodsProvider2 = DoubleCheck.provider(ReferralApiModule_ProvideApiMethodsFactory.create(builder.referralApiModule, provideRetrofitProvider2));
    // Despite its field name, this provider yields a ReferralApi built from the referral API
    // methods. It is what ReferralsService receives on the next line.
    this.provideInstagramApiProvider = DoubleCheck.provider(ReferralApiModule_ProvideInstagramApiFactory.create(builder.referralApiModule, provideApiMethodsProvider2));
    this.provideReferralsServiceProvider = DoubleCheck.provider(ReferralsServiceModule_ProvideReferralsServiceFactory.create(builder.referralsServiceModule, provideInstagramApiProvider, provideReferralUserManagerProvider));
    // BillingManager needs ReferralsService, so it must stay after the ReferralsService provider.
    this.provideBillingModuleProvider = DoubleCheck.provider(BillingServiceModule_ProvideBillingModuleFactory.create(builder.billingServiceModule, provideContextProvider, provideReferralsServiceProvider));
    // Settings chain: context, then preferences, then the data store, then the Rx properties, then
    // the setting manager. The notifications interact later reads the Rx properties from this
    // chain.
    this.provideSharedPreferencesProvider4 = DoubleCheck.provider(SettingPropertiesModule_ProvideSharedPreferencesFactory.create(builder.settingPropertiesModule, provideContextProvider));
    this.provideSettingPropertiesDataStoreProvider = DoubleCheck.provider(SettingPropertiesModule_ProvideSettingPropertiesDataStoreFactory.create(builder.settingPropertiesModule, provideSharedPreferencesProvider4));
    // The Rx properties wrap the settings data store. Both the setting manager and the
    // notifications interact read them.
    this.provideRxPropertiesProvider = DoubleCheck.provider(SettingPropertiesModule_ProvideRxPropertiesFactory.create(builder.settingPropertiesModule, provideSettingPropertiesDataStoreProvider));
    // Setting manager built from the Rx properties and the context. Both must already be assigned
    // at this point.
    this.provideSettingManagerProvider = DoubleCheck.provider(SettingsManagerModule_ProvideSettingManagerFactory.create(builder.settingsManagerModule, provideRxPropertiesProvider, provideContextProvider));
    // The bonuses manager comes from the same ReferralsServiceModule instance as the service
    // itself and depends on it. It is assigned last, but only its position after the
    // ReferralsService provider is required.
    this.provideBonusesManagerProvider = DoubleCheck.provider(ReferralsServiceModule_ProvideBonusesManagerFactory.create(builder.referralsServiceModule, provideReferralsServiceProvider));
  }

  /**
   * Calling get() on the memoized provider builds the chain context, FirebaseAnalytics and
   * AnalyticsManager on the first call. Every later call returns that same manager.
   */
  @Override
  public AnalyticsManager analyticsManager() {
    return provideAnalyticsManagerProvider.get();
  }

  /**
   * Each call builds a new inner component with its own memoized interact and presenter. Two calls
   * with modules therefore produce two separate presenters, while both still share the root
   * InstagramService and ReferralsService.
   */
  @Override
  public MainActivityComponent mainActivityComponent(MainActivityModule mainActivityModule) {
    return new MainActivityComponentImpl(mainActivityModule);
  }

  @Override
  public AuthorizationComponent authorizationComponent(AuthorizationModule authorizationModule) {
    return new AuthorizationComponentImpl(authorizationModule);
  }

  @Override
  public MenuComponent menuComponent(MenuModule menuModule) {
    return new MenuComponentImpl(menuModule);
  }

  /**
   * Returns the likes pager component. Its interact depends only on ReferralsService.
   */
  @Override
  public LikesPagerComponent likesComponent(LikesPagerModule likesPagerModule) {
    return new LikesPagerComponentImpl(likesPagerModule);
  }

  @Override
  public GetLikesComponent getLikesComponent(GetLikesModule getLikesModule) {
    return new GetLikesComponentImpl(getLikesModule);
  }

  /**
   * Returns the likes tasks component, whose interact takes both ReferralsService and
   * InstagramService.
   */
  @Override
  public LikesTasksComponent earnLikesCoinsComponent(LikesTasksModule likesTasksModule) {
    return new LikesTasksComponentImpl(likesTasksModule);
  }

  @Override
  public LikesShopComponent likesShopComponent(LikesShopModule likesShopModule) {
    return new LikesShopComponentImpl(likesShopModule);
  }

  @Override
  public SettingsComponent settingsComponent(SettingsModule settingsModule) {
    return new SettingsComponentImpl(settingsModule);
  }

  /**
   * Returns the bonuses component. It is the only screen component that reaches the root
   * BonusesManager.
   */
  @Override
  public BonusesComponent bonusComponent(BonusesModule bonusesModule) {
    return new BonusesComponentImpl(bonusesModule);
  }

  @Override
  public ReferralSystemComponent referralSystemComponent(ReferralSystemModule referralSystemModule) {
    return new ReferralSystemComponentImpl(referralSystemModule);
  }

  @Override
  public FollowersShopComponent followerShopComponent(FollowerShopModule followerShopModule) {
    return new FollowersShopComponentImpl(followerShopModule);
  }

  /**
   * Returns the follower tasks component, built with FollowersTasksModule.
   */
  @Override
  public FollowersTasksComponent followerEarnCoinsComponent(
      FollowersTasksModule followersTasksModule) {
    return new FollowersTasksComponentImpl(followersTasksModule);
  }

  @Override
  public GetFollowersComponent getFollowersComponent(GetFollowersModule getFollowersModule) {
    return new GetFollowersComponentImpl(getFollowersModule);
  }

  @Override
  public FollowersPagerComponent followersPagerComponent(
      FollowersPagerModule followersPagerModule) {
    return new FollowersPagerComponentImpl(followersPagerModule);
  }

  /**
   * Returns the checkpoint component. Its interact receives the shared cookie store and Instagram
   * user manager directly, not through InstagramService.
   */
  @Override
  public CheckPointComponent checkPointComponent(CheckPointModule checkPointModule) {
    return new CheckPointComponentImpl(checkPointModule);
  }

  @Override
  public GetLikesFullSizeImageComponent getLikesFullSize(
      GetLikesFullSizeImageModule getLikesFullSizeImageModule) {
    return new GetLikesFullSizeImageComponentImpl(getLikesFullSizeImageModule);
  }

  @Override
  public LikesOrderComponent likesOrder(LikesOrderModule likesOrderModule) {
    return new LikesOrderComponentImpl(likesOrderModule);
  }

  /**
   * Returns a component that injects into an existing NotificationService instead of handing out a
   * presenter.
   */
  @Override
  public NotificationsComponent notifications(NotificationsModule notificationsModule) {
    return new NotificationsComponentImpl(notificationsModule);
  }

  @Override
  public StatisticsComponent statisticsComponent(StatisticsModule statisticsModule) {
    return new StatisticsComponentImpl(statisticsModule);
  }

  /**
   * Returns the task list component, which exposes two presenters backed by one shared interact.
   */
  @Override
  public TaskListComponent taskListComponent(TaskListModule taskListModule) {
    return new TaskListComponentImpl(taskListModule);
  }

  @Override
  public RateAppComponent rateAppComponent(RateAppModule rateAppModule) {
    return new RateAppComponentImpl(rateAppModule);
  }

  @Override
  public ShareAppComponent shareAppComponent(ShareAppModule shareAppModule) {
    return new ShareAppComponentImpl(shareAppModule);
  }

  @Override
  public PrivatePolicyComponent privatePolicyComponent(PrivatePolicyModule privatePolicyModule) {
    return new PrivatePolicyComponentImpl(privatePolicyModule);
  }

  @Override
  public IntroSlideComponent introSlideComponent(IntroSlideModule introSlideModule) {
    return new IntroSlideComponentImpl(introSlideModule);
  }

  @Override
  public WriteUsComponent writeUsComponent(WriteUsModule writeUsModule) {
    return new WriteUsComponentImpl(writeUsModule);
  }

  /**
   * Collects module instances for the root component. Every field except applicationModule may be
   * left unset, and build() then fills it with a module built by its no-argument constructor.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private AnalyticsModule analyticsModule;

    private InstagramCookiesModule instagramCookiesModule;

    private InstagramApiModule instagramApiModule;

    private InstagramUserDataModule instagramUserDataModule;

    private DatabaseModule databaseModule;

    private InstagramServiceModule instagramServiceModule;

    private ReferralUserDataModule referralUserDataModule;

    private ReferralApiModule referralApiModule;

    private ReferralsServiceModule referralsServiceModule;

    private BillingServiceModule billingServiceModule;

    private SettingPropertiesModule settingPropertiesModule;

    private SettingsManagerModule settingsManagerModule;

    /**
     * Private, so builders are obtained only through DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks and defaults the modules, then constructs the component. A builder used twice keeps
     * its earlier modules, including the defaults created on the first call, so both components
     * would use the same module instances.
     */
    public ApplicationComponent build() {
      // applicationModule has no default, because it is the source of the Context that nearly
      // every root chain needs. Omitting it fails here with IllegalStateException, before any
      // provider is created.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Optional modules are filled with new default instances only when the caller has not
      // supplied one. Modules set through the setters below are kept as given.
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (instagramCookiesModule == null) {
        this.instagramCookiesModule = new InstagramCookiesModule();
      }
      if (instagramApiModule == null) {
        this.instagramApiModule = new InstagramApiModule();
      }
      if (instagramUserDataModule == null) {
        this.instagramUserDataModule = new InstagramUserDataModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (instagramServiceModule == null) {
        this.instagramServiceModule = new InstagramServiceModule();
      }
      if (referralUserDataModule == null) {
        this.referralUserDataModule = new ReferralUserDataModule();
      }
      if (referralApiModule == null) {
        this.referralApiModule = new ReferralApiModule();
      }
      if (referralsServiceModule == null) {
        this.referralsServiceModule = new ReferralsServiceModule();
      }
      if (billingServiceModule == null) {
        this.billingServiceModule = new BillingServiceModule();
      }
      if (settingPropertiesModule == null) {
        this.settingPropertiesModule = new SettingPropertiesModule();
      }
      if (settingsManagerModule == null) {
        this.settingsManagerModule = new SettingsManagerModule();
      }
      // At this point every module field is non-null, which is what initialize relies on when it
      // passes them to the factories.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Passing null throws NullPointerException immediately; it does not mean "leave unset". This
     * is the one module build() refuses to default.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException here rather than falling back to the default
     * module that build() would create. The same applies to every setter below.
     */
    public Builder instagramServiceModule(InstagramServiceModule instagramServiceModule) {
      this.instagramServiceModule = Preconditions.checkNotNull(instagramServiceModule);
      return this;
    }

    public Builder instagramUserDataModule(InstagramUserDataModule instagramUserDataModule) {
      this.instagramUserDataModule = Preconditions.checkNotNull(instagramUserDataModule);
      return this;
    }

    public Builder instagramApiModule(InstagramApiModule instagramApiModule) {
      this.instagramApiModule = Preconditions.checkNotNull(instagramApiModule);
      return this;
    }

    public Builder instagramCookiesModule(InstagramCookiesModule instagramCookiesModule) {
      this.instagramCookiesModule = Preconditions.checkNotNull(instagramCookiesModule);
      return this;
    }

    public Builder referralsServiceModule(ReferralsServiceModule referralsServiceModule) {
      this.referralsServiceModule = Preconditions.checkNotNull(referralsServiceModule);
      return this;
    }

    public Builder referralUserDataModule(ReferralUserDataModule referralUserDataModule) {
      this.referralUserDataModule = Preconditions.checkNotNull(referralUserDataModule);
      return this;
    }

    public Builder referralApiModule(ReferralApiModule referralApiModule) {
      this.referralApiModule = Preconditions.checkNotNull(referralApiModule);
      return this;
    }

    public Builder settingPropertiesModule(SettingPropertiesModule settingPropertiesModule) {
      this.settingPropertiesModule = Preconditions.checkNotNull(settingPropertiesModule);
      return this;
    }

    /**
     * Supplies the module whose provide method turns the Rx properties and context into the
     * SettingManager.
     */
    public Builder settingsManagerModule(SettingsManagerModule settingsManagerModule) {
      this.settingsManagerModule = Preconditions.checkNotNull(settingsManagerModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder billingServiceModule(BillingServiceModule billingServiceModule) {
      this.billingServiceModule = Preconditions.checkNotNull(billingServiceModule);
      return this;
    }

    /**
     * Replaces the analytics module. Both FirebaseAnalytics and AnalyticsManager are then produced
     * by the module given here.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }
  }

  /**
   * Main activity scope. It pairs one MainInteract, built from the root InstagramService and
   * ReferralsService, with one MainPresenter, and both are memoized for the life of this component
   * instance.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private MainActivityModule mainActivityModule;

    private Provider<MainInteract> provideInteractProvider;

    private Provider<MainPresenter> providePresenterProvider;

    private MainActivityComponentImpl(MainActivityModule mainActivityModule) {
      initialize(mainActivityModule);
    }

    /**
     * Stores the module only after checkNotNull, so a null module fails before any provider is
     * created. The interact is assigned before the presenter, because the presenter factory
     * captures the interact provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      // The inner class reads the root's InstagramService and ReferralsService providers, so this
      // interact shares those singletons with every other screen.
      this.provideInteractProvider = DoubleCheck.provider(MainActivityModule_ProvideInteractFactory.create(mainActivityModule, provideInstagramServiceProvider, provideReferralsServiceProvider));
      this.providePresenterProvider = DoubleCheck.provider(MainActivityModule_ProvidePresenterFactory.create(mainActivityModule, provideInteractProvider));
    }

    /**
     * The first call builds the interact and then the presenter. Later calls return the same
     * presenter for this component instance.
     */
    @Override
    public MainPresenter mainPresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Authorization scope. Its interact is built from the shared InstagramService and
   * ReferralsService, and the presenter from that interact.
   */
  private final class AuthorizationComponentImpl implements AuthorizationComponent {
    private AuthorizationModule authorizationModule;

    private Provider<AuthorizationInteract> provideInteractProvider;

    private Provider<AuthorizationPresenter> providePresenterProvider;

    private AuthorizationComponentImpl(AuthorizationModule authorizationModule) {
      initialize(authorizationModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthorizationModule authorizationModule) {
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
      // Same dependency pair as the main activity interact, so login state held by either service
      // is visible to both screens.
      this.provideInteractProvider = DoubleCheck.provider(AuthorizationModule_ProvideInteractFactory.create(authorizationModule, provideInstagramServiceProvider, provideReferralsServiceProvider));
      this.providePresenterProvider = DoubleCheck.provider(AuthorizationModule_ProvidePresenterFactory.create(authorizationModule, provideInteractProvider));
    }

    @Override
    public AuthorizationPresenter provideAuthorizationPresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Menu scope. Its interact takes only InstagramService.
   */
  private final class MenuComponentImpl implements MenuComponent {
    private MenuModule menuModule;

    private Provider<MenuInteract> provideInteractProvider;

    private Provider<MenuPresenter> providePresenterProvider;

    private MenuComponentImpl(MenuModule menuModule) {
      initialize(menuModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MenuModule menuModule) {
      this.menuModule = Preconditions.checkNotNull(menuModule);
      this.provideInteractProvider = DoubleCheck.provider(MenuModule_ProvideInteractFactory.create(menuModule, provideInstagramServiceProvider));
      this.providePresenterProvider = DoubleCheck.provider(MenuModule_ProvidePresenterFactory.create(menuModule, provideInteractProvider));
    }

    @Override
    public MenuPresenter provideMenuPresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Likes pager scope. Its interact takes only ReferralsService.
   */
  private final class LikesPagerComponentImpl implements LikesPagerComponent {
    private LikesPagerModule likesPagerModule;

    private Provider<LikesPagerInteract> provideInteractProvider;

    private Provider<LikesPagerPresenter> providePresenterProvider;

    private LikesPagerComponentImpl(LikesPagerModule likesPagerModule) {
      initialize(likesPagerModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LikesPagerModule likesPagerModule) {
      this.likesPagerModule = Preconditions.checkNotNull(likesPagerModule);
      // Uses the stored module field, which holds the same object as the parameter once
      // checkNotNull has passed.
      this.provideInteractProvider = DoubleCheck.provider(LikesPagerModule_ProvideInteractFactory.create(this.likesPagerModule, provideReferralsServiceProvider));
      this.providePresenterProvider = DoubleCheck.provider(LikesPagerModule_ProvidePresenterFactory.create(this.likesPagerModule, provideInteractProvider));
    }

    @Override
    public LikesPagerPresenter provideLikesPagerPresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Get-likes scope. Its interact is built from InstagramService alone.
   */
  private final class GetLikesComponentImpl implements GetLikesComponent {
    private GetLikesModule getLikesModule;

    private Provider<GetLikesInteract> provideInteractProvider;

    private Provider<GetLikesPresenter> providePresenterProvider;

    private GetLikesComponentImpl(GetLikesModule getLikesModule) {
      initialize(getLikesModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GetLikesModule getLikesModule) {
      this.getLikesModule = Preconditions.checkNotNull(getLikesModule);
      this.provideInteractProvider = DoubleCheck.provider(GetLikesModule_ProvideInteractFactory.create(getLikesModule, provideInstagramServiceProvider));
      this.providePresenterProvider = DoubleCheck.provider(GetLikesModule_ProvidePresenterFactory.create(getLikesModule, provideInteractProvider));
    }

    @Override
    public GetLikesPresenter provideGetLikePresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Likes tasks scope. Its provider fields use the numbered names as they stand; they hold the
   * interact and the presenter.
   */
  private final class LikesTasksComponentImpl implements LikesTasksComponent {
    private LikesTasksModule likesTasksModule;

    private Provider<LikesTasksInteract> provideInteractProvider2;

    private Provider<LikesTasksPresenter> providePresenterProvider2;

    private LikesTasksComponentImpl(LikesTasksModule likesTasksModule) {
      initialize(likesTasksModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LikesTasksModule likesTasksModule) {
      this.likesTasksModule = Preconditions.checkNotNull(likesTasksModule);
      // Argument order for this factory is ReferralsService first, then InstagramService, which
      // differs from the follower tasks factory. Keep the order matching the module's provide
      // method signature when changing it.
      this.provideInteractProvider2 = DoubleCheck.provider(LikesTasksModule_ProvideInteractFactory.create(likesTasksModule, provideReferralsServiceProvider, provideInstagramServiceProvider));
      this.providePresenterProvider2 = DoubleCheck.provider(LikesTasksModule_ProvidePresenterFactory.create(likesTasksModule, provideInteractProvider2));
    }

    @Override
    public LikesTasksPresenter provideEarnLikesCoinsPresenter() {
      return providePresenterProvider2.get();
    }
  }

  /**
   * Likes shop scope. Its interact combines ReferralsService with the shared BillingManager.
   */
  private final class LikesShopComponentImpl implements LikesShopComponent {
    private LikesShopModule likesShopModule;

    private Provider<LikesShopInteract> provideInteractProvider;

    private Provider<LikesShopPresenter> providePresenterProvider;

    private LikesShopComponentImpl(LikesShopModule likesShopModule) {
      initialize(likesShopModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LikesShopModule likesShopModule) {
      this.likesShopModule = Preconditions.checkNotNull(likesShopModule);
      // BillingManager is itself built from ReferralsService. This interact therefore reaches the
      // same ReferralsService instance both directly and through billing.
      this.provideInteractProvider = DoubleCheck.provider(LikesShopModule_ProvideInteractFactory.create(this.likesShopModule, provideReferralsServiceProvider, provideBillingModuleProvider));
      this.providePresenterProvider = DoubleCheck.provider(LikesShopModule_ProvidePresenterFactory.create(this.likesShopModule, provideInteractProvider));
    }

    @Override
    public LikesShopPresenter provideLikesShopPresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Settings scope. Its interact takes the SettingManager, InstagramService and ReferralsService,
   * making it the only screen that uses the setting manager.
   */
  private final class SettingsComponentImpl implements SettingsComponent {
    private SettingsModule settingsModule;

    private Provider<SettingsInteract> provideInteractProvider;

    private Provider<SettingsPresenter> providePresenterProvider;

    private SettingsComponentImpl(SettingsModule settingsModule) {
      initialize(settingsModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      // All three inputs are root singletons, so settings changed here act on the same objects the
      // other screens hold.
      this.provideInteractProvider = DoubleCheck.provider(SettingsModule_ProvideInteractFactory.create(this.settingsModule, provideSettingManagerProvider, provideInstagramServiceProvider, provideReferralsServiceProvider));
      this.providePresenterProvider = DoubleCheck.provider(SettingsModule_ProvidePresenterFactory.create(this.settingsModule, provideInteractProvider));
    }

    @Override
    public SettingsPresenter settingPresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Bonuses scope. Its interact is built from the root BonusesManager, which in turn depends on
   * ReferralsService.
   */
  private final class BonusesComponentImpl implements BonusesComponent {
    private BonusesModule bonusesModule;

    private Provider<BonusesInteract> provideInteractProvider;

    private Provider<BonusesPresenter> providePresenterProvider;

    private BonusesComponentImpl(BonusesModule bonusesModule) {
      initialize(bonusesModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BonusesModule bonusesModule) {
      this.bonusesModule = Preconditions.checkNotNull(bonusesModule);
      this.provideInteractProvider = DoubleCheck.provider(BonusesModule_ProvideInteractFactory.create(this.bonusesModule, provideBonusesManagerProvider));
      this.providePresenterProvider = DoubleCheck.provider(BonusesModule_ProvidePresenterFactory.create(this.bonusesModule, provideInteractProvider));
    }

    @Override
    public BonusesPresenter providePresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Referral system scope. Its interact takes ReferralsService alone. The presenter provider field
   * keeps its name as written.
   */
  private final class ReferralSystemComponentImpl implements ReferralSystemComponent {
    private ReferralSystemModule referralSystemModule;

    private Provider<ReferralSystemInteract> provideInteractProvider;

    private Provider<ReferralSystemPresenter> providPresenterProvider;

    private ReferralSystemComponentImpl(ReferralSystemModule referralSystemModule) {
      initialize(referralSystemModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReferralSystemModule referralSystemModule) {
      this.referralSystemModule = Preconditions.checkNotNull(referralSystemModule);
      this.provideInteractProvider = DoubleCheck.provider(ReferralSystemModule_ProvideInteractFactory.create(this.referralSystemModule, provideReferralsServiceProvider));
      this.providPresenterProvider = DoubleCheck.provider(ReferralSystemModule_ProvidPresenterFactory.create(this.referralSystemModule, provideInteractProvider));
    }

    @Override
    public ReferralSystemPresenter referralSystemPresenter() {
      return providPresenterProvider.get();
    }
  }

  /**
   * Follower shop scope. Like the likes shop, its interact takes ReferralsService and
   * BillingManager, and both shops share the single memoized BillingManager.
   */
  private final class FollowersShopComponentImpl implements FollowersShopComponent {
    private FollowerShopModule followerShopModule;

    private Provider<FollowerShopInteract> provideInteractProvider;

    private Provider<FollowerShopPresenter> providePresenterProvider;

    private FollowersShopComponentImpl(FollowerShopModule followerShopModule) {
      initialize(followerShopModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FollowerShopModule followerShopModule) {
      this.followerShopModule = Preconditions.checkNotNull(followerShopModule);
      this.provideInteractProvider = DoubleCheck.provider(FollowerShopModule_ProvideInteractFactory.create(this.followerShopModule, provideReferralsServiceProvider, provideBillingModuleProvider));
      this.providePresenterProvider = DoubleCheck.provider(FollowerShopModule_ProvidePresenterFactory.create(this.followerShopModule, provideInteractProvider));
    }

    @Override
    public FollowerShopPresenter followerShopPresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Follower tasks scope. Its interact takes InstagramService first and ReferralsService second.
   */
  private final class FollowersTasksComponentImpl implements FollowersTasksComponent {
    private FollowersTasksModule followersTasksModule;

    private Provider<FollowerTasksInteract> provideInteractProvider;

    private Provider<FollowerTasksPresenter> providePresenterProvider;

    private FollowersTasksComponentImpl(FollowersTasksModule followersTasksModule) {
      initialize(followersTasksModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FollowersTasksModule followersTasksModule) {
      this.followersTasksModule = Preconditions.checkNotNull(followersTasksModule);
      this.provideInteractProvider = DoubleCheck.provider(FollowersTasksModule_ProvideInteractFactory.create(this.followersTasksModule, provideInstagramServiceProvider, provideReferralsServiceProvider));
      this.providePresenterProvider = DoubleCheck.provider(FollowersTasksModule_ProvidePresenterFactory.create(this.followersTasksModule, provideInteractProvider));
    }

    @Override
    public FollowerTasksPresenter followerEarnCoinsPresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Get-followers scope. It returns a FollowersOrderInteract and FollowersOrderPresenter, both
   * built with GetFollowersModule.
   */
  private final class GetFollowersComponentImpl implements GetFollowersComponent {
    private GetFollowersModule getFollowersModule;

    private Provider<FollowersOrderInteract> provideInteractProvider;

    private Provider<FollowersOrderPresenter> providePresenterProvider;

    private GetFollowersComponentImpl(GetFollowersModule getFollowersModule) {
      initialize(getFollowersModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GetFollowersModule getFollowersModule) {
      this.getFollowersModule = Preconditions.checkNotNull(getFollowersModule);
      // Built from both shared services, in the order InstagramService then ReferralsService.
      this.provideInteractProvider = DoubleCheck.provider(GetFollowersModule_ProvideInteractFactory.create(this.getFollowersModule, provideInstagramServiceProvider, provideReferralsServiceProvider));
      this.providePresenterProvider = DoubleCheck.provider(GetFollowersModule_ProvidePresenterFactory.create(this.getFollowersModule, provideInteractProvider));
    }

    @Override
    public FollowersOrderPresenter getFollowersPresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Followers pager scope. Its interact depends only on ReferralsService.
   */
  private final class FollowersPagerComponentImpl implements FollowersPagerComponent {
    private FollowersPagerModule followersPagerModule;

    private Provider<FollowersPagerInteract> provideInteractProvider;

    private Provider<FollowersPagerPresenter> providePresenterProvider;

    private FollowersPagerComponentImpl(FollowersPagerModule followersPagerModule) {
      initialize(followersPagerModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FollowersPagerModule followersPagerModule) {
      this.followersPagerModule = Preconditions.checkNotNull(followersPagerModule);
      this.provideInteractProvider = DoubleCheck.provider(FollowersPagerModule_ProvideInteractFactory.create(this.followersPagerModule, provideReferralsServiceProvider));
      this.providePresenterProvider = DoubleCheck.provider(FollowersPagerModule_ProvidePresenterFactory.create(this.followersPagerModule, provideInteractProvider));
    }

    @Override
    public FollowersPagerPresenter provideFollowersPagerPresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Checkpoint scope. Its interact takes ReferralsService, the cookie store and the Instagram user
   * manager.
   */
  private final class CheckPointComponentImpl implements CheckPointComponent {
    private CheckPointModule checkPointModule;

    private Provider<CheckPointInteract> provideInteractProvider;

    private Provider<CheckPointPresenter> providePresenterProvider;

    private CheckPointComponentImpl(CheckPointModule checkPointModule) {
      initialize(checkPointModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CheckPointModule checkPointModule) {
      this.checkPointModule = Preconditions.checkNotNull(checkPointModule);
      // The cookie store and user manager passed here are the same instances InstagramService
      // holds. Changes made through this interact are therefore seen by InstagramService, and the
      // reverse also holds.
      this.provideInteractProvider = DoubleCheck.provider(CheckPointModule_ProvideInteractFactory.create(this.checkPointModule, provideReferralsServiceProvider, provideCookiesStoreProvider, provideInstagramUserManagerProvider));
      this.providePresenterProvider = DoubleCheck.provider(CheckPointModule_ProvidePresenterFactory.create(this.checkPointModule, provideInteractProvider));
    }

    @Override
    public CheckPointPresenter provideCheckPointPresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Full-size image scope. Its presenter factory receives only the module and takes nothing from
   * the root graph.
   */
  private final class GetLikesFullSizeImageComponentImpl implements GetLikesFullSizeImageComponent {
    private GetLikesFullSizeImageModule getLikesFullSizeImageModule;

    private Provider<GetLikesFullSizePresenter> providePresenterProvider;

    private GetLikesFullSizeImageComponentImpl(
        GetLikesFullSizeImageModule getLikesFullSizeImageModule) {
      initialize(getLikesFullSizeImageModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GetLikesFullSizeImageModule getLikesFullSizeImageModule) {
      this.getLikesFullSizeImageModule = Preconditions.checkNotNull(getLikesFullSizeImageModule);
      this.providePresenterProvider = DoubleCheck.provider(GetLikesFullSizeImageModule_ProvidePresenterFactory.create(this.getLikesFullSizeImageModule));
    }

    @Override
    public GetLikesFullSizePresenter provideGetLikesFullSizePresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Likes order scope. Its interact takes ReferralsService alone.
   */
  private final class LikesOrderComponentImpl implements LikesOrderComponent {
    private LikesOrderModule likesOrderModule;

    private Provider<LikesOrderInteract> provideInteractProvider;

    private Provider<LikesOrderPresenter> providePresenterProvider;

    private LikesOrderComponentImpl(LikesOrderModule likesOrderModule) {
      initialize(likesOrderModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LikesOrderModule likesOrderModule) {
      this.likesOrderModule = Preconditions.checkNotNull(likesOrderModule);
      this.provideInteractProvider = DoubleCheck.provider(LikesOrderModule_ProvideInteractFactory.create(this.likesOrderModule, provideReferralsServiceProvider));
      this.providePresenterProvider = DoubleCheck.provider(LikesOrderModule_ProvidePresenterFactory.create(this.likesOrderModule, provideInteractProvider));
    }

    @Override
    public LikesOrderPresenter provideGetLikesOrderPresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Notifications scope. It has no presenter; its memoized interact is built from the root Rx
   * settings properties.
   */
  private final class NotificationsComponentImpl implements NotificationsComponent {
    private NotificationsModule notificationsModule;

    private Provider<NotificationsInteract> provideInteractProvider;

    private NotificationsComponentImpl(NotificationsModule notificationsModule) {
      initialize(notificationsModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      this.provideInteractProvider = DoubleCheck.provider(NotificationsModule_ProvideInteractFactory.create(this.notificationsModule, provideRxPropertiesProvider));
    }

    /**
     * Fills an already constructed NotificationService; it does not create one. Injecting several
     * services through one component instance gives each of them the same interact object.
     */
    @Override
    public void inject(NotificationService notificationService) {
      injectNotificationService(notificationService);
    }

    /**
     * Reads the interact from the memoized provider and hands it to the members injector, which
     * sets it on the instance. It returns the same instance it was given.
     */
    private NotificationService injectNotificationService(NotificationService instance) {
      NotificationService_MembersInjector.injectInteract(instance, provideInteractProvider.get());
      return instance;
    }
  }

  /**
   * Statistics scope. Its interact reads the shared statistics manager and Instagram user manager.
   */
  private final class StatisticsComponentImpl implements StatisticsComponent {
    private StatisticsModule statisticsModule;

    private Provider<StatisticsInteract> provideStatisticsInteractProvider;

    private Provider<StatisticsPresenter> provideStatisticsPresenterProvider;

    private StatisticsComponentImpl(StatisticsModule statisticsModule) {
      initialize(statisticsModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StatisticsModule statisticsModule) {
      this.statisticsModule = Preconditions.checkNotNull(statisticsModule);
      // Uses the same StatisticsManager that InstagramService receives, so both see the same
      // statistics instance.
      this.provideStatisticsInteractProvider = DoubleCheck.provider(StatisticsModule_ProvideStatisticsInteractFactory.create(this.statisticsModule, provideStatisticsManagerProvider, provideInstagramUserManagerProvider));
      this.provideStatisticsPresenterProvider = DoubleCheck.provider(StatisticsModule_ProvideStatisticsPresenterFactory.create(this.statisticsModule, provideStatisticsInteractProvider));
    }

    @Override
    public StatisticsPresenter statisticPresenter() {
      return provideStatisticsPresenterProvider.get();
    }
  }

  /**
   * Task list scope. Both the likes and followers presenters are built from a single
   * TaskListInteract.
   */
  private final class TaskListComponentImpl implements TaskListComponent {
    private TaskListModule taskListModule;

    private Provider<TaskListInteract> provideInteractProvider;

    private Provider<LikesTaskListPresenter> provideLikesPresenterProvider;

    private Provider<FollowersTaskListPresenter> provideFollowersPresenterProvider;

    private TaskListComponentImpl(TaskListModule taskListModule) {
      initialize(taskListModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TaskListModule taskListModule) {
      this.taskListModule = Preconditions.checkNotNull(taskListModule);
      // The interact takes ReferralsService, InstagramService and the shared posts cache. The
      // cache is the same instance InstagramService holds.
      this.provideInteractProvider = DoubleCheck.provider(TaskListModule_ProvideInteractFactory.create(this.taskListModule, provideReferralsServiceProvider, provideInstagramServiceProvider, provideCacheManagerProvider));
      // Both presenter factories receive the same memoized interact provider. Within one component
      // instance, the likes and followers lists therefore share one interact object.
      this.provideLikesPresenterProvider = DoubleCheck.provider(TaskListModule_ProvideLikesPresenterFactory.create(this.taskListModule, provideInteractProvider));
      this.provideFollowersPresenterProvider = DoubleCheck.provider(TaskListModule_ProvideFollowersPresenterFactory.create(this.taskListModule, provideInteractProvider));
    }

    @Override
    public LikesTaskListPresenter provideLikesPresenter() {
      return provideLikesPresenterProvider.get();
    }

    @Override
    public FollowersTaskListPresenter provideFollowersPresenter() {
      return provideFollowersPresenterProvider.get();
    }
  }

  /**
   * Rate-app scope. Its interact depends only on the referral user manager.
   */
  private final class RateAppComponentImpl implements RateAppComponent {
    private RateAppModule rateAppModule;

    private Provider<RateAppInteract> provideRateAppInteractProvider;

    private Provider<RateAppPresenter> provideRateAppPresenterProvider;

    private RateAppComponentImpl(RateAppModule rateAppModule) {
      initialize(rateAppModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RateAppModule rateAppModule) {
      this.rateAppModule = Preconditions.checkNotNull(rateAppModule);
      this.provideRateAppInteractProvider = DoubleCheck.provider(RateAppModule_ProvideRateAppInteractFactory.create(this.rateAppModule, provideReferralUserManagerProvider));
      this.provideRateAppPresenterProvider = DoubleCheck.provider(RateAppModule_ProvideRateAppPresenterFactory.create(this.rateAppModule, provideRateAppInteractProvider));
    }

    @Override
    public RateAppPresenter rateAppPresenter() {
      return provideRateAppPresenterProvider.get();
    }
  }

  /**
   * Share-app scope. Like rate-app, its interact takes only the referral user manager.
   */
  private final class ShareAppComponentImpl implements ShareAppComponent {
    private ShareAppModule shareAppModule;

    private Provider<ShareAppInteract> provideShareAppInteractProvider;

    private Provider<ShareAppPresenter> provideShareAppPresenterProvider;

    private ShareAppComponentImpl(ShareAppModule shareAppModule) {
      initialize(shareAppModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShareAppModule shareAppModule) {
      this.shareAppModule = Preconditions.checkNotNull(shareAppModule);
      this.provideShareAppInteractProvider = DoubleCheck.provider(ShareAppModule_ProvideShareAppInteractFactory.create(this.shareAppModule, provideReferralUserManagerProvider));
      this.provideShareAppPresenterProvider = DoubleCheck.provider(ShareAppModule_ProvideShareAppPresenterFactory.create(this.shareAppModule, provideShareAppInteractProvider));
    }

    @Override
    public ShareAppPresenter provideShareAppPresenter() {
      return provideShareAppPresenterProvider.get();
    }
  }

  /**
   * Private policy scope. Its presenter is built from the module alone, with no root dependencies.
   */
  private final class PrivatePolicyComponentImpl implements PrivatePolicyComponent {
    private PrivatePolicyModule privatePolicyModule;

    private Provider<PrivatePolicyPresenter> providePresenterProvider;

    private PrivatePolicyComponentImpl(PrivatePolicyModule privatePolicyModule) {
      initialize(privatePolicyModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrivatePolicyModule privatePolicyModule) {
      this.privatePolicyModule = Preconditions.checkNotNull(privatePolicyModule);
      this.providePresenterProvider = DoubleCheck.provider(PrivatePolicyModule_ProvidePresenterFactory.create(this.privatePolicyModule));
    }

    @Override
    public PrivatePolicyPresenter privatePolicyPresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Intro slide scope. Its presenter is built from the module alone and memoized per component
   * instance.
   */
  private final class IntroSlideComponentImpl implements IntroSlideComponent {
    private IntroSlideModule introSlideModule;

    private Provider<IntroSlidePresenter> providePresenterProvider;

    private IntroSlideComponentImpl(IntroSlideModule introSlideModule) {
      initialize(introSlideModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final IntroSlideModule introSlideModule) {
      this.introSlideModule = Preconditions.checkNotNull(introSlideModule);
      this.providePresenterProvider = DoubleCheck.provider(IntroSlideModule_ProvidePresenterFactory.create(this.introSlideModule));
    }

    @Override
    public IntroSlidePresenter provideIntroSlidePresenter() {
      return providePresenterProvider.get();
    }
  }

  /**
   * Write-us scope. Its presenter comes from the module alone and takes nothing from the shared
   * graph.
   */
  private final class WriteUsComponentImpl implements WriteUsComponent {
    private WriteUsModule writeUsModule;

    private Provider<WriteUsPresenter> provideWriteUsPresenterProvider;

    private WriteUsComponentImpl(WriteUsModule writeUsModule) {
      initialize(writeUsModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WriteUsModule writeUsModule) {
      this.writeUsModule = Preconditions.checkNotNull(writeUsModule);
      this.provideWriteUsPresenterProvider = DoubleCheck.provider(WriteUsModule_ProvideWriteUsPresenterFactory.create(this.writeUsModule));
    }

    @Override
    public WriteUsPresenter provideWriteUsPresenter() {
      return provideWriteUsPresenterProvider.get();
    }
  }
}
