/*
 * Supplies a ReferralSystemInteract built by the module's provideInteract from a ReferralsService.
 * The service provider is resolved inside provideInstance, which both get() and outside callers
 * can use; proxyProvideInteract then calls the module and checks the result. No value is stored
 * between calls, so each request resolves the service provider and calls the module again.
 */
package com.sylanex.mobile.refinst.di.module.referral;

import com.sylanex.mobile.refinst.data.referral.ReferralsService;
import com.sylanex.mobile.refinst.interact.ReferralSystemInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralSystemModule_ProvideInteractFactory
    implements Factory<ReferralSystemInteract> {
  private final ReferralSystemModule module;

  private final Provider<ReferralsService> referralsServiceProvider;

  public ReferralSystemModule_ProvideInteractFactory(
      ReferralSystemModule module, Provider<ReferralsService> referralsServiceProvider) {
    this.module = module;
    this.referralsServiceProvider = referralsServiceProvider;
  }

  @Override
  public ReferralSystemInteract get() {
    return provideInstance(module, referralsServiceProvider);
  }

  public static ReferralSystemInteract provideInstance(
      ReferralSystemModule module, Provider<ReferralsService> referralsServiceProvider) {
    return proxyProvideInteract(module, referralsServiceProvider.get());
  }

  public static ReferralSystemModule_ProvideInteractFactory create(
      ReferralSystemModule module, Provider<ReferralsService> referralsServiceProvider) {
    return new ReferralSystemModule_ProvideInteractFactory(module, referralsServiceProvider);
  }

  /**
   * If provideInteract returns null, checkNotNull throws a NullPointerException with this message
   * instead of handing the null on.
   */
  public static ReferralSystemInteract proxyProvideInteract(
      ReferralSystemModule instance, ReferralsService referralsService) {
    return Preconditions.checkNotNull(
        instance.provideInteract(referralsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
