/*
 * Supplies an AuthorizationInteract to Dagger by asking AuthorizationModule.provideInteract for
 * one, built from an InstagramService and a ReferralsService. get resolves both dependencies
 * through their Providers, passes them to proxyProvideInteract, and that method rejects a null
 * result. The factory holds no instance of its own, so each get call runs the module method again.
 */
package com.sylanex.mobile.refinst.di.module.instagram;

import com.sylanex.mobile.refinst.data.instagram.InstagramService;
import com.sylanex.mobile.refinst.data.referral.ReferralsService;
import com.sylanex.mobile.refinst.interact.AuthorizationInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModule_ProvideInteractFactory implements Factory<AuthorizationInteract> {
  private final AuthorizationModule module;

  private final Provider<InstagramService> instagramServiceProvider;

  private final Provider<ReferralsService> referralsServiceProvider;

  public AuthorizationModule_ProvideInteractFactory(AuthorizationModule module, Provider<InstagramService> instagramServiceProvider, Provider<ReferralsService> referralsServiceProvider) {  
    this.module = module;
    this.instagramServiceProvider = instagramServiceProvider;
    this.referralsServiceProvider = referralsServiceProvider;
  }

  @Override
  public AuthorizationInteract get() {  
    return provideInstance(module, instagramServiceProvider, referralsServiceProvider);
  }

  /**
   * Resolves instagramServiceProvider before referralsServiceProvider, so any side effects of
   * building those dependencies happen in that order.
   */
  public static AuthorizationInteract provideInstance(AuthorizationModule module, Provider<InstagramService> instagramServiceProvider, Provider<ReferralsService> referralsServiceProvider) {  
    return proxyProvideInteract(module, instagramServiceProvider.get(), referralsServiceProvider.get());
  }

  public static AuthorizationModule_ProvideInteractFactory create(AuthorizationModule module, Provider<InstagramService> instagramServiceProvider, Provider<ReferralsService> referralsServiceProvider) {  
    return new AuthorizationModule_ProvideInteractFactory(module, instagramServiceProvider, referralsServiceProvider);
  }

  /**
   * Entry point for callers that already hold both dependencies; if the module returns null,
   * Preconditions.checkNotNull throws a NullPointerException carrying the message below instead of
   * passing null on.
   */
  public static AuthorizationInteract proxyProvideInteract(AuthorizationModule module, InstagramService instagramService, ReferralsService referralsService) {  
    return Preconditions.checkNotNull(
        module.provideInteract(instagramService, referralsService), "Cannot return null from a non-@Nullable @Provides method");
  }

}
