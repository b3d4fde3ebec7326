/*
 * Builds a MainPresenter on demand: get passes the stored module and MainInteract provider to the
 * static provideInstance, which resolves one MainInteract and hands it to proxyProvidePresenter,
 * which calls the module's providePresenter. Nothing is cached here, so every get asks the
 * provider again and runs the module method again.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.interact.MainInteract;
import com.sylanex.mobile.refinst.presentation.presenter.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidePresenterFactory implements Factory<MainPresenter> {
  private final MainActivityModule module;

  private final Provider<MainInteract> interactProvider;

  public MainActivityModule_ProvidePresenterFactory(
      MainActivityModule module, Provider<MainInteract> interactProvider) {
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(module, interactProvider);
  }

  public static MainPresenter provideInstance(
      MainActivityModule module, Provider<MainInteract> interactProvider) {
    // Construction never calls the provider; it is first asked here, once per get.
    return proxyProvidePresenter(module, interactProvider.get());
  }

  public static MainActivityModule_ProvidePresenterFactory create(
      MainActivityModule module, Provider<MainInteract> interactProvider) {
    return new MainActivityModule_ProvidePresenterFactory(module, interactProvider);
  }

  public static MainPresenter proxyProvidePresenter(
      MainActivityModule instance, MainInteract interact) {
    // A null from providePresenter fails here with a NullPointerException carrying the message
    // below, instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.providePresenter(interact),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
