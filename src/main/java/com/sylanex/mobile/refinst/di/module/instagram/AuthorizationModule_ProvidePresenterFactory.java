/*
 * Supplies an AuthorizationPresenter by handing an AuthorizationInteract, taken from
 * interactProvider, to AuthorizationModule.providePresenter. Nothing is cached here: every get
 * resolves the interact afresh from its Provider and calls the module again.
 */
package com.sylanex.mobile.refinst.di.module.instagram;

import com.sylanex.mobile.refinst.interact.AuthorizationInteract;
import com.sylanex.mobile.refinst.presentation.presenter.AuthorizationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModule_ProvidePresenterFactory implements Factory<AuthorizationPresenter> {
  private final AuthorizationModule module;

  private final Provider<AuthorizationInteract> interactProvider;

  public AuthorizationModule_ProvidePresenterFactory(AuthorizationModule module, Provider<AuthorizationInteract> interactProvider) {  
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public AuthorizationPresenter get() {  
    return provideInstance(module, interactProvider);
  }

  /**
   * Static, so other code can build a presenter from this module without creating a factory
   * object; the Provider is read exactly once per call.
   */
  public static AuthorizationPresenter provideInstance(AuthorizationModule module, Provider<AuthorizationInteract> interactProvider) {  
    return proxyProvidePresenter(module, interactProvider.get());
  }

  public static AuthorizationModule_ProvidePresenterFactory create(AuthorizationModule module, Provider<AuthorizationInteract> interactProvider) {  
    return new AuthorizationModule_ProvidePresenterFactory(module, interactProvider);
  }

  /**
   * A null from providePresenter is turned into a NullPointerException with the message below, so
   * a caller never receives null.
   */
  public static AuthorizationPresenter proxyProvidePresenter(AuthorizationModule module, AuthorizationInteract interact) {  
    return Preconditions.checkNotNull(
        module.providePresenter(interact), "Cannot return null from a non-@Nullable @Provides method");
  }

}
