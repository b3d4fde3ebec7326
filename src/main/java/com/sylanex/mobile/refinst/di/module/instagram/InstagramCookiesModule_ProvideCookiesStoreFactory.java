/*
 * Supplies a CookiesStore by handing a SharedPreferences, taken from sharedPreferencesProvider, to
 * InstagramCookiesModule.provideCookiesStore. The preferences are resolved on each get and the
 * module method runs each time, so this factory by itself does not share one store between
 * callers.
 */
package com.sylanex.mobile.refinst.di.module.instagram;

import android.content.SharedPreferences;

import com.sylanex.mobile.refinst.data.network.cookies.CookiesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstagramCookiesModule_ProvideCookiesStoreFactory implements Factory<CookiesStore> {
  private final InstagramCookiesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Holding the Provider defers obtaining the preferences until the first get.
   */
  public InstagramCookiesModule_ProvideCookiesStoreFactory(InstagramCookiesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CookiesStore get() {  
    return provideInstance(module, sharedPreferencesProvider);
  }

  /**
   * Reads the SharedPreferences once per call and forwards it to the proxy.
   */
  public static CookiesStore provideInstance(InstagramCookiesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    return proxyProvideCookiesStore(module, sharedPreferencesProvider.get());
  }

  public static InstagramCookiesModule_ProvideCookiesStoreFactory create(InstagramCookiesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new InstagramCookiesModule_ProvideCookiesStoreFactory(module, sharedPreferencesProvider);
  }

  /**
   * Rejects a null store from the module by throwing NullPointerException with the message below.
   */
  public static CookiesStore proxyProvideCookiesStore(InstagramCookiesModule module, SharedPreferences sharedPreferences) {  
    return Preconditions.checkNotNull(
        module.provideCookiesStore(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

}
