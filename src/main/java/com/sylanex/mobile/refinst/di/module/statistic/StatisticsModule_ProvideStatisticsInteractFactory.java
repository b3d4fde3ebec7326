/*
 * Builds a StatisticsInteract from a StatisticsManager and an InstagramUserManager, each taken
 * from its provider when get() runs. provideInstance resolves both and passes them to
 * proxyProvideStatisticsInteract, which calls the module's provideStatisticsInteract and
 * null-checks the result. No instance is stored here, so every get() fetches both managers and
 * calls the module again. The interact it returns is the input type that the statistics presenter
 * factory requires.
 */
package com.sylanex.mobile.refinst.di.module.statistic;

import com.sylanex.mobile.refinst.data.database.statistics.StatisticsManager;
import com.sylanex.mobile.refinst.data.instagram.InstagramUserManager;
import com.sylanex.mobile.refinst.interact.StatisticsInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsModule_ProvideStatisticsInteractFactory implements Factory<StatisticsInteract> {
  private final StatisticsModule module;

  private final Provider<StatisticsManager> statisticsManagerProvider;

  private final Provider<InstagramUserManager> userManagerProvider;

  public StatisticsModule_ProvideStatisticsInteractFactory(StatisticsModule module,
      Provider<StatisticsManager> statisticsManagerProvider,
      Provider<InstagramUserManager> userManagerProvider) {
    this.module = module;
    this.statisticsManagerProvider = statisticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public StatisticsInteract get() {
    return provideInstance(module, statisticsManagerProvider, userManagerProvider);
  }

  public static StatisticsInteract provideInstance(StatisticsModule module, Provider<StatisticsManager> statisticsManagerProvider, Provider<InstagramUserManager> userManagerProvider) {
    // The statistics manager provider is called before the user manager provider, following Java's
    // left-to-right argument order; if the first throws, the second never runs.
    return proxyProvideStatisticsInteract(module, statisticsManagerProvider.get(), userManagerProvider.get());
  }

  public static StatisticsModule_ProvideStatisticsInteractFactory create(StatisticsModule module, Provider<StatisticsManager> statisticsManagerProvider, Provider<InstagramUserManager> userManagerProvider) {
    return new StatisticsModule_ProvideStatisticsInteractFactory(module, statisticsManagerProvider, userManagerProvider);
  }

  public static StatisticsInteract proxyProvideStatisticsInteract(StatisticsModule instance, StatisticsManager statisticsManager, InstagramUserManager userManager) {
    // A null interact from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStatisticsInteract(statisticsManager, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
