/*
 * Supplies an OkHttpClient built by InstagramApiModule.provideOkHttpClient from an Android Context
 * and a CookiesStore. get resolves the Context, then the CookiesStore, and passes both to
 * proxyProvideOkHttpClient, which rejects a null client. No client is kept here, so every get
 * makes the module build one again.
 */
package com.sylanex.mobile.refinst.di.module.instagram;

import android.content.Context;

import com.sylanex.mobile.refinst.data.network.cookies.CookiesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InstagramApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final InstagramApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CookiesStore> cookiesStoreProvider;

  public InstagramApiModule_ProvideOkHttpClientFactory(InstagramApiModule module, Provider<Context> contextProvider, Provider<CookiesStore> cookiesStoreProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.cookiesStoreProvider = cookiesStoreProvider;
  }

  @Override
  public OkHttpClient get() {  
    return provideInstance(module, contextProvider, cookiesStoreProvider);
  }

  /**
   * Context is resolved before CookiesStore, matching the parameter order of provideOkHttpClient.
   */
  public static OkHttpClient provideInstance(InstagramApiModule module, Provider<Context> contextProvider, Provider<CookiesStore> cookiesStoreProvider) {  
    return proxyProvideOkHttpClient(module, contextProvider.get(), cookiesStoreProvider.get());
  }

  public static InstagramApiModule_ProvideOkHttpClientFactory create(InstagramApiModule module, Provider<Context> contextProvider, Provider<CookiesStore> cookiesStoreProvider) {  
    return new InstagramApiModule_ProvideOkHttpClientFactory(module, contextProvider, cookiesStoreProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null, so no caller
   * of get receives a null client.
   */
  public static OkHttpClient proxyProvideOkHttpClient(InstagramApiModule module, Context context, CookiesStore cookiesStore) {  
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(context, cookiesStore), "Cannot return null from a non-@Nullable @Provides method");
  }

}
