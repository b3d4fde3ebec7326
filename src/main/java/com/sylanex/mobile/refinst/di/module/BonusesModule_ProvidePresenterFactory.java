/*
 * Creates a BonusesPresenter by pulling a BonusesInteract from its provider and handing it to the
 * module's providePresenter. get goes through provideInstance to resolve the provider, then
 * through the proxy, which calls the module and fails on null. create and the constructor only
 * capture the module and provider.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.interact.BonusesInteract;
import com.sylanex.mobile.refinst.presentation.presenter.BonusesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusesModule_ProvidePresenterFactory implements Factory<BonusesPresenter> {
  private final BonusesModule module;

  private final Provider<BonusesInteract> interactProvider;

  public BonusesModule_ProvidePresenterFactory(BonusesModule module,
      Provider<BonusesInteract> interactProvider) {
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public BonusesPresenter get() {
    // No presenter is cached, so each call asks the module for another.
    return provideInstance(module, interactProvider);
  }

  public static BonusesPresenter provideInstance(BonusesModule module,
      Provider<BonusesInteract> interactProvider) {
    // The interact is resolved here at each call, right before the module method runs.
    return proxyProvidePresenter(module, interactProvider.get());
  }

  public static BonusesModule_ProvidePresenterFactory create(BonusesModule module,
      Provider<BonusesInteract> interactProvider) {
    return new BonusesModule_ProvidePresenterFactory(module, interactProvider);
  }

  public static BonusesPresenter proxyProvidePresenter(BonusesModule instance,
      BonusesInteract interact) {
    // checkNotNull turns a null presenter into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(interact), "Cannot return null from a non-@Nullable @Provides method");
  }
}
