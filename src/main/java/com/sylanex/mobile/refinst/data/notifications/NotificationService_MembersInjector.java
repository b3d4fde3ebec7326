/*
 * Fills the interact field of a NotificationService it is handed with a value pulled from the
 * stored provider; the constructor and create only capture that provider.
 */
package com.sylanex.mobile.refinst.data.notifications;

import com.sylanex.mobile.refinst.interact.NotificationsInteract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<NotificationsInteract> interactProvider;

  public NotificationService_MembersInjector(Provider<NotificationsInteract> interactProvider) {
    this.interactProvider = interactProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<NotificationsInteract> interactProvider) {
    return new NotificationService_MembersInjector(interactProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Calls get on every injection, so whether services share one interact depends on the
    // provider.
    injectInteract(instance, interactProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package; callers holding a value
   * can use this without a provider.
   */
  public static void injectInteract(NotificationService instance, NotificationsInteract interact) {
    instance.interact = interact;
  }
}
