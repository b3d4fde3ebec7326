/*
 * Supplies a JacksonConverterFactory, the Retrofit converter that maps bodies through Jackson, by
 * passing an ObjectMapper from objectMapperProvider to InstagramApiModule.provideConverterFactory.
 * Each get resolves the mapper again and calls the module again; any sharing of the mapper depends
 * on its Provider.
 */
package com.sylanex.mobile.refinst.di.module.instagram;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.jackson.JacksonConverterFactory;

public final class InstagramApiModule_ProvideConverterFactoryFactory implements Factory<JacksonConverterFactory> {
  private final InstagramApiModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Neither argument is checked for null here, so a null Provider fails only when get runs.
   */
  public InstagramApiModule_ProvideConverterFactoryFactory(InstagramApiModule module, Provider<ObjectMapper> objectMapperProvider) {  
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public JacksonConverterFactory get() {  
    return provideInstance(module, objectMapperProvider);
  }

  /**
   * Reads the ObjectMapper once and hands it to the null-checking proxy below.
   */
  public static JacksonConverterFactory provideInstance(InstagramApiModule module, Provider<ObjectMapper> objectMapperProvider) {  
    return proxyProvideConverterFactory(module, objectMapperProvider.get());
  }

  public static InstagramApiModule_ProvideConverterFactoryFactory create(InstagramApiModule module, Provider<ObjectMapper> objectMapperProvider) {  
    return new InstagramApiModule_ProvideConverterFactoryFactory(module, objectMapperProvider);
  }

  /**
   * A null from provideConverterFactory triggers a NullPointerException carrying the message
   * below.
   */
  public static JacksonConverterFactory proxyProvideConverterFactory(InstagramApiModule module, ObjectMapper objectMapper) {  
    return Preconditions.checkNotNull(
        module.provideConverterFactory(objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

}
