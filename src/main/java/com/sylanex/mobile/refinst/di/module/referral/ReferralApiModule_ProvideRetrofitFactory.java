/*
 * Assembles a Retrofit from two inputs, an OkHttpClient and a JacksonConverterFactory, each pulled
 * from its own provider and passed to the module's provideRetrofit. get() delegates to
 * provideInstance, which resolves the client provider before the converter provider, then hands
 * both to proxyProvideRetrofit for the call and the null check. Neither the inputs nor the result
 * are cached, so each get() repeats both lookups and the module call.
 */
package com.sylanex.mobile.refinst.di.module.referral;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class ReferralApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ReferralApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  public ReferralApiModule_ProvideRetrofitFactory(
      ReferralApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, clientProvider, jacksonConverterFactoryProvider);
  }

  public static Retrofit provideInstance(
      ReferralApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider) {
    // Java evaluates arguments left to right, so clientProvider.get() runs before
    // jacksonConverterFactoryProvider.get(); if the first throws, the converter provider is never
    // asked.
    return proxyProvideRetrofit(module, clientProvider.get(), jacksonConverterFactoryProvider.get());
  }

  public static ReferralApiModule_ProvideRetrofitFactory create(
      ReferralApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider) {
    return new ReferralApiModule_ProvideRetrofitFactory(
        module, clientProvider, jacksonConverterFactoryProvider);
  }

  public static Retrofit proxyProvideRetrofit(
      ReferralApiModule instance,
      OkHttpClient client,
      JacksonConverterFactory jacksonConverterFactory) {
    // A null Retrofit from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(client, jacksonConverterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
