/*
 * Supplies a LikesShopPresenter by resolving a LikesShopInteract from interactProvider and handing
 * it to LikesShopModule.providePresenter. The interact is the type that
 * LikesShopModule_ProvideInteractFactory builds from referrals and billing dependencies, so this
 * factory is the last step from those services to the presenter. Each get looks up the interact
 * again and checks the presenter for null.
 */
package com.sylanex.mobile.refinst.di.module.likes;

import com.sylanex.mobile.refinst.interact.likes.LikesShopInteract;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesShopPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikesShopModule_ProvidePresenterFactory implements Factory<LikesShopPresenter> {
  private final LikesShopModule module;

  private final Provider<LikesShopInteract> interactProvider;

  public LikesShopModule_ProvidePresenterFactory(LikesShopModule module,
      Provider<LikesShopInteract> interactProvider) {
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public LikesShopPresenter get() {
    return provideInstance(module, interactProvider);
  }

  public static LikesShopPresenter provideInstance(LikesShopModule module,
      Provider<LikesShopInteract> interactProvider) {
    // The interact lookup runs on each call, so the presenter receives whatever the provider gives
    // at that moment.
    return proxyProvidePresenter(module, interactProvider.get());
  }

  public static LikesShopModule_ProvidePresenterFactory create(LikesShopModule module,
      Provider<LikesShopInteract> interactProvider) {
    return new LikesShopModule_ProvidePresenterFactory(module, interactProvider);
  }

  public static LikesShopPresenter proxyProvidePresenter(LikesShopModule instance,
      LikesShopInteract interact) {
    // A null presenter from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(interact), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
