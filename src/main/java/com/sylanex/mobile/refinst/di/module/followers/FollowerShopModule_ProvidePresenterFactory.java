/*
 * Builds FollowerShopPresenter objects by taking a FollowerShopInteract from its provider and
 * passing it to FollowerShopModule.providePresenter. Control runs from get() through
 * provideInstance to proxyProvidePresenter. The static methods can also be called without a
 * factory instance, given a module and an interact or its provider.
 */
package com.sylanex.mobile.refinst.di.module.followers;

import com.sylanex.mobile.refinst.interact.followers.FollowerShopInteract;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowerShopPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowerShopModule_ProvidePresenterFactory
    implements Factory<FollowerShopPresenter> {
  private final FollowerShopModule module;
  private final Provider<FollowerShopInteract> interactProvider;

  public FollowerShopModule_ProvidePresenterFactory(
      FollowerShopModule module, Provider<FollowerShopInteract> interactProvider) {
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public FollowerShopPresenter get() {
    return provideInstance(module, interactProvider);
  }

  public static FollowerShopPresenter provideInstance(
      FollowerShopModule module, Provider<FollowerShopInteract> interactProvider) {
    // The interact is fetched anew on each call, so whether presenters share one interact depends
    // on how interactProvider is scoped.
    return proxyProvidePresenter(module, interactProvider.get());
  }

  public static FollowerShopModule_ProvidePresenterFactory create(
      FollowerShopModule module, Provider<FollowerShopInteract> interactProvider) {
    return new FollowerShopModule_ProvidePresenterFactory(module, interactProvider);
  }

  public static FollowerShopPresenter proxyProvidePresenter(
      FollowerShopModule module, FollowerShopInteract interact) {
    // A null from providePresenter is turned into a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(module.providePresenter(interact),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
