/*
 * Provides ShareAppInteract objects by calling ShareAppModule.provideShareAppInteract with a
 * ReferralUserManager drawn from the held provider. The call path is get, then provideInstance for
 * the provider lookup, then proxyProvideShareAppInteract for the module call and null check.
 * Because nothing is cached here, whether callers share one interact depends on the module and the
 * manager provider.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.data.referral.ReferralUserManager;
import com.sylanex.mobile.refinst.interact.ShareAppInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareAppModule_ProvideShareAppInteractFactory
    implements Factory<ShareAppInteract> {
  private final ShareAppModule module;

  /**
   * Looked up lazily; the constructor only stores the reference.
   */
  private final Provider<ReferralUserManager> referralUserManagerProvider;

  public ShareAppModule_ProvideShareAppInteractFactory(
      ShareAppModule module, Provider<ReferralUserManager> referralUserManagerProvider) {
    this.module = module;
    this.referralUserManagerProvider = referralUserManagerProvider;
  }

  @Override
  public ShareAppInteract get() {
    return provideInstance(module, referralUserManagerProvider);
  }

  public static ShareAppInteract provideInstance(
      ShareAppModule module, Provider<ReferralUserManager> referralUserManagerProvider) {
    // Exactly one manager is fetched per call before the module method is invoked.
    return proxyProvideShareAppInteract(module, referralUserManagerProvider.get());
  }

  public static ShareAppModule_ProvideShareAppInteractFactory create(
      ShareAppModule module, Provider<ReferralUserManager> referralUserManagerProvider) {
    return new ShareAppModule_ProvideShareAppInteractFactory(module, referralUserManagerProvider);
  }

  public static ShareAppInteract proxyProvideShareAppInteract(
      ShareAppModule instance, ReferralUserManager referralUserManager) {
    // Throws a NullPointerException with the message below when the module hands back null, so
    // callers never see a null interact.
    return Preconditions.checkNotNull(
        instance.provideShareAppInteract(referralUserManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
