/*
 * Supplies a LikesOrderPresenter by resolving a LikesOrderInteract from interactProvider and
 * passing it to LikesOrderModule.providePresenter. It takes the interact that
 * LikesOrderModule_ProvideInteractFactory produces, which links ReferralsService to the presenter
 * in two steps. Every get repeats the lookup and the null check, with no caching in this class.
 */
package com.sylanex.mobile.refinst.di.module.likes;

import com.sylanex.mobile.refinst.interact.likes.LikesOrderInteract;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikesOrderModule_ProvidePresenterFactory implements Factory<LikesOrderPresenter> {
  private final LikesOrderModule module;

  private final Provider<LikesOrderInteract> interactProvider;

  public LikesOrderModule_ProvidePresenterFactory(LikesOrderModule module,
      Provider<LikesOrderInteract> interactProvider) {
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public LikesOrderPresenter get() {
    return provideInstance(module, interactProvider);
  }

  public static LikesOrderPresenter provideInstance(LikesOrderModule module,
      Provider<LikesOrderInteract> interactProvider) {
    // Resolving the interact happens on each call, so two get calls may hand the module different
    // interacts, depending on how the provider is bound.
    return proxyProvidePresenter(module, interactProvider.get());
  }

  public static LikesOrderModule_ProvidePresenterFactory create(LikesOrderModule module,
      Provider<LikesOrderInteract> interactProvider) {
    return new LikesOrderModule_ProvidePresenterFactory(module, interactProvider);
  }

  public static LikesOrderPresenter proxyProvidePresenter(LikesOrderModule instance,
      LikesOrderInteract interact) {
    // A null presenter causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(interact), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
