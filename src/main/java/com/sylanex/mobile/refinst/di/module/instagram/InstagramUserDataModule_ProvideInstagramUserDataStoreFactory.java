/*
 * Supplies an InstagramUserDataStore by passing a SharedPreferences from sharedPreferencesProvider
 * to InstagramUserDataModule.provideInstagramUserDataStore. The preferences are resolved only when
 * get runs, and the module method is called again on every get, behind a null check.
 */
package com.sylanex.mobile.refinst.di.module.instagram;

import android.content.SharedPreferences;

import com.sylanex.mobile.refinst.data.instagram.InstagramUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstagramUserDataModule_ProvideInstagramUserDataStoreFactory implements Factory<InstagramUserDataStore> {
  private final InstagramUserDataModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the module and Provider without resolving anything.
   */
  public InstagramUserDataModule_ProvideInstagramUserDataStoreFactory(InstagramUserDataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InstagramUserDataStore get() {  
    return provideInstance(module, sharedPreferencesProvider);
  }

  /**
   * Reads the preferences once per call and delegates to the proxy below.
   */
  public static InstagramUserDataStore provideInstance(InstagramUserDataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    return proxyProvideInstagramUserDataStore(module, sharedPreferencesProvider.get());
  }

  public static InstagramUserDataModule_ProvideInstagramUserDataStoreFactory create(InstagramUserDataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new InstagramUserDataModule_ProvideInstagramUserDataStoreFactory(module, sharedPreferencesProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so no caller of
   * get receives a null store.
   */
  public static InstagramUserDataStore proxyProvideInstagramUserDataStore(InstagramUserDataModule module, SharedPreferences sharedPreferences) {  
    return Preconditions.checkNotNull(
        module.provideInstagramUserDataStore(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

}
