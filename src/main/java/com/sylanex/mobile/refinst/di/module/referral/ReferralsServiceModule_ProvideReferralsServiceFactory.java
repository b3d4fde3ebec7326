/*
 * Creates a ReferralsService from a ReferralApi and a ReferralUserManager, each resolved from its
 * own provider and passed to the module's provideReferralsService. get() delegates to
 * provideInstance, which resolves both providers and calls proxyProvideReferralsService to invoke
 * the module and null-check the result; create() builds the factory from the module and both
 * providers. Nothing is cached, so each get() repeats both lookups and the module call.
 */
package com.sylanex.mobile.refinst.di.module.referral;

import com.sylanex.mobile.refinst.data.referral.ReferralUserManager;
import com.sylanex.mobile.refinst.data.referral.ReferralsService;
import com.sylanex.mobile.refinst.data.referral.api.ReferralApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralsServiceModule_ProvideReferralsServiceFactory
    implements Factory<ReferralsService> {
  private final ReferralsServiceModule module;

  private final Provider<ReferralApi> referralApiProvider;

  private final Provider<ReferralUserManager> userManagerProvider;

  public ReferralsServiceModule_ProvideReferralsServiceFactory(
      ReferralsServiceModule module,
      Provider<ReferralApi> referralApiProvider,
      Provider<ReferralUserManager> userManagerProvider) {
    this.module = module;
    this.referralApiProvider = referralApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ReferralsService get() {
    return provideInstance(module, referralApiProvider, userManagerProvider);
  }

  public static ReferralsService provideInstance(
      ReferralsServiceModule module,
      Provider<ReferralApi> referralApiProvider,
      Provider<ReferralUserManager> userManagerProvider) {
    // Arguments are evaluated left to right, so the API provider is asked before the user-manager
    // provider, and an exception from the first means the second is never asked.
    return proxyProvideReferralsService(
        module, referralApiProvider.get(), userManagerProvider.get());
  }

  public static ReferralsServiceModule_ProvideReferralsServiceFactory create(
      ReferralsServiceModule module,
      Provider<ReferralApi> referralApiProvider,
      Provider<ReferralUserManager> userManagerProvider) {
    return new ReferralsServiceModule_ProvideReferralsServiceFactory(
        module, referralApiProvider, userManagerProvider);
  }

  public static ReferralsService proxyProvideReferralsService(
      ReferralsServiceModule instance,
      ReferralApi referralApi,
      ReferralUserManager userManager) {
    // checkNotNull throws a NullPointerException with the message below if provideReferralsService
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideReferralsService(referralApi, userManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
