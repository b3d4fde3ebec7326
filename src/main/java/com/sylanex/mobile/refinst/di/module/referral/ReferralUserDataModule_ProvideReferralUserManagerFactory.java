/*
 * Provides a ReferralUserManager by handing a ReferralUserDataStore from its provider to the
 * module's provideReferralUserManager. The path runs from get() to provideInstance to
 * proxyProvideReferralUserManager, with the provider read in the middle step and the null check in
 * the last. The factory keeps only the module and the provider, so on each call it returns
 * whatever the module builds rather than a stored manager.
 */
package com.sylanex.mobile.refinst.di.module.referral;

import com.sylanex.mobile.refinst.data.referral.ReferralUserDataStore;
import com.sylanex.mobile.refinst.data.referral.ReferralUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralUserDataModule_ProvideReferralUserManagerFactory
    implements Factory<ReferralUserManager> {
  private final ReferralUserDataModule module;

  private final Provider<ReferralUserDataStore> referralUserDataStoreProvider;

  public ReferralUserDataModule_ProvideReferralUserManagerFactory(
      ReferralUserDataModule module,
      Provider<ReferralUserDataStore> referralUserDataStoreProvider) {
    this.module = module;
    this.referralUserDataStoreProvider = referralUserDataStoreProvider;
  }

  @Override
  public ReferralUserManager get() {
    return provideInstance(module, referralUserDataStoreProvider);
  }

  public static ReferralUserManager provideInstance(
      ReferralUserDataModule module,
      Provider<ReferralUserDataStore> referralUserDataStoreProvider) {
    return proxyProvideReferralUserManager(module, referralUserDataStoreProvider.get());
  }

  public static ReferralUserDataModule_ProvideReferralUserManagerFactory create(
      ReferralUserDataModule module,
      Provider<ReferralUserDataStore> referralUserDataStoreProvider) {
    return new ReferralUserDataModule_ProvideReferralUserManagerFactory(
        module, referralUserDataStoreProvider);
  }

  public static ReferralUserManager proxyProvideReferralUserManager(
      ReferralUserDataModule instance, ReferralUserDataStore referralUserDataStore) {
    return Preconditions.checkNotNull(
        instance.provideReferralUserManager(referralUserDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
