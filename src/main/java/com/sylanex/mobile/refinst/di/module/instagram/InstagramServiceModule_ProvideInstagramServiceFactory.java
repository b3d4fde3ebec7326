/*
 * Supplies an InstagramService, built by InstagramServiceModule.provideInstagramService from five
 * dependencies: the API methods, a user manager, a cookie store, a statistics manager and a posts
 * cache. Each dependency has its own Provider, stored at construction and read only inside get.
 * get resolves the five in parameter order, passes them to proxyProvideInstagramService, and that
 * method refuses a null result. Nothing is cached here, so repeated get calls rebuild the service
 * unless the Providers share instances.
 */
package com.sylanex.mobile.refinst.di.module.instagram;

import com.sylanex.mobile.refinst.data.database.posts.UserPostsCache;
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsManager;
import com.sylanex.mobile.refinst.data.instagram.InstagramService;
import com.sylanex.mobile.refinst.data.instagram.InstagramUserManager;
import com.sylanex.mobile.refinst.data.instagram.api.IInstagramApiMethods;
import com.sylanex.mobile.refinst.data.network.cookies.CookiesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstagramServiceModule_ProvideInstagramServiceFactory implements Factory<InstagramService> {
  private final InstagramServiceModule module;

  private final Provider<IInstagramApiMethods> apiMethodsProvider;

  private final Provider<InstagramUserManager> userManagerProvider;

  private final Provider<CookiesStore> cookiesProvider;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  private final Provider<UserPostsCache> userPostsCacheProvider;

  /**
   * Parameter order here, in create, in provideInstance and in the proxy must stay in step; all
   * five Providers have distinct types, so a mismatch fails to compile rather than at run time.
   */
  public InstagramServiceModule_ProvideInstagramServiceFactory(InstagramServiceModule module, Provider<IInstagramApiMethods> apiMethodsProvider, Provider<InstagramUserManager> userManagerProvider, Provider<CookiesStore> cookiesProvider, Provider<StatisticsManager> statisticsManagerProvider, Provider<UserPostsCache> userPostsCacheProvider) {  
    this.module = module;
    this.apiMethodsProvider = apiMethodsProvider;
    this.userManagerProvider = userManagerProvider;
    this.cookiesProvider = cookiesProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
    this.userPostsCacheProvider = userPostsCacheProvider;
  }

  @Override
  public InstagramService get() {  
    return provideInstance(module, apiMethodsProvider, userManagerProvider, cookiesProvider, statisticsManagerProvider, userPostsCacheProvider);
  }

  /**
   * Resolves the dependencies one after another: API methods, user manager, cookies, statistics,
   * then posts cache. An exception from any Provider stops the chain before the module is called.
   */
  public static InstagramService provideInstance(InstagramServiceModule module, Provider<IInstagramApiMethods> apiMethodsProvider, Provider<InstagramUserManager> userManagerProvider, Provider<CookiesStore> cookiesProvider, Provider<StatisticsManager> statisticsManagerProvider, Provider<UserPostsCache> userPostsCacheProvider) {  
    return proxyProvideInstagramService(module, apiMethodsProvider.get(), userManagerProvider.get(), cookiesProvider.get(), statisticsManagerProvider.get(), userPostsCacheProvider.get());
  }

  /**
   * Wraps the constructor; it does not read any Provider.
   */
  public static InstagramServiceModule_ProvideInstagramServiceFactory create(InstagramServiceModule module, Provider<IInstagramApiMethods> apiMethodsProvider, Provider<InstagramUserManager> userManagerProvider, Provider<CookiesStore> cookiesProvider, Provider<StatisticsManager> statisticsManagerProvider, Provider<UserPostsCache> userPostsCacheProvider) {  
    return new InstagramServiceModule_ProvideInstagramServiceFactory(module, apiMethodsProvider, userManagerProvider, cookiesProvider, statisticsManagerProvider, userPostsCacheProvider);
  }

  /**
   * Callers already holding all five objects can use this directly; a null from the module becomes
   * a NullPointerException with the message below.
   */
  public static InstagramService proxyProvideInstagramService(InstagramServiceModule module, IInstagramApiMethods apiMethods, InstagramUserManager userManager, CookiesStore cookiesStore, StatisticsManager statisticsManager, UserPostsCache userPostsCache) {  
    return Preconditions.checkNotNull(
        module.provideInstagramService(apiMethods, userManager, cookiesStore, statisticsManager, userPostsCache), "Cannot return null from a non-@Nullable @Provides method");
  }

}
