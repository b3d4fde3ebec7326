/*
 * Builds a SettingPropertiesDataStore by taking SharedPreferences from its provider and passing
 * them to the module's provideSettingPropertiesDataStore method. The store type it returns is the
 * input that the rx-properties factory in this package asks for. Each get() resolves the
 * preferences afresh and calls the module once, with no result kept between calls.
 */
package com.sylanex.mobile.refinst.di.module.settings;

import android.content.SharedPreferences;

import com.sylanex.mobile.refinst.data.settings.SettingPropertiesDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingPropertiesModule_ProvideSettingPropertiesDataStoreFactory implements Factory<SettingPropertiesDataStore> {
  private final SettingPropertiesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingPropertiesModule_ProvideSettingPropertiesDataStoreFactory(
      SettingPropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingPropertiesDataStore get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  /**
   * The preferences provider runs before the module method, so an exception from that provider
   * surfaces before any store is built.
   */
  public static SettingPropertiesDataStore provideInstance(
      SettingPropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return proxyProvideSettingPropertiesDataStore(
        module, sharedPreferencesProvider.get());
  }

  /**
   * Static creator that matches the constructor, so wiring code can build the factory without
   * calling new directly.
   */
  public static SettingPropertiesModule_ProvideSettingPropertiesDataStoreFactory create(
      SettingPropertiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingPropertiesModule_ProvideSettingPropertiesDataStoreFactory(
        module, sharedPreferencesProvider);
  }

  public static SettingPropertiesDataStore proxyProvideSettingPropertiesDataStore(
      SettingPropertiesModule instance,
      SharedPreferences sharedPreferences) {
    // A null store from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideSettingPropertiesDataStore(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
