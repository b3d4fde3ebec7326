/*
 * Supplies a BonusesInteract by fetching a BonusesManager from its provider and passing it to the
 * module's provideInteract. get hands off to provideInstance, which resolves the provider, and
 * then to the proxy, which performs the module call and rejects null. The stored module and
 * provider are set once in the constructor and never change.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.data.bonus.BonusesManager;
import com.sylanex.mobile.refinst.interact.BonusesInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusesModule_ProvideInteractFactory implements Factory<BonusesInteract> {
  private final BonusesModule module;

  private final Provider<BonusesManager> bonusesManagerProvider;

  public BonusesModule_ProvideInteractFactory(BonusesModule module,
      Provider<BonusesManager> bonusesManagerProvider) {
    this.module = module;
    this.bonusesManagerProvider = bonusesManagerProvider;
  }

  @Override
  public BonusesInteract get() {
    // Every call reaches the module again; this factory keeps nothing between calls.
    return provideInstance(module, bonusesManagerProvider);
  }

  public static BonusesInteract provideInstance(BonusesModule module,
      Provider<BonusesManager> bonusesManagerProvider) {
    // The manager is fetched at each call rather than once when the factory is built.
    return proxyProvideInteract(module, bonusesManagerProvider.get());
  }

  public static BonusesModule_ProvideInteractFactory create(BonusesModule module,
      Provider<BonusesManager> bonusesManagerProvider) {
    return new BonusesModule_ProvideInteractFactory(module, bonusesManagerProvider);
  }

  public static BonusesInteract proxyProvideInteract(BonusesModule instance,
      BonusesManager bonusesManager) {
    // A null from provideInteract throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteract(bonusesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
