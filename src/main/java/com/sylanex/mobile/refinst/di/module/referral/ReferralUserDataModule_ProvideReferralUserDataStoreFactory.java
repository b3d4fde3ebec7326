/*
 * Produces a ReferralUserDataStore from Android SharedPreferences: the preferences provider is
 * resolved, then the module's provideReferralUserDataStore receives the instance. get(),
 * provideInstance and proxyProvideReferralUserDataStore form a single chain, each step taking a
 * more resolved input than the one before, while create() only builds the factory. Every get()
 * repeats the lookup and the module call, since no store is cached here.
 */
package com.sylanex.mobile.refinst.di.module.referral;

import android.content.SharedPreferences;

import com.sylanex.mobile.refinst.data.referral.ReferralUserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralUserDataModule_ProvideReferralUserDataStoreFactory
    implements Factory<ReferralUserDataStore> {
  private final ReferralUserDataModule module;

  /**
   * Read only when get() or provideInstance runs, never at construction, so building the factory
   * does not touch the preferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ReferralUserDataModule_ProvideReferralUserDataStoreFactory(
      ReferralUserDataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ReferralUserDataStore get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static ReferralUserDataStore provideInstance(
      ReferralUserDataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return proxyProvideReferralUserDataStore(module, sharedPreferencesProvider.get());
  }

  public static ReferralUserDataModule_ProvideReferralUserDataStoreFactory create(
      ReferralUserDataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReferralUserDataModule_ProvideReferralUserDataStoreFactory(
        module, sharedPreferencesProvider);
  }

  public static ReferralUserDataStore proxyProvideReferralUserDataStore(
      ReferralUserDataModule instance, SharedPreferences sharedPreferences) {
    // A null store from the module makes checkNotNull throw a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.provideReferralUserDataStore(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
