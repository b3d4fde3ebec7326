/*
 * Builds FollowersPagerInteract objects from a single ReferralsService, which comes from a
 * Provider. get() goes through provideInstance, which resolves the service, and then through
 * proxyProvideInteract, which calls FollowersPagerModule.provideInteract. The result is
 * null-checked before it is handed back, and nothing is stored between calls.
 */
package com.sylanex.mobile.refinst.di.module.followers;

import com.sylanex.mobile.refinst.data.referral.ReferralsService;
import com.sylanex.mobile.refinst.interact.followers.FollowersPagerInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowersPagerModule_ProvideInteractFactory
    implements Factory<FollowersPagerInteract> {
  private final FollowersPagerModule module;
  private final Provider<ReferralsService> referralsServiceProvider;

  public FollowersPagerModule_ProvideInteractFactory(FollowersPagerModule module,
      Provider<ReferralsService> referralsServiceProvider) {
    this.module = module;
    this.referralsServiceProvider = referralsServiceProvider;
  }

  @Override
  public FollowersPagerInteract get() {
    return provideInstance(module, referralsServiceProvider);
  }

  public static FollowersPagerInteract provideInstance(
      FollowersPagerModule module,
      Provider<ReferralsService> referralsServiceProvider) {
    // Resolving the provider here, rather than in the constructor, lets the referrals service be
    // looked up on each request.
    return proxyProvideInteract(module, referralsServiceProvider.get());
  }

  public static FollowersPagerModule_ProvideInteractFactory create(
      FollowersPagerModule module,
      Provider<ReferralsService> referralsServiceProvider) {
    return new FollowersPagerModule_ProvideInteractFactory(module, referralsServiceProvider);
  }

  public static FollowersPagerInteract proxyProvideInteract(
      FollowersPagerModule module, ReferralsService referralsService) {
    // The module's return value is passed through checkNotNull, so a null result ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideInteract(referralsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
