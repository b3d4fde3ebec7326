/*
 * Supplies a JacksonConverterFactory by taking an ObjectMapper from its provider and passing it to
 * the module's provideConverterFactory. The instance get() and the static provideInstance follow
 * the same path, so a caller that holds only the module and the provider can build the value
 * without a factory object. Each call resolves the ObjectMapper provider anew, and no result is
 * kept between calls.
 */
package com.sylanex.mobile.refinst.di.module.referral;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.jackson.JacksonConverterFactory;

public final class ReferralApiModule_ProvideConverterFactoryFactory
    implements Factory<JacksonConverterFactory> {
  private final ReferralApiModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ReferralApiModule_ProvideConverterFactoryFactory(
      ReferralApiModule module, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public JacksonConverterFactory get() {
    return provideInstance(module, objectMapperProvider);
  }

  public static JacksonConverterFactory provideInstance(
      ReferralApiModule module, Provider<ObjectMapper> objectMapperProvider) {
    return proxyProvideConverterFactory(module, objectMapperProvider.get());
  }

  public static ReferralApiModule_ProvideConverterFactoryFactory create(
      ReferralApiModule module, Provider<ObjectMapper> objectMapperProvider) {
    return new ReferralApiModule_ProvideConverterFactoryFactory(module, objectMapperProvider);
  }

  /**
   * Rejects a null result from provideConverterFactory by throwing a NullPointerException that
   * carries the message below, so no null converter factory reaches its users.
   */
  public static JacksonConverterFactory proxyProvideConverterFactory(
      ReferralApiModule instance, ObjectMapper objectMapper) {
    return Preconditions.checkNotNull(
        instance.provideConverterFactory(objectMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
