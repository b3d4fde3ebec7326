/*
 * Supplies a CheckPointInteract by passing a ReferralsService, a CookiesStore and an
 * InstagramUserManager to CheckPointModule.provideInteract. The three Providers are stored at
 * construction and read only when get runs, so building the factory does not create any
 * dependency. Each get repeats the whole chain and returns whatever the module builds, after a
 * null check.
 */
package com.sylanex.mobile.refinst.di.module.instagram;

import com.sylanex.mobile.refinst.data.instagram.InstagramUserManager;
import com.sylanex.mobile.refinst.data.network.cookies.CookiesStore;
import com.sylanex.mobile.refinst.data.referral.ReferralsService;
import com.sylanex.mobile.refinst.interact.CheckPointInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckPointModule_ProvideInteractFactory implements Factory<CheckPointInteract> {
  private final CheckPointModule module;

  private final Provider<ReferralsService> referralsServiceProvider;

  private final Provider<CookiesStore> cookiesStoreProvider;

  private final Provider<InstagramUserManager> userManagerProvider;

  /**
   * The argument order (referrals, cookies, user manager) is shared by create and provideInstance;
   * the three Providers have distinct types, so swapping two of them fails to compile rather than
   * at run time.
   */
  public CheckPointModule_ProvideInteractFactory(CheckPointModule module, Provider<ReferralsService> referralsServiceProvider, Provider<CookiesStore> cookiesStoreProvider, Provider<InstagramUserManager> userManagerProvider) {  
    this.module = module;
    this.referralsServiceProvider = referralsServiceProvider;
    this.cookiesStoreProvider = cookiesStoreProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CheckPointInteract get() {  
    return provideInstance(module, referralsServiceProvider, cookiesStoreProvider, userManagerProvider);
  }

  /**
   * Resolves referrals, then cookies, then the user manager, the same order as the parameters of
   * provideInteract.
   */
  public static CheckPointInteract provideInstance(CheckPointModule module, Provider<ReferralsService> referralsServiceProvider, Provider<CookiesStore> cookiesStoreProvider, Provider<InstagramUserManager> userManagerProvider) {  
    return proxyProvideInteract(module, referralsServiceProvider.get(), cookiesStoreProvider.get(), userManagerProvider.get());
  }

  public static CheckPointModule_ProvideInteractFactory create(CheckPointModule module, Provider<ReferralsService> referralsServiceProvider, Provider<CookiesStore> cookiesStoreProvider, Provider<InstagramUserManager> userManagerProvider) {  
    return new CheckPointModule_ProvideInteractFactory(module, referralsServiceProvider, cookiesStoreProvider, userManagerProvider);
  }

  /**
   * Throws NullPointerException with the message below if provideInteract returns null.
   */
  public static CheckPointInteract proxyProvideInteract(CheckPointModule module, ReferralsService referralsService, CookiesStore cookiesStore, InstagramUserManager userManager) {  
    return Preconditions.checkNotNull(
        module.provideInteract(referralsService, cookiesStore, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }

}
