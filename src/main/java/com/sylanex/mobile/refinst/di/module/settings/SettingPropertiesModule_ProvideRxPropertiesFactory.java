/*
 * Supplies a SettingRxProperties by taking a SettingPropertiesDataStore from its provider and
 * passing it to the module's provideRxProperties method. get() routes through the static
 * provideInstance, which resolves the store and hands it to proxyProvideRxProperties, where the
 * module's result is null-checked. Nothing is cached here, so each get() asks the provider for the
 * store again and calls the module method again.
 */
package com.sylanex.mobile.refinst.di.module.settings;

import com.sylanex.mobile.refinst.data.settings.SettingPropertiesDataStore;
import com.sylanex.mobile.refinst.data.settings.SettingRxProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingPropertiesModule_ProvideRxPropertiesFactory implements Factory<SettingRxProperties> {
  private final SettingPropertiesModule module;

  private final Provider<SettingPropertiesDataStore> settingPropertiesDataStoreProvider;

  public SettingPropertiesModule_ProvideRxPropertiesFactory(SettingPropertiesModule module,
      Provider<SettingPropertiesDataStore> settingPropertiesDataStoreProvider) {
    this.module = module;
    this.settingPropertiesDataStoreProvider = settingPropertiesDataStoreProvider;
  }

  @Override
  public SettingRxProperties get() {
    return provideInstance(module, settingPropertiesDataStoreProvider);
  }

  /**
   * The store is resolved inside this static method, so code holding only the module and a
   * provider follows the same path as get().
   */
  public static SettingRxProperties provideInstance(SettingPropertiesModule module, Provider<SettingPropertiesDataStore> settingPropertiesDataStoreProvider) {
    return proxyProvideRxProperties(module, settingPropertiesDataStoreProvider.get());
  }

  public static SettingPropertiesModule_ProvideRxPropertiesFactory create(SettingPropertiesModule module, Provider<SettingPropertiesDataStore> settingPropertiesDataStoreProvider) {
    return new SettingPropertiesModule_ProvideRxPropertiesFactory(module, settingPropertiesDataStoreProvider);
  }

  public static SettingRxProperties proxyProvideRxProperties(SettingPropertiesModule instance, SettingPropertiesDataStore settingPropertiesDataStore) {
    // A null from the module method throws a NullPointerException with this message rather than
    // being returned to the caller.
    return Preconditions.checkNotNull(instance.provideRxProperties(settingPropertiesDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
