/*
 * Builds FollowersOrderInteract objects for GetFollowersModule from an InstagramService and a
 * ReferralsService, both taken from providers. get() calls provideInstance, which resolves the two
 * services in that order. It passes them to proxyProvideInteract, which calls the module's
 * provideInteract and verifies that the result is non-null. Nothing is cached, so each get()
 * triggers fresh provider lookups and a fresh module call.
 */
package com.sylanex.mobile.refinst.di.module.followers;

import com.sylanex.mobile.refinst.data.instagram.InstagramService;
import com.sylanex.mobile.refinst.data.referral.ReferralsService;
import com.sylanex.mobile.refinst.interact.followers.FollowersOrderInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetFollowersModule_ProvideInteractFactory implements Factory<FollowersOrderInteract> {
  private final GetFollowersModule module;
  private final Provider<InstagramService> instagramServiceProvider;
  /**
   * Supplies the ReferralsService passed as the second argument to the module's provideInteract.
   */
  private final Provider<ReferralsService> referralsServiceProvider;

  public GetFollowersModule_ProvideInteractFactory(
      GetFollowersModule module,
      Provider<InstagramService> instagramServiceProvider,
      Provider<ReferralsService> referralsServiceProvider) {
    this.module = module;
    this.instagramServiceProvider = instagramServiceProvider;
    this.referralsServiceProvider = referralsServiceProvider;
  }

  @Override
  public FollowersOrderInteract get() {
    return provideInstance(module, instagramServiceProvider, referralsServiceProvider);
  }

  public static FollowersOrderInteract provideInstance(
      GetFollowersModule module,
      Provider<InstagramService> instagramServiceProvider,
      Provider<ReferralsService> referralsServiceProvider) {
    // Both providers are resolved before the module is invoked, so the module receives ready
    // service instances, not providers.
    return proxyProvideInteract(
        module, instagramServiceProvider.get(), referralsServiceProvider.get());
  }

  public static GetFollowersModule_ProvideInteractFactory create(
      GetFollowersModule module,
      Provider<InstagramService> instagramServiceProvider,
      Provider<ReferralsService> referralsServiceProvider) {
    return new GetFollowersModule_ProvideInteractFactory(
        module, instagramServiceProvider, referralsServiceProvider);
  }

  public static FollowersOrderInteract proxyProvideInteract(
      GetFollowersModule module,
      InstagramService instagramService,
      ReferralsService referralsService) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a successful call yields a usable interact.
    return Preconditions.checkNotNull(
        module.provideInteract(instagramService, referralsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
