/*
 * Turns a RateAppInteract into a RateAppPresenter through RateAppModule.provideRateAppPresenter.
 * get calls provideInstance, which resolves the interact from its provider and passes it to
 * proxyProvideRateAppPresenter for the module call and a null check. No presenter is remembered,
 * so repeated get calls go through the provider and the module each time.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.interact.RateAppInteract;
import com.sylanex.mobile.refinst.presentation.presenter.RateAppPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateAppModule_ProvideRateAppPresenterFactory
    implements Factory<RateAppPresenter> {
  private final RateAppModule module;

  /**
   * Not resolved until a presenter is requested, so building this factory has no side effects on
   * the interact.
   */
  private final Provider<RateAppInteract> rateAppInteractProvider;

  public RateAppModule_ProvideRateAppPresenterFactory(
      RateAppModule module, Provider<RateAppInteract> rateAppInteractProvider) {
    this.module = module;
    this.rateAppInteractProvider = rateAppInteractProvider;
  }

  @Override
  public RateAppPresenter get() {
    return provideInstance(module, rateAppInteractProvider);
  }

  public static RateAppPresenter provideInstance(
      RateAppModule module, Provider<RateAppInteract> rateAppInteractProvider) {
    // The interact is obtained first and then handed to the module together with the module
    // instance.
    return proxyProvideRateAppPresenter(module, rateAppInteractProvider.get());
  }

  public static RateAppModule_ProvideRateAppPresenterFactory create(
      RateAppModule module, Provider<RateAppInteract> rateAppInteractProvider) {
    return new RateAppModule_ProvideRateAppPresenterFactory(module, rateAppInteractProvider);
  }

  public static RateAppPresenter proxyProvideRateAppPresenter(
      RateAppModule instance, RateAppInteract rateAppInteract) {
    // A null presenter from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRateAppPresenter(rateAppInteract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
