/*
 * Obtains SharedPreferences by passing a Context from its provider to the module's
 * provideSharedPreferences method and rejecting a null result. The returned preferences are the
 * input type that the data-store factory in this package requires.
 */
package com.sylanex.mobile.refinst.di.module.settings;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingPropertiesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SettingPropertiesModule module;

  private final Provider<Context> contextProvider;

  public SettingPropertiesModule_ProvideSharedPreferencesFactory(SettingPropertiesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * The Context is fetched on every call, so each get() passes the module whatever the provider
   * returns at that moment.
   */
  public static SharedPreferences provideInstance(SettingPropertiesModule module, Provider<Context> contextProvider) {
    return proxyProvideSharedPreferences(module, contextProvider.get());
  }

  public static SettingPropertiesModule_ProvideSharedPreferencesFactory create(SettingPropertiesModule module, Provider<Context> contextProvider) {
    return new SettingPropertiesModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(SettingPropertiesModule instance, Context context) {
    // Throws NullPointerException with this message when the module returns null preferences.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
