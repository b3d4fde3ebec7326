/*
 * Builds FollowerShopInteract objects for the Dagger graph from a ReferralsService and a
 * BillingManager, each taken from its own Provider. A call to get() goes through the static
 * provideInstance, which resolves both providers. It then passes the two services to
 * proxyProvideInteract, where FollowerShopModule.provideInteract runs and its result is
 * null-checked. The factory caches nothing, so every get() resolves both providers again and calls
 * the module again.
 */
package com.sylanex.mobile.refinst.di.module.followers;

import com.sylanex.mobile.refinst.data.purchases.BillingManager;
import com.sylanex.mobile.refinst.data.referral.ReferralsService;
import com.sylanex.mobile.refinst.interact.followers.FollowerShopInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowerShopModule_ProvideInteractFactory implements Factory<FollowerShopInteract> {
  /**
   * Module whose provideInteract method does the actual construction; it is fixed when the factory
   * is created.
   */
  private final FollowerShopModule module;
  private final Provider<ReferralsService> referralsServiceProvider;
  private final Provider<BillingManager> billingManagerProvider;

  public FollowerShopModule_ProvideInteractFactory(FollowerShopModule module,
      Provider<ReferralsService> referralsServiceProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.module = module;
    this.referralsServiceProvider = referralsServiceProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public FollowerShopInteract get() {
    return provideInstance(module, referralsServiceProvider, billingManagerProvider);
  }

  public static FollowerShopInteract provideInstance(
      FollowerShopModule module,
      Provider<ReferralsService> referralsServiceProvider,
      Provider<BillingManager> billingManagerProvider) {
    // The referrals service is resolved before the billing manager, so an exception from either
    // provider is thrown before the module is reached.
    return proxyProvideInteract(
        module, referralsServiceProvider.get(), billingManagerProvider.get());
  }

  public static FollowerShopModule_ProvideInteractFactory create(
      FollowerShopModule module,
      Provider<ReferralsService> referralsServiceProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new FollowerShopModule_ProvideInteractFactory(
        module, referralsServiceProvider, billingManagerProvider);
  }

  public static FollowerShopInteract proxyProvideInteract(
      FollowerShopModule module, ReferralsService referralsService, BillingManager billingManager) {
    // If provideInteract returns null, checkNotNull throws a NullPointerException with this
    // message, so callers get a non-null interact or an exception.
    return Preconditions.checkNotNull(
        module.provideInteract(referralsService, billingManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
