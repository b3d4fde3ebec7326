/*
 * Builds a GetLikesInteract for injection from an InstagramService. On each get the service is
 * fetched from instagramServiceProvider, passed to GetLikesModule.provideInteract, and the result
 * is null-checked before it is returned. There are three static entry points: create for a
 * reusable factory, provideInstance for a caller holding a provider, and proxyProvideInteract for
 * a caller that already has a service.
 */
package com.sylanex.mobile.refinst.di.module.likes;

import com.sylanex.mobile.refinst.data.instagram.InstagramService;
import com.sylanex.mobile.refinst.interact.likes.GetLikesInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetLikesModule_ProvideInteractFactory implements Factory<GetLikesInteract> {
  private final GetLikesModule module;

  private final Provider<InstagramService> instagramServiceProvider;

  public GetLikesModule_ProvideInteractFactory(GetLikesModule module,
      Provider<InstagramService> instagramServiceProvider) {
    this.module = module;
    this.instagramServiceProvider = instagramServiceProvider;
  }

  @Override
  public GetLikesInteract get() {
    return provideInstance(module, instagramServiceProvider);
  }

  public static GetLikesInteract provideInstance(GetLikesModule module,
      Provider<InstagramService> instagramServiceProvider) {
    // The service provider is asked on every call, so whether the interact gets a shared or a
    // fresh service depends on how that provider is bound.
    return proxyProvideInteract(module, instagramServiceProvider.get());
  }

  public static GetLikesModule_ProvideInteractFactory create(GetLikesModule module,
      Provider<InstagramService> instagramServiceProvider) {
    return new GetLikesModule_ProvideInteractFactory(module, instagramServiceProvider);
  }

  public static GetLikesInteract proxyProvideInteract(GetLikesModule instance,
      InstagramService instagramService) {
    // A null interact from the module stops here with a NullPointerException rather than being
    // handed on.
    return Preconditions.checkNotNull(
        instance.provideInteract(instagramService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
