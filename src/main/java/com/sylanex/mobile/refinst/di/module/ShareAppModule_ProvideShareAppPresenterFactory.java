/*
 * Makes ShareAppPresenter instances by passing a ShareAppInteract, resolved from its provider, to
 * ShareAppModule.provideShareAppPresenter. get forwards to provideInstance, which performs the
 * lookup, and proxyProvideShareAppPresenter runs the module method and rejects null. Each get
 * therefore triggers one provider lookup and one module call, with no stored result.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.interact.ShareAppInteract;
import com.sylanex.mobile.refinst.presentation.presenter.ShareAppPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareAppModule_ProvideShareAppPresenterFactory
    implements Factory<ShareAppPresenter> {
  private final ShareAppModule module;

  /**
   * Left unresolved until get runs, so the interact is only created when a presenter is needed.
   */
  private final Provider<ShareAppInteract> shareAppInteractProvider;

  public ShareAppModule_ProvideShareAppPresenterFactory(
      ShareAppModule module, Provider<ShareAppInteract> shareAppInteractProvider) {
    this.module = module;
    this.shareAppInteractProvider = shareAppInteractProvider;
  }

  @Override
  public ShareAppPresenter get() {
    return provideInstance(module, shareAppInteractProvider);
  }

  public static ShareAppPresenter provideInstance(
      ShareAppModule module, Provider<ShareAppInteract> shareAppInteractProvider) {
    // Fetching the interact here keeps proxyProvideShareAppPresenter free of provider handling.
    return proxyProvideShareAppPresenter(module, shareAppInteractProvider.get());
  }

  public static ShareAppModule_ProvideShareAppPresenterFactory create(
      ShareAppModule module, Provider<ShareAppInteract> shareAppInteractProvider) {
    return new ShareAppModule_ProvideShareAppPresenterFactory(module, shareAppInteractProvider);
  }

  public static ShareAppPresenter proxyProvideShareAppPresenter(
      ShareAppModule instance, ShareAppInteract shareAppInteract) {
    // A null presenter causes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideShareAppPresenter(shareAppInteract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
