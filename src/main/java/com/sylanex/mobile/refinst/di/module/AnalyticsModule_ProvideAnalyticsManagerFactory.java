/*
 * Builds an AnalyticsManager by pulling a FirebaseAnalytics from its provider and passing it to
 * the module's provideAnalyticsManager. get goes through provideInstance, which resolves the
 * provider, and then through the proxy, which rejects a null result. create and the constructor
 * only store the module and the provider, so no dependency is fetched until get runs.
 */
package com.sylanex.mobile.refinst.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sylanex.mobile.refinst.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule_ProvideAnalyticsManagerFactory(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Nothing is cached here: each call asks the provider again and calls the module method again.
    return provideInstance(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsManager provideInstance(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // The provider is resolved here, immediately before the module method runs.
    return proxyProvideAnalyticsManager(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsManagerFactory create(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_ProvideAnalyticsManagerFactory(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsManager proxyProvideAnalyticsManager(AnalyticsModule instance,
      FirebaseAnalytics firebaseAnalytics) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of handing null on.
    return Preconditions.checkNotNull(instance.provideAnalyticsManager(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
