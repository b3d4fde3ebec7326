/*
 * Supplies a Retrofit instance by passing an OkHttpClient and a JacksonConverterFactory to
 * InstagramApiModule.provideRetrofit. Both dependencies come from Providers read inside get, so
 * the client and converter are resolved only when a Retrofit is needed. This factory keeps nothing
 * between calls; each get asks the module for a new Retrofit built from whatever the two Providers
 * return.
 */
package com.sylanex.mobile.refinst.di.module.instagram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class InstagramApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final InstagramApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  public InstagramApiModule_ProvideRetrofitFactory(InstagramApiModule module, Provider<OkHttpClient> clientProvider, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider) {  
    this.module = module;
    this.clientProvider = clientProvider;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {  
    return provideInstance(module, clientProvider, jacksonConverterFactoryProvider);
  }

  /**
   * Resolves the client first and the converter factory second, then delegates to the
   * null-checking proxy.
   */
  public static Retrofit provideInstance(InstagramApiModule module, Provider<OkHttpClient> clientProvider, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider) {  
    return proxyProvideRetrofit(module, clientProvider.get(), jacksonConverterFactoryProvider.get());
  }

  public static InstagramApiModule_ProvideRetrofitFactory create(InstagramApiModule module, Provider<OkHttpClient> clientProvider, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider) {  
    return new InstagramApiModule_ProvideRetrofitFactory(module, clientProvider, jacksonConverterFactoryProvider);
  }

  /**
   * A null from provideRetrofit becomes a NullPointerException with the message below.
   */
  public static Retrofit proxyProvideRetrofit(InstagramApiModule module, OkHttpClient client, JacksonConverterFactory jacksonConverterFactory) {  
    return Preconditions.checkNotNull(
        module.provideRetrofit(client, jacksonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

}
