/*
 * Yields a NotificationsInteract by passing a SettingRxProperties, obtained from its provider, to
 * NotificationsModule.provideInteract. The chain runs get, then provideInstance, then
 * proxyProvideInteract, and the null check at the end means callers receive either a non-null
 * interact or an exception. Each get builds afresh through the module, since no result is stored
 * here.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.data.settings.SettingRxProperties;
import com.sylanex.mobile.refinst.interact.NotificationsInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideInteractFactory implements Factory<NotificationsInteract> {
  private final NotificationsModule module;

  /**
   * Held unresolved; only get, through provideInstance, asks it for a value.
   */
  private final Provider<SettingRxProperties> settingsProvider;

  public NotificationsModule_ProvideInteractFactory(
      NotificationsModule module, Provider<SettingRxProperties> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NotificationsInteract get() {
    return provideInstance(module, settingsProvider);
  }

  public static NotificationsInteract provideInstance(
      NotificationsModule module, Provider<SettingRxProperties> settingsProvider) {
    // One settings object is pulled per call and handed straight to the module.
    return proxyProvideInteract(module, settingsProvider.get());
  }

  public static NotificationsModule_ProvideInteractFactory create(
      NotificationsModule module, Provider<SettingRxProperties> settingsProvider) {
    return new NotificationsModule_ProvideInteractFactory(module, settingsProvider);
  }

  public static NotificationsInteract proxyProvideInteract(
      NotificationsModule instance, SettingRxProperties settings) {
    // A null return throws with the message below rather than being passed on.
    return Preconditions.checkNotNull(
        instance.provideInteract(settings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
