/*
 * Supplies SharedPreferences by passing an Android Context from contextProvider to
 * InstagramCookiesModule.provideSharedPreferences. Each get resolves the Context and calls the
 * module again, and a null result is refused.
 */
package com.sylanex.mobile.refinst.di.module.instagram;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstagramCookiesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final InstagramCookiesModule module;

  private final Provider<Context> contextProvider;

  public InstagramCookiesModule_ProvideSharedPreferencesFactory(InstagramCookiesModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {  
    return provideInstance(module, contextProvider);
  }

  /**
   * Obtains the Context once and forwards it; which preferences are opened from it is decided by
   * the module.
   */
  public static SharedPreferences provideInstance(InstagramCookiesModule module, Provider<Context> contextProvider) {  
    return proxyProvideSharedPreferences(module, contextProvider.get());
  }

  /**
   * Static shortcut equal to the constructor.
   */
  public static InstagramCookiesModule_ProvideSharedPreferencesFactory create(InstagramCookiesModule module, Provider<Context> contextProvider) {  
    return new InstagramCookiesModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * If provideSharedPreferences returns null, checkNotNull throws NullPointerException with the
   * message below.
   */
  public static SharedPreferences proxyProvideSharedPreferences(InstagramCookiesModule module, Context context) {  
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }

}
