/*
 * Factory<ObjectMapper> whose get and static provideInstance both route through
 * proxyProvideObjectMapper, which calls the module and rejects a null result. It keeps no instance
 * of its own.
 */
package com.sylanex.mobile.refinst.di.module.instagram;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ObjectMapper through InstagramApiModule.provideObjectMapper, which takes no
 * dependencies. Each get() calls the module again.
 */
public final class InstagramApiModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final InstagramApiModule module;

  public InstagramApiModule_ProvideObjectMapperFactory(InstagramApiModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideInstance(module);
  }

  public static ObjectMapper provideInstance(InstagramApiModule module) {
    return proxyProvideObjectMapper(module);
  }

  /**
   * create only stores the module; no mapper is configured until get is called.
   */
  public static InstagramApiModule_ProvideObjectMapperFactory create(InstagramApiModule module) {
    return new InstagramApiModule_ProvideObjectMapperFactory(module);
  }

  public static ObjectMapper proxyProvideObjectMapper(InstagramApiModule instance) {
    // A null from provideObjectMapper becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
