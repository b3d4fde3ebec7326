/*
 * Builds a UserPostsCache by fetching a UserPostsDao from its provider and passing it to the
 * module's provideCacheManager. get routes through provideInstance, which resolves the provider,
 * and then the proxy, which makes the module call and refuses null. The factory holds only the
 * module and the provider set at construction.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.data.database.posts.UserPostsCache;
import com.sylanex.mobile.refinst.data.database.posts.UserPostsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCacheManagerFactory implements Factory<UserPostsCache> {
  private final DatabaseModule module;

  private final Provider<UserPostsDao> daoProvider;

  public DatabaseModule_ProvideCacheManagerFactory(DatabaseModule module,
      Provider<UserPostsDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public UserPostsCache get() {
    // Each call asks the provider for a dao and calls the module again.
    return provideInstance(module, daoProvider);
  }

  public static UserPostsCache provideInstance(DatabaseModule module,
      Provider<UserPostsDao> daoProvider) {
    // The dao is fetched at each call rather than once when the factory is built.
    return proxyProvideCacheManager(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideCacheManagerFactory create(DatabaseModule module,
      Provider<UserPostsDao> daoProvider) {
    return new DatabaseModule_ProvideCacheManagerFactory(module, daoProvider);
  }

  public static UserPostsCache proxyProvideCacheManager(DatabaseModule instance,
      UserPostsDao dao) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCacheManager(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
