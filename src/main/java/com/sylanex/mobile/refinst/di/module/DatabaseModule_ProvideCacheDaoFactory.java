/*
 * Obtains a UserPostsDao from the module's provideCacheDao, given an ApplicationDatabase pulled
 * from its provider. get calls provideInstance, which resolves the database and passes it to the
 * proxy; the proxy makes the module call and rejects a null result. The constructor and create
 * only store the module and the database provider.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.data.database.ApplicationDatabase;
import com.sylanex.mobile.refinst.data.database.posts.UserPostsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCacheDaoFactory implements Factory<UserPostsDao> {
  private final DatabaseModule module;

  private final Provider<ApplicationDatabase> databaseProvider;

  public DatabaseModule_ProvideCacheDaoFactory(DatabaseModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserPostsDao get() {
    // Resolves the database and calls the module on every request; nothing is kept between calls.
    return provideInstance(module, databaseProvider);
  }

  public static UserPostsDao provideInstance(DatabaseModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    // Whether each call sees the same database depends on the provider, not on this class.
    return proxyProvideCacheDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCacheDaoFactory create(DatabaseModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCacheDaoFactory(module, databaseProvider);
  }

  public static UserPostsDao proxyProvideCacheDao(DatabaseModule instance,
      ApplicationDatabase database) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCacheDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
