/*
 * Builds FollowersPagerPresenter objects from a FollowersPagerInteract supplied by a Provider.
 * Each get() resolves the interact through provideInstance and hands it to proxyProvidePresenter,
 * which calls FollowersPagerModule.providePresenter. That result is null-checked, and the factory
 * keeps no presenter of its own.
 */
package com.sylanex.mobile.refinst.di.module.followers;

import com.sylanex.mobile.refinst.interact.followers.FollowersPagerInteract;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersPagerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowersPagerModule_ProvidePresenterFactory
    implements Factory<FollowersPagerPresenter> {
  private final FollowersPagerModule module;
  private final Provider<FollowersPagerInteract> interactProvider;

  public FollowersPagerModule_ProvidePresenterFactory(
      FollowersPagerModule module, Provider<FollowersPagerInteract> interactProvider) {
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public FollowersPagerPresenter get() {
    return provideInstance(module, interactProvider);
  }

  public static FollowersPagerPresenter provideInstance(
      FollowersPagerModule module, Provider<FollowersPagerInteract> interactProvider) {
    // interactProvider.get() may build a fresh interact or return a shared one, depending on the
    // provider's own scope.
    return proxyProvidePresenter(module, interactProvider.get());
  }

  public static FollowersPagerModule_ProvidePresenterFactory create(
      FollowersPagerModule module, Provider<FollowersPagerInteract> interactProvider) {
    return new FollowersPagerModule_ProvidePresenterFactory(module, interactProvider);
  }

  public static FollowersPagerPresenter proxyProvidePresenter(
      FollowersPagerModule module, FollowersPagerInteract interact) {
    // checkNotNull returns the presenter unchanged when it is non-null and throws a
    // NullPointerException with this message otherwise.
    return Preconditions.checkNotNull(module.providePresenter(interact),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
