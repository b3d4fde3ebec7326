/*
 * Creates MenuPresenter objects from MenuModule.providePresenter, feeding it a MenuInteract
 * resolved from the stored provider on each get. create and the constructor only store the two
 * references; the work happens in provideInstance and proxyProvidePresenter, and no instance is
 * kept between calls.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.interact.MenuInteract;
import com.sylanex.mobile.refinst.presentation.presenter.MenuPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvidePresenterFactory implements Factory<MenuPresenter> {
  private final MenuModule module;

  private final Provider<MenuInteract> interactProvider;

  public MenuModule_ProvidePresenterFactory(
      MenuModule module, Provider<MenuInteract> interactProvider) {
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public MenuPresenter get() {
    return provideInstance(module, interactProvider);
  }

  public static MenuPresenter provideInstance(
      MenuModule module, Provider<MenuInteract> interactProvider) {
    // Resolving the interact first means a failure in its provider surfaces before the module
    // method runs.
    return proxyProvidePresenter(module, interactProvider.get());
  }

  public static MenuModule_ProvidePresenterFactory create(
      MenuModule module, Provider<MenuInteract> interactProvider) {
    return new MenuModule_ProvidePresenterFactory(module, interactProvider);
  }

  public static MenuPresenter proxyProvidePresenter(MenuModule instance, MenuInteract interact) {
    // Rejects a null presenter with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.providePresenter(interact),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
