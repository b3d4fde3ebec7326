/*
 * Supplies a WriteUsPresenter by calling WriteUsModule.provideWriteUsPresenter, which takes no
 * dependencies, so this factory holds only the module. get goes through provideInstance to
 * proxyProvideWriteUsPresenter, which makes the module call and rejects null.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.presentation.presenter.WriteUsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WriteUsModule_ProvideWriteUsPresenterFactory
    implements Factory<WriteUsPresenter> {
  private final WriteUsModule module;

  /**
   * With no providers to store, the module reference is the factory's only state.
   */
  public WriteUsModule_ProvideWriteUsPresenterFactory(WriteUsModule module) {
    this.module = module;
  }

  @Override
  public WriteUsPresenter get() {
    return provideInstance(module);
  }

  public static WriteUsPresenter provideInstance(WriteUsModule module) {
    // There is nothing to resolve, so this forwards straight to the module call.
    return proxyProvideWriteUsPresenter(module);
  }

  public static WriteUsModule_ProvideWriteUsPresenterFactory create(WriteUsModule module) {
    return new WriteUsModule_ProvideWriteUsPresenterFactory(module);
  }

  public static WriteUsPresenter proxyProvideWriteUsPresenter(WriteUsModule instance) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideWriteUsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
