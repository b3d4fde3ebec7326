/*
 * Yields an OkHttpClient that the module builds from a ReferralUserManager, which is pulled from
 * its provider only at the moment get() or provideInstance runs. create() and the constructor just
 * store the module and the provider, so nothing is resolved until a client is requested. No client
 * is cached, so each request repeats the lookup and the module call.
 */
package com.sylanex.mobile.refinst.di.module.referral;

import com.sylanex.mobile.refinst.data.referral.ReferralUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReferralApiModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ReferralApiModule module;

  private final Provider<ReferralUserManager> referralUserProvider;

  public ReferralApiModule_ProvideOkHttpClientFactory(
      ReferralApiModule module, Provider<ReferralUserManager> referralUserProvider) {
    this.module = module;
    this.referralUserProvider = referralUserProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, referralUserProvider);
  }

  public static OkHttpClient provideInstance(
      ReferralApiModule module, Provider<ReferralUserManager> referralUserProvider) {
    return proxyProvideOkHttpClient(module, referralUserProvider.get());
  }

  public static ReferralApiModule_ProvideOkHttpClientFactory create(
      ReferralApiModule module, Provider<ReferralUserManager> referralUserProvider) {
    return new ReferralApiModule_ProvideOkHttpClientFactory(module, referralUserProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the message below when provideOkHttpClient
   * returns null, so a missing client fails here and not later at first use.
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      ReferralApiModule instance, ReferralUserManager referralUser) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(referralUser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
