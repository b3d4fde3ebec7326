/*
 * Supplies ReferralApiMethods by pulling a Retrofit from its provider and handing it to the
 * module's provideApiMethods. get() delegates to the static provideInstance, which resolves the
 * provider and passes the value to proxyProvideApiMethods, while create() only wraps the
 * constructor. Nothing is cached here, so every get() asks the Retrofit provider again and calls
 * the module method again.
 */
package com.sylanex.mobile.refinst.di.module.referral;

import com.sylanex.mobile.refinst.data.referral.api.ReferralApiMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReferralApiModule_ProvideApiMethodsFactory
    implements Factory<ReferralApiMethods> {
  private final ReferralApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReferralApiModule_ProvideApiMethodsFactory(
      ReferralApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralApiMethods get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ReferralApiMethods provideInstance(
      ReferralApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiMethods(module, retrofitProvider.get());
  }

  public static ReferralApiModule_ProvideApiMethodsFactory create(
      ReferralApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ReferralApiModule_ProvideApiMethodsFactory(module, retrofitProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with this
   * message instead of passing the null on to the injection site.
   */
  public static ReferralApiMethods proxyProvideApiMethods(
      ReferralApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideApiMethods(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
