/*
 * Builds a LikesShopInteract from two dependencies, a ReferralsService and a BillingManager, by
 * passing both to LikesShopModule.provideInteract. get forwards to provideInstance, which resolves
 * both providers and calls proxyProvideInteract, where the module runs and a null result is
 * refused. Both providers are asked again on every get, and nothing is cached. The parameter
 * order, referrals first and billing second, must match in the constructor, create,
 * provideInstance and proxyProvideInteract.
 */
package com.sylanex.mobile.refinst.di.module.likes;

import com.sylanex.mobile.refinst.data.purchases.BillingManager;
import com.sylanex.mobile.refinst.data.referral.ReferralsService;
import com.sylanex.mobile.refinst.interact.likes.LikesShopInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikesShopModule_ProvideInteractFactory implements Factory<LikesShopInteract> {
  private final LikesShopModule module;

  private final Provider<ReferralsService> referralsServiceProvider;

  /**
   * Kept beside referralsServiceProvider and resolved at the same moment, on each call and never
   * at construction.
   */
  private final Provider<BillingManager> billingManagerProvider;

  public LikesShopModule_ProvideInteractFactory(LikesShopModule module,
      Provider<ReferralsService> referralsServiceProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.module = module;
    this.referralsServiceProvider = referralsServiceProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public LikesShopInteract get() {
    return provideInstance(module, referralsServiceProvider, billingManagerProvider);
  }

  public static LikesShopInteract provideInstance(LikesShopModule module,
      Provider<ReferralsService> referralsServiceProvider,
      Provider<BillingManager> billingManagerProvider) {
    // Java evaluates arguments left to right, so the ReferralsService is resolved before the
    // BillingManager. If the referrals provider throws, the billing provider is never asked.
    return proxyProvideInteract(module, referralsServiceProvider.get(), billingManagerProvider.get());
  }

  public static LikesShopModule_ProvideInteractFactory create(LikesShopModule module,
      Provider<ReferralsService> referralsServiceProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new LikesShopModule_ProvideInteractFactory(module, referralsServiceProvider, billingManagerProvider);
  }

  public static LikesShopInteract proxyProvideInteract(LikesShopModule instance,
      ReferralsService referralsService, BillingManager billingManager) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideInteract(referralsService, billingManager), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
