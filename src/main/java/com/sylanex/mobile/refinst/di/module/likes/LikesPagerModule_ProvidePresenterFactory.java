/*
 * Supplies a LikesPagerPresenter by resolving a LikesPagerInteract from interactProvider and
 * passing it to LikesPagerModule.providePresenter. It takes the type that
 * LikesPagerModule_ProvideInteractFactory builds, so a pager presenter rests on a ReferralsService
 * two steps back. Each get repeats the interact lookup and the null check on the presenter.
 */
package com.sylanex.mobile.refinst.di.module.likes;

import com.sylanex.mobile.refinst.interact.likes.LikesPagerInteract;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesPagerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikesPagerModule_ProvidePresenterFactory implements Factory<LikesPagerPresenter> {
  private final LikesPagerModule module;

  private final Provider<LikesPagerInteract> interactProvider;

  public LikesPagerModule_ProvidePresenterFactory(LikesPagerModule module,
      Provider<LikesPagerInteract> interactProvider) {
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public LikesPagerPresenter get() {
    return provideInstance(module, interactProvider);
  }

  public static LikesPagerPresenter provideInstance(LikesPagerModule module,
      Provider<LikesPagerInteract> interactProvider) {
    // The interact is fetched first, so any exception from its provider is thrown before the
    // module's presenter method runs.
    return proxyProvidePresenter(module, interactProvider.get());
  }

  public static LikesPagerModule_ProvidePresenterFactory create(LikesPagerModule module,
      Provider<LikesPagerInteract> interactProvider) {
    return new LikesPagerModule_ProvidePresenterFactory(module, interactProvider);
  }

  public static LikesPagerPresenter proxyProvidePresenter(LikesPagerModule instance,
      LikesPagerInteract interact) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(interact), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
