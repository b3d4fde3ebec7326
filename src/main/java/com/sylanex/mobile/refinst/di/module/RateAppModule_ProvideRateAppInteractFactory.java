/*
 * Supplies RateAppInteract instances by resolving a ReferralUserManager from its provider and
 * giving it to RateAppModule.provideRateAppInteract. get delegates to provideInstance, which does
 * the provider lookup, and proxyProvideRateAppInteract makes the module call and checks the
 * result. The factory holds only the module and provider, so every get repeats the lookup and the
 * module call.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.data.referral.ReferralUserManager;
import com.sylanex.mobile.refinst.interact.RateAppInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateAppModule_ProvideRateAppInteractFactory implements Factory<RateAppInteract> {
  private final RateAppModule module;

  /**
   * Asked for a manager on every get, never during construction or create.
   */
  private final Provider<ReferralUserManager> referralUserManagerProvider;

  public RateAppModule_ProvideRateAppInteractFactory(
      RateAppModule module, Provider<ReferralUserManager> referralUserManagerProvider) {
    this.module = module;
    this.referralUserManagerProvider = referralUserManagerProvider;
  }

  @Override
  public RateAppInteract get() {
    return provideInstance(module, referralUserManagerProvider);
  }

  public static RateAppInteract provideInstance(
      RateAppModule module, Provider<ReferralUserManager> referralUserManagerProvider) {
    // The manager is resolved here so that proxyProvideRateAppInteract works only with plain
    // values and can be reused by callers that already hold one.
    return proxyProvideRateAppInteract(module, referralUserManagerProvider.get());
  }

  public static RateAppModule_ProvideRateAppInteractFactory create(
      RateAppModule module, Provider<ReferralUserManager> referralUserManagerProvider) {
    return new RateAppModule_ProvideRateAppInteractFactory(module, referralUserManagerProvider);
  }

  public static RateAppInteract proxyProvideRateAppInteract(
      RateAppModule instance, ReferralUserManager referralUserManager) {
    // If the module returns null, a NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        instance.provideRateAppInteract(referralUserManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
