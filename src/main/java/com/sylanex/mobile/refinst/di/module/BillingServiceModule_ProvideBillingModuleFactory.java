/*
 * Yields a BillingManager by calling the module's provideBillingModule with a Context and a
 * ReferralsService, each pulled from its own provider. get delegates to provideInstance, which
 * resolves both providers and passes the values to the proxy; the proxy makes the module call and
 * turns a null result into an exception. create and the constructor only store the module and both
 * providers.
 */
package com.sylanex.mobile.refinst.di.module;

import android.content.Context;

import com.sylanex.mobile.refinst.data.purchases.BillingManager;
import com.sylanex.mobile.refinst.data.referral.ReferralsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingServiceModule_ProvideBillingModuleFactory implements Factory<BillingManager> {
  private final BillingServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ReferralsService> referralsServiceProvider;

  public BillingServiceModule_ProvideBillingModuleFactory(BillingServiceModule module,
      Provider<Context> contextProvider, Provider<ReferralsService> referralsServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.referralsServiceProvider = referralsServiceProvider;
  }

  @Override
  public BillingManager get() {
    // Each call resolves both providers and calls the module again; no result is kept here.
    return provideInstance(module, contextProvider, referralsServiceProvider);
  }

  public static BillingManager provideInstance(BillingServiceModule module,
      Provider<Context> contextProvider, Provider<ReferralsService> referralsServiceProvider) {
    // The Context is fetched before the ReferralsService, and both are fetched on every call.
    return proxyProvideBillingModule(module, contextProvider.get(), referralsServiceProvider.get());
  }

  public static BillingServiceModule_ProvideBillingModuleFactory create(BillingServiceModule module,
      Provider<Context> contextProvider, Provider<ReferralsService> referralsServiceProvider) {
    return new BillingServiceModule_ProvideBillingModuleFactory(module, contextProvider, referralsServiceProvider);
  }

  public static BillingManager proxyProvideBillingModule(BillingServiceModule instance,
      Context context, ReferralsService referralsService) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBillingModule(context, referralsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
