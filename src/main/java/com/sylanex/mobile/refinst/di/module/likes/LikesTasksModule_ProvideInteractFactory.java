/*
 * Produces a LikesTasksInteract that depends on both a ReferralsService and an InstagramService,
 * combining them through LikesTasksModule.provideInteract. get goes through provideInstance, which
 * resolves both providers, and then through proxyProvideInteract, which calls the module and
 * rejects null. The factory stores the module and two providers and no results, so each get builds
 * again through the module. The referrals-then-Instagram parameter order is the same in every
 * constructor and static method and must stay aligned.
 */
package com.sylanex.mobile.refinst.di.module.likes;

import com.sylanex.mobile.refinst.data.instagram.InstagramService;
import com.sylanex.mobile.refinst.data.referral.ReferralsService;
import com.sylanex.mobile.refinst.interact.likes.LikesTasksInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikesTasksModule_ProvideInteractFactory implements Factory<LikesTasksInteract> {
  private final LikesTasksModule module;

  private final Provider<ReferralsService> referralsServiceProvider;

  /**
   * Resolved only when an instance is requested, alongside referralsServiceProvider.
   */
  private final Provider<InstagramService> instagramServiceProvider;

  public LikesTasksModule_ProvideInteractFactory(LikesTasksModule module,
      Provider<ReferralsService> referralsServiceProvider,
      Provider<InstagramService> instagramServiceProvider) {
    this.module = module;
    this.referralsServiceProvider = referralsServiceProvider;
    this.instagramServiceProvider = instagramServiceProvider;
  }

  @Override
  public LikesTasksInteract get() {
    return provideInstance(module, referralsServiceProvider, instagramServiceProvider);
  }

  public static LikesTasksInteract provideInstance(LikesTasksModule module,
      Provider<ReferralsService> referralsServiceProvider,
      Provider<InstagramService> instagramServiceProvider) {
    // Arguments are evaluated left to right, so the ReferralsService is fetched before the
    // InstagramService. An exception from the first provider means the second is never asked.
    return proxyProvideInteract(module, referralsServiceProvider.get(), instagramServiceProvider.get());
  }

  public static LikesTasksModule_ProvideInteractFactory create(LikesTasksModule module,
      Provider<ReferralsService> referralsServiceProvider,
      Provider<InstagramService> instagramServiceProvider) {
    return new LikesTasksModule_ProvideInteractFactory(module, referralsServiceProvider, instagramServiceProvider);
  }

  public static LikesTasksInteract proxyProvideInteract(LikesTasksModule instance,
      ReferralsService referralsService, InstagramService instagramService) {
    // A null interact from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideInteract(referralsService, instagramService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
