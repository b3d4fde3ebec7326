/*
 * Builds the ReferralApi from a ReferralApiMethods instance: the methods provider is resolved
 * first, then the module's provideInstagramApi receives that value. get() and provideInstance
 * share this path, and create() just constructs the factory from the module and the provider. The
 * factory keeps no result, so each get() resolves the methods provider and calls
 * provideInstagramApi again.
 */
package com.sylanex.mobile.refinst.di.module.referral;

import com.sylanex.mobile.refinst.data.referral.api.ReferralApi;
import com.sylanex.mobile.refinst.data.referral.api.ReferralApiMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralApiModule_ProvideInstagramApiFactory implements Factory<ReferralApi> {
  private final ReferralApiModule module;

  private final Provider<ReferralApiMethods> methodsProvider;

  public ReferralApiModule_ProvideInstagramApiFactory(
      ReferralApiModule module, Provider<ReferralApiMethods> methodsProvider) {
    this.module = module;
    this.methodsProvider = methodsProvider;
  }

  @Override
  public ReferralApi get() {
    return provideInstance(module, methodsProvider);
  }

  public static ReferralApi provideInstance(
      ReferralApiModule module, Provider<ReferralApiMethods> methodsProvider) {
    return proxyProvideInstagramApi(module, methodsProvider.get());
  }

  public static ReferralApiModule_ProvideInstagramApiFactory create(
      ReferralApiModule module, Provider<ReferralApiMethods> methodsProvider) {
    return new ReferralApiModule_ProvideInstagramApiFactory(module, methodsProvider);
  }

  /**
   * A null from provideInstagramApi makes checkNotNull throw a NullPointerException with this
   * message rather than return null.
   */
  public static ReferralApi proxyProvideInstagramApi(
      ReferralApiModule instance, ReferralApiMethods methods) {
    return Preconditions.checkNotNull(
        instance.provideInstagramApi(methods),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
