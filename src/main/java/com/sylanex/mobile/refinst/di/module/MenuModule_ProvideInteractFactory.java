/*
 * Produces MenuInteract objects by calling MenuModule.provideInteract with an InstagramService
 * taken from the held provider. get forwards to provideInstance, which resolves the service and
 * passes it with the module to proxyProvideInteract. That last static method can also be called
 * directly with a ready service, skipping the provider.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.data.instagram.InstagramService;
import com.sylanex.mobile.refinst.interact.MenuInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideInteractFactory implements Factory<MenuInteract> {
  private final MenuModule module;

  /**
   * Kept unresolved so the service is looked up only when an interact is actually requested.
   */
  private final Provider<InstagramService> instagramServiceProvider;

  public MenuModule_ProvideInteractFactory(
      MenuModule module, Provider<InstagramService> instagramServiceProvider) {
    this.module = module;
    this.instagramServiceProvider = instagramServiceProvider;
  }

  @Override
  public MenuInteract get() {
    return provideInstance(module, instagramServiceProvider);
  }

  public static MenuInteract provideInstance(
      MenuModule module, Provider<InstagramService> instagramServiceProvider) {
    // The service is fetched before the module method runs, so a failing provider stops the call
    // before provideInteract is reached.
    return proxyProvideInteract(module, instagramServiceProvider.get());
  }

  public static MenuModule_ProvideInteractFactory create(
      MenuModule module, Provider<InstagramService> instagramServiceProvider) {
    return new MenuModule_ProvideInteractFactory(module, instagramServiceProvider);
  }

  public static MenuInteract proxyProvideInteract(
      MenuModule instance, InstagramService instagramService) {
    // A null interact throws here with the message below.
    return Preconditions.checkNotNull(
        instance.provideInteract(instagramService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
