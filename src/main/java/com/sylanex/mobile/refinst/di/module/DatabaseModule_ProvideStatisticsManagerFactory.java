/*
 * Provides a StatisticsManager by pulling a StatisticsDao from its provider and passing it to the
 * module's provideStatisticsManager. get goes through provideInstance, which resolves the dao, and
 * then through the proxy, which calls the module and fails on a null result. create and the
 * constructor only capture the module and the dao provider.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.data.database.statistics.StatisticsDao;
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideStatisticsManagerFactory implements Factory<StatisticsManager> {
  private final DatabaseModule module;

  private final Provider<StatisticsDao> daoProvider;

  public DatabaseModule_ProvideStatisticsManagerFactory(DatabaseModule module,
      Provider<StatisticsDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public StatisticsManager get() {
    // No manager is kept, so every call makes a new module call.
    return provideInstance(module, daoProvider);
  }

  public static StatisticsManager provideInstance(DatabaseModule module,
      Provider<StatisticsDao> daoProvider) {
    // The dao is fetched at each call, immediately before the module method runs.
    return proxyProvideStatisticsManager(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideStatisticsManagerFactory create(DatabaseModule module,
      Provider<StatisticsDao> daoProvider) {
    return new DatabaseModule_ProvideStatisticsManagerFactory(module, daoProvider);
  }

  public static StatisticsManager proxyProvideStatisticsManager(DatabaseModule instance,
      StatisticsDao dao) {
    // checkNotNull throws NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideStatisticsManager(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
