/*
 * Supplies a GetLikesPresenter by feeding a GetLikesInteract, taken from interactProvider, into
 * GetLikesModule.providePresenter. The interact it needs is the type that
 * GetLikesModule_ProvideInteractFactory in this package produces, so the two factories form a
 * chain from InstagramService to presenter. Each get resolves the interact again from the provider
 * and rejects a null presenter.
 */
package com.sylanex.mobile.refinst.di.module.likes;

import com.sylanex.mobile.refinst.interact.likes.GetLikesInteract;
import com.sylanex.mobile.refinst.presentation.presenter.likes.GetLikesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetLikesModule_ProvidePresenterFactory implements Factory<GetLikesPresenter> {
  private final GetLikesModule module;

  private final Provider<GetLikesInteract> interactProvider;

  public GetLikesModule_ProvidePresenterFactory(GetLikesModule module,
      Provider<GetLikesInteract> interactProvider) {
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public GetLikesPresenter get() {
    return provideInstance(module, interactProvider);
  }

  public static GetLikesPresenter provideInstance(GetLikesModule module,
      Provider<GetLikesInteract> interactProvider) {
    // The interact is resolved before the module is called, so a failure inside interactProvider
    // surfaces before any presenter work starts.
    return proxyProvidePresenter(module, interactProvider.get());
  }

  public static GetLikesModule_ProvidePresenterFactory create(GetLikesModule module,
      Provider<GetLikesInteract> interactProvider) {
    return new GetLikesModule_ProvidePresenterFactory(module, interactProvider);
  }

  public static GetLikesPresenter proxyProvidePresenter(GetLikesModule instance,
      GetLikesInteract interact) {
    // A null presenter from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(interact), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
