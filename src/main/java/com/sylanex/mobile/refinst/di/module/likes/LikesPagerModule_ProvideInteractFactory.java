/*
 * Produces a LikesPagerInteract by handing a ReferralsService to LikesPagerModule.provideInteract.
 * get delegates to provideInstance, which pulls the service from referralsServiceProvider and then
 * calls proxyProvideInteract to run the module method and reject null. Nothing is remembered
 * between calls, so each request goes back to the module.
 */
package com.sylanex.mobile.refinst.di.module.likes;

import com.sylanex.mobile.refinst.data.referral.ReferralsService;
import com.sylanex.mobile.refinst.interact.likes.LikesPagerInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikesPagerModule_ProvideInteractFactory implements Factory<LikesPagerInteract> {
  private final LikesPagerModule module;

  private final Provider<ReferralsService> referralsServiceProvider;

  public LikesPagerModule_ProvideInteractFactory(LikesPagerModule module,
      Provider<ReferralsService> referralsServiceProvider) {
    this.module = module;
    this.referralsServiceProvider = referralsServiceProvider;
  }

  @Override
  public LikesPagerInteract get() {
    return provideInstance(module, referralsServiceProvider);
  }

  public static LikesPagerInteract provideInstance(LikesPagerModule module,
      Provider<ReferralsService> referralsServiceProvider) {
    // The service lookup happens here at request time, not when the factory is built in the
    // constructor or in create.
    return proxyProvideInteract(module, referralsServiceProvider.get());
  }

  public static LikesPagerModule_ProvideInteractFactory create(LikesPagerModule module,
      Provider<ReferralsService> referralsServiceProvider) {
    return new LikesPagerModule_ProvideInteractFactory(module, referralsServiceProvider);
  }

  public static LikesPagerInteract proxyProvideInteract(LikesPagerModule instance,
      ReferralsService referralsService) {
    // Fails with NullPointerException carrying the text below when the module hands back null.
    return Preconditions.checkNotNull(
        instance.provideInteract(referralsService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
