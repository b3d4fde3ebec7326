/*
 * Dagger factory for the ObjectMapper binding. get() and provideInstance both route to
 * proxyProvideObjectMapper, which invokes the module method. If that method returns null, it
 * throws a NullPointerException whose message states the non-@Nullable rule.
 */
package com.sylanex.mobile.refinst.di.module.referral;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ObjectMapper through ReferralApiModule.provideObjectMapper, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class ReferralApiModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final ReferralApiModule module;

  public ReferralApiModule_ProvideObjectMapperFactory(ReferralApiModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideInstance(module);
  }

  public static ObjectMapper provideInstance(ReferralApiModule module) {
    return proxyProvideObjectMapper(module);
  }

  /**
   * create only stores the module, and nothing is built until get() is called.
   */
  public static ReferralApiModule_ProvideObjectMapperFactory create(ReferralApiModule module) {
    return new ReferralApiModule_ProvideObjectMapperFactory(module);
  }

  public static ObjectMapper proxyProvideObjectMapper(ReferralApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
