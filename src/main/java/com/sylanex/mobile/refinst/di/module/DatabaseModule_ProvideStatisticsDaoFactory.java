/*
 * Gets a StatisticsDao from the module's provideStatisticsDao, handing it an ApplicationDatabase
 * fetched from its provider. get passes through provideInstance, which resolves the database, then
 * through the proxy, which performs the module call and rejects null. The module and database
 * provider are stored once by the constructor.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.data.database.ApplicationDatabase;
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideStatisticsDaoFactory implements Factory<StatisticsDao> {
  private final DatabaseModule module;

  private final Provider<ApplicationDatabase> databaseProvider;

  public DatabaseModule_ProvideStatisticsDaoFactory(DatabaseModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StatisticsDao get() {
    // Every call resolves the database and calls the module again, since this factory keeps no
    // instance.
    return provideInstance(module, databaseProvider);
  }

  public static StatisticsDao provideInstance(DatabaseModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    // Whether repeated calls share one database is up to the provider, not this factory.
    return proxyProvideStatisticsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideStatisticsDaoFactory create(DatabaseModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    return new DatabaseModule_ProvideStatisticsDaoFactory(module, databaseProvider);
  }

  public static StatisticsDao proxyProvideStatisticsDao(DatabaseModule instance,
      ApplicationDatabase database) {
    // A null dao from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStatisticsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
