/*
 * Supplies IInstagramApiMethods by giving a Retrofit instance, taken from retrofitProvider, to
 * InstagramApiModule.provideApiMethods. Retrofit is resolved only when get is called, and the
 * module method runs again on every call.
 */
package com.sylanex.mobile.refinst.di.module.instagram;

import com.sylanex.mobile.refinst.data.instagram.api.IInstagramApiMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InstagramApiModule_ProvideApiMethodsFactory implements Factory<IInstagramApiMethods> {
  private final InstagramApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Keeps the Provider rather than a Retrofit, so construction stays cheap and Retrofit is built
   * only on demand.
   */
  public InstagramApiModule_ProvideApiMethodsFactory(InstagramApiModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IInstagramApiMethods get() {  
    return provideInstance(module, retrofitProvider);
  }

  /**
   * Takes one Retrofit from its Provider and delegates to proxyProvideApiMethods.
   */
  public static IInstagramApiMethods provideInstance(InstagramApiModule module, Provider<Retrofit> retrofitProvider) {  
    return proxyProvideApiMethods(module, retrofitProvider.get());
  }

  public static InstagramApiModule_ProvideApiMethodsFactory create(InstagramApiModule module, Provider<Retrofit> retrofitProvider) {  
    return new InstagramApiModule_ProvideApiMethodsFactory(module, retrofitProvider);
  }

  /**
   * If provideApiMethods returns null, checkNotNull throws NullPointerException with the message
   * below rather than returning null.
   */
  public static IInstagramApiMethods proxyProvideApiMethods(InstagramApiModule module, Retrofit retrofit) {  
    return Preconditions.checkNotNull(
        module.provideApiMethods(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

}
