/*
 * Builds a MainInteract by calling the module's provideInteract with an InstagramService and a
 * ReferralsService, each fetched from its own provider. get delegates to provideInstance, which
 * resolves both providers and hands the values to the proxy; the proxy makes the module call and
 * turns a null result into an exception. The constructor and create only store the module and the
 * two providers, so nothing is resolved until get is called.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.data.instagram.InstagramService;
import com.sylanex.mobile.refinst.data.referral.ReferralsService;
import com.sylanex.mobile.refinst.interact.MainInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideInteractFactory implements Factory<MainInteract> {
  private final MainActivityModule module;

  private final Provider<InstagramService> instagramServiceProvider;

  private final Provider<ReferralsService> referralsServiceProvider;

  public MainActivityModule_ProvideInteractFactory(MainActivityModule module,
      Provider<InstagramService> instagramServiceProvider,
      Provider<ReferralsService> referralsServiceProvider) {
    this.module = module;
    this.instagramServiceProvider = instagramServiceProvider;
    this.referralsServiceProvider = referralsServiceProvider;
  }

  @Override
  public MainInteract get() {
    // Each call resolves both services and calls the module again; this factory keeps no result.
    return provideInstance(module, instagramServiceProvider, referralsServiceProvider);
  }

  public static MainInteract provideInstance(MainActivityModule module,
      Provider<InstagramService> instagramServiceProvider,
      Provider<ReferralsService> referralsServiceProvider) {
    // The InstagramService is fetched before the ReferralsService, and both are fetched anew on
    // each call.
    return proxyProvideInteract(module, instagramServiceProvider.get(), referralsServiceProvider.get());
  }

  public static MainActivityModule_ProvideInteractFactory create(MainActivityModule module,
      Provider<InstagramService> instagramServiceProvider,
      Provider<ReferralsService> referralsServiceProvider) {
    // The arguments are only captured here; no provider is asked for anything yet.
    return new MainActivityModule_ProvideInteractFactory(module, instagramServiceProvider, referralsServiceProvider);
  }

  public static MainInteract proxyProvideInteract(MainActivityModule instance,
      InstagramService instagramService, ReferralsService referralsService) {
    // If provideInteract returns null, checkNotNull throws NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideInteract(instagramService, referralsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
