/*
 * Supplies a StatisticsPresenter by fetching a StatisticsInteract from its provider and passing it
 * to the module's provideStatisticsPresenter method. get() delegates to the static
 * provideInstance, which resolves the interact and calls proxyProvideStatisticsPresenter, where a
 * null presenter is rejected. Each call repeats the whole path.
 */
package com.sylanex.mobile.refinst.di.module.statistic;

import com.sylanex.mobile.refinst.interact.StatisticsInteract;
import com.sylanex.mobile.refinst.presentation.presenter.StatisticsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsModule_ProvideStatisticsPresenterFactory implements Factory<StatisticsPresenter> {
  private final StatisticsModule module;

  private final Provider<StatisticsInteract> statisticsInteractProvider;

  public StatisticsModule_ProvideStatisticsPresenterFactory(StatisticsModule module,
      Provider<StatisticsInteract> statisticsInteractProvider) {
    this.module = module;
    this.statisticsInteractProvider = statisticsInteractProvider;
  }

  @Override
  public StatisticsPresenter get() {
    return provideInstance(module, statisticsInteractProvider);
  }

  public static StatisticsPresenter provideInstance(StatisticsModule module, Provider<StatisticsInteract> statisticsInteractProvider) {
    // Fetching the interact may in turn resolve the statistics and user managers, so an exception
    // from any of them surfaces at this call.
    return proxyProvideStatisticsPresenter(module, statisticsInteractProvider.get());
  }

  public static StatisticsModule_ProvideStatisticsPresenterFactory create(StatisticsModule module, Provider<StatisticsInteract> statisticsInteractProvider) {
    return new StatisticsModule_ProvideStatisticsPresenterFactory(module, statisticsInteractProvider);
  }

  public static StatisticsPresenter proxyProvideStatisticsPresenter(StatisticsModule instance, StatisticsInteract interact) {
    // A null presenter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStatisticsPresenter(interact), "Cannot return null from a non-@Nullable @Provides method");
  }
}
