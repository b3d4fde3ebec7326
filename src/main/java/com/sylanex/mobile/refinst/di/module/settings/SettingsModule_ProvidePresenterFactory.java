/*
 * Creates a SettingsPresenter by fetching a SettingsInteract from its provider and passing it to
 * the module's providePresenter method. Each get() resolves the interact again and calls the
 * module once, then rejects a null presenter.
 */
package com.sylanex.mobile.refinst.di.module.settings;

import com.sylanex.mobile.refinst.interact.settings.SettingsInteract;
import com.sylanex.mobile.refinst.presentation.presenter.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidePresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  private final Provider<SettingsInteract> interactProvider;

  public SettingsModule_ProvidePresenterFactory(SettingsModule module,
      Provider<SettingsInteract> interactProvider) {
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public SettingsPresenter get() {
    return provideInstance(module, interactProvider);
  }

  public static SettingsPresenter provideInstance(SettingsModule module, Provider<SettingsInteract> interactProvider) {
    // The interact is resolved before the module runs, so a failure anywhere in the interact's own
    // dependencies surfaces here first.
    return proxyProvidePresenter(module, interactProvider.get());
  }

  public static SettingsModule_ProvidePresenterFactory create(SettingsModule module, Provider<SettingsInteract> interactProvider) {
    return new SettingsModule_ProvidePresenterFactory(module, interactProvider);
  }

  public static SettingsPresenter proxyProvidePresenter(SettingsModule instance, SettingsInteract interact) {
    // Throws NullPointerException with this message if the module returns a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(interact), "Cannot return null from a non-@Nullable @Provides method");
  }
}
