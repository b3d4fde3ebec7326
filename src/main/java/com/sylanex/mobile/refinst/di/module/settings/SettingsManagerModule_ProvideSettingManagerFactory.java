/*
 * Produces a SettingManager from two inputs, a SettingRxProperties and a Context, each pulled from
 * its own provider on every get(). The static provideInstance resolves both providers and passes
 * the values to proxyProvideSettingManager, which calls the module and null-checks the result. Its
 * SettingRxProperties input is the type made by the rx-properties factory, and the SettingManager
 * it returns is the type the settings interact factory needs.
 */
package com.sylanex.mobile.refinst.di.module.settings;

import android.content.Context;

import com.sylanex.mobile.refinst.data.settings.SettingManager;
import com.sylanex.mobile.refinst.data.settings.SettingRxProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsManagerModule_ProvideSettingManagerFactory implements Factory<SettingManager> {
  private final SettingsManagerModule module;

  private final Provider<SettingRxProperties> settingRxPropertiesProvider;

  private final Provider<Context> contextProvider;

  public SettingsManagerModule_ProvideSettingManagerFactory(SettingsManagerModule module,
      Provider<SettingRxProperties> settingRxPropertiesProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.settingRxPropertiesProvider = settingRxPropertiesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingManager get() {
    return provideInstance(module, settingRxPropertiesProvider, contextProvider);
  }

  public static SettingManager provideInstance(SettingsManagerModule module, Provider<SettingRxProperties> settingRxPropertiesProvider, Provider<Context> contextProvider) {
    // Java evaluates arguments left to right, so the rx-properties provider is asked first; if it
    // throws, the context provider is never called.
    return proxyProvideSettingManager(module, settingRxPropertiesProvider.get(), contextProvider.get());
  }

  public static SettingsManagerModule_ProvideSettingManagerFactory create(SettingsManagerModule module, Provider<SettingRxProperties> settingRxPropertiesProvider, Provider<Context> contextProvider) {
    return new SettingsManagerModule_ProvideSettingManagerFactory(module, settingRxPropertiesProvider, contextProvider);
  }

  public static SettingManager proxyProvideSettingManager(SettingsManagerModule instance, SettingRxProperties settingRxProperties, Context context) {
    // A null manager from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSettingManager(settingRxProperties, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
