/*
 * Supplies a BonusesManager that the module's provideBonusesManager builds from a ReferralsService
 * pulled from its provider. Calls run through get(), then provideInstance, which resolves the
 * service, then proxyProvideBonusesManager, which invokes the module and null-checks the result.
 * The factory stores no manager, so each get() resolves the service again and returns whatever the
 * module returns.
 */
package com.sylanex.mobile.refinst.di.module.referral;

import com.sylanex.mobile.refinst.data.bonus.BonusesManager;
import com.sylanex.mobile.refinst.data.referral.ReferralsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralsServiceModule_ProvideBonusesManagerFactory
    implements Factory<BonusesManager> {
  private final ReferralsServiceModule module;

  private final Provider<ReferralsService> referralsServiceProvider;

  public ReferralsServiceModule_ProvideBonusesManagerFactory(
      ReferralsServiceModule module, Provider<ReferralsService> referralsServiceProvider) {
    this.module = module;
    this.referralsServiceProvider = referralsServiceProvider;
  }

  @Override
  public BonusesManager get() {
    return provideInstance(module, referralsServiceProvider);
  }

  public static BonusesManager provideInstance(
      ReferralsServiceModule module, Provider<ReferralsService> referralsServiceProvider) {
    return proxyProvideBonusesManager(module, referralsServiceProvider.get());
  }

  public static ReferralsServiceModule_ProvideBonusesManagerFactory create(
      ReferralsServiceModule module, Provider<ReferralsService> referralsServiceProvider) {
    return new ReferralsServiceModule_ProvideBonusesManagerFactory(
        module, referralsServiceProvider);
  }

  /**
   * A null manager from the module is turned into a NullPointerException with this message, so
   * callers never receive null.
   */
  public static BonusesManager proxyProvideBonusesManager(
      ReferralsServiceModule instance, ReferralsService referralsService) {
    return Preconditions.checkNotNull(
        instance.provideBonusesManager(referralsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
