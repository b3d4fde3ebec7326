/*
 * Supplies a SharedPreferences instance to the dependency graph by having InstagramUserDataModule
 * build it from a Context. A call runs get, then provideInstance, then
 * proxyProvideSharedPreferences. The Context is pulled from contextProvider at request time and
 * handed to the module, and the result is checked for null before it is returned.
 */
package com.sylanex.mobile.refinst.di.module.instagram;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstagramUserDataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final InstagramUserDataModule module;

  /**
   * Held as a provider, so no Context is looked up until get or provideInstance runs, and it is
   * looked up again on every such call.
   */
  private final Provider<Context> contextProvider;

  public InstagramUserDataModule_ProvideSharedPreferencesFactory(
      InstagramUserDataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(
      InstagramUserDataModule module, Provider<Context> contextProvider) {
    return proxyProvideSharedPreferences(module, contextProvider.get());
  }

  public static InstagramUserDataModule_ProvideSharedPreferencesFactory create(
      InstagramUserDataModule module, Provider<Context> contextProvider) {
    return new InstagramUserDataModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(
      InstagramUserDataModule instance, Context context) {
    // If the module returns null, this throws a NullPointerException carrying the message below,
    // so null never reaches the caller.
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
