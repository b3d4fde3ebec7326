/*
 * Obtains SharedPreferences by passing an Android Context from its provider to the module's
 * provideSharedPreferences. get() delegates to the static provideInstance, which resolves the
 * context and calls proxyProvideSharedPreferences, while create() wraps the constructor. The
 * context is looked up again on every call, and no preferences object is kept.
 */
package com.sylanex.mobile.refinst.di.module.referral;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralUserDataModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final ReferralUserDataModule module;

  private final Provider<Context> contextProvider;

  public ReferralUserDataModule_ProvideSharedPreferencesFactory(
      ReferralUserDataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(
      ReferralUserDataModule module, Provider<Context> contextProvider) {
    return proxyProvideSharedPreferences(module, contextProvider.get());
  }

  public static ReferralUserDataModule_ProvideSharedPreferencesFactory create(
      ReferralUserDataModule module, Provider<Context> contextProvider) {
    return new ReferralUserDataModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * If provideSharedPreferences returns null, checkNotNull throws a NullPointerException with the
   * message below.
   */
  public static SharedPreferences proxyProvideSharedPreferences(
      ReferralUserDataModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
