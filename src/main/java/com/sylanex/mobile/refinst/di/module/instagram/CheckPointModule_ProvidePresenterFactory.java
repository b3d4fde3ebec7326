/*
 * Supplies a CheckPointPresenter by resolving a CheckPointInteract from interactProvider and
 * passing it to CheckPointModule.providePresenter. Each get repeats this, since the factory keeps
 * no built presenter.
 */
package com.sylanex.mobile.refinst.di.module.instagram;

import com.sylanex.mobile.refinst.interact.CheckPointInteract;
import com.sylanex.mobile.refinst.presentation.presenter.CheckPointPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckPointModule_ProvidePresenterFactory implements Factory<CheckPointPresenter> {
  private final CheckPointModule module;

  private final Provider<CheckPointInteract> interactProvider;

  public CheckPointModule_ProvidePresenterFactory(CheckPointModule module, Provider<CheckPointInteract> interactProvider) {  
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public CheckPointPresenter get() {  
    return provideInstance(module, interactProvider);
  }

  /**
   * Reads interactProvider once per call; whether that yields a shared or a new interact depends
   * on the Provider passed in.
   */
  public static CheckPointPresenter provideInstance(CheckPointModule module, Provider<CheckPointInteract> interactProvider) {  
    return proxyProvidePresenter(module, interactProvider.get());
  }

  /**
   * Equivalent to calling the constructor, offered as a static method so callers need not use new.
   */
  public static CheckPointModule_ProvidePresenterFactory create(CheckPointModule module, Provider<CheckPointInteract> interactProvider) {  
    return new CheckPointModule_ProvidePresenterFactory(module, interactProvider);
  }

  /**
   * Guards the module result: null becomes a NullPointerException with the message below.
   */
  public static CheckPointPresenter proxyProvidePresenter(CheckPointModule module, CheckPointInteract interact) {  
    return Preconditions.checkNotNull(
        module.providePresenter(interact), "Cannot return null from a non-@Nullable @Provides method");
  }

}
