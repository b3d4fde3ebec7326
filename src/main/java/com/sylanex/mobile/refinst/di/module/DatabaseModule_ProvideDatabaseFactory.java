/*
 * Produces the ApplicationDatabase by calling the module's provideDatabase with a Context fetched
 * from its provider. get calls provideInstance to resolve the Context, then the proxy, which calls
 * the module and turns a null result into an exception. create and the constructor only store the
 * module and provider.
 */
package com.sylanex.mobile.refinst.di.module;

import android.content.Context;

import com.sylanex.mobile.refinst.data.database.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<ApplicationDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationDatabase get() {
    // Nothing is cached: each call asks the module for a database again.
    return provideInstance(module, contextProvider);
  }

  public static ApplicationDatabase provideInstance(DatabaseModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved at each call, right before the module method runs.
    return proxyProvideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static ApplicationDatabase proxyProvideDatabase(DatabaseModule instance, Context context) {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
