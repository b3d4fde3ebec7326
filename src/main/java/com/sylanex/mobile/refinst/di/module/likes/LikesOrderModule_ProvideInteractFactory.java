/*
 * Creates a LikesOrderInteract from a ReferralsService for injection. get passes through
 * provideInstance, which fetches the service from referralsServiceProvider, and on to
 * proxyProvideInteract. There, LikesOrderModule.provideInteract builds the interact and a null
 * result is refused. No instance is stored, so each get asks the module again.
 */
package com.sylanex.mobile.refinst.di.module.likes;

import com.sylanex.mobile.refinst.data.referral.ReferralsService;
import com.sylanex.mobile.refinst.interact.likes.LikesOrderInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikesOrderModule_ProvideInteractFactory implements Factory<LikesOrderInteract> {
  private final LikesOrderModule module;

  /**
   * A provider rather than a service, so the service is resolved per call and never during
   * construction.
   */
  private final Provider<ReferralsService> referralsServiceProvider;

  public LikesOrderModule_ProvideInteractFactory(LikesOrderModule module,
      Provider<ReferralsService> referralsServiceProvider) {
    this.module = module;
    this.referralsServiceProvider = referralsServiceProvider;
  }

  @Override
  public LikesOrderInteract get() {
    return provideInstance(module, referralsServiceProvider);
  }

  public static LikesOrderInteract provideInstance(LikesOrderModule module,
      Provider<ReferralsService> referralsServiceProvider) {
    return proxyProvideInteract(module, referralsServiceProvider.get());
  }

  public static LikesOrderModule_ProvideInteractFactory create(LikesOrderModule module,
      Provider<ReferralsService> referralsServiceProvider) {
    return new LikesOrderModule_ProvideInteractFactory(module, referralsServiceProvider);
  }

  public static LikesOrderInteract proxyProvideInteract(LikesOrderModule instance,
      ReferralsService referralsService) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideInteract(referralsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
