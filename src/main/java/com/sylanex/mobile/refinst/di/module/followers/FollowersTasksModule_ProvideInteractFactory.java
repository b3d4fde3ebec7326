/*
 * Builds FollowerTasksInteract objects from an InstagramService and a ReferralsService, each taken
 * from its own Provider. get() delegates to the static provideInstance, which resolves both
 * services. It then passes them to proxyProvideInteract, which calls
 * FollowersTasksModule.provideInteract and rejects a null result. The factory stores only the
 * module and the two providers, so repeated get() calls repeat the whole lookup.
 */
package com.sylanex.mobile.refinst.di.module.followers;

import com.sylanex.mobile.refinst.data.instagram.InstagramService;
import com.sylanex.mobile.refinst.data.referral.ReferralsService;
import com.sylanex.mobile.refinst.interact.followers.FollowerTasksInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowersTasksModule_ProvideInteractFactory
    implements Factory<FollowerTasksInteract> {
  private final FollowersTasksModule module;
  private final Provider<InstagramService> instagramServiceProvider;
  /**
   * The referrals provider is the second of the two providers, matching the parameter order of the
   * module's provideInteract.
   */
  private final Provider<ReferralsService> referralsServiceProvider;

  public FollowersTasksModule_ProvideInteractFactory(FollowersTasksModule module,
      Provider<InstagramService> instagramServiceProvider,
      Provider<ReferralsService> referralsServiceProvider) {
    this.module = module;
    this.instagramServiceProvider = instagramServiceProvider;
    this.referralsServiceProvider = referralsServiceProvider;
  }

  @Override
  public FollowerTasksInteract get() {
    return provideInstance(module, instagramServiceProvider, referralsServiceProvider);
  }

  public static FollowerTasksInteract provideInstance(
      FollowersTasksModule module,
      Provider<InstagramService> instagramServiceProvider,
      Provider<ReferralsService> referralsServiceProvider) {
    // The Instagram service is resolved first, then the referrals service; an exception from
    // either stops the call before the module runs.
    return proxyProvideInteract(
        module, instagramServiceProvider.get(), referralsServiceProvider.get());
  }

  public static FollowersTasksModule_ProvideInteractFactory create(
      FollowersTasksModule module,
      Provider<InstagramService> instagramServiceProvider,
      Provider<ReferralsService> referralsServiceProvider) {
    return new FollowersTasksModule_ProvideInteractFactory(
        module, instagramServiceProvider, referralsServiceProvider);
  }

  public static FollowerTasksInteract proxyProvideInteract(
      FollowersTasksModule module,
      InstagramService instagramService,
      ReferralsService referralsService) {
    // A null interact from the module is reported as a NullPointerException with this message
    // rather than being passed to the caller.
    return Preconditions.checkNotNull(
        module.provideInteract(instagramService, referralsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
