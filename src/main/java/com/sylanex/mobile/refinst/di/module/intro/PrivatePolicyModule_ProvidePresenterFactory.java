/*
 * Produces PrivatePolicyPresenter instances for injection through
 * PrivatePolicyModule.providePresenter. That method takes no arguments, so the factory holds only
 * the module. Each get goes through provideInstance and proxyProvidePresenter in turn and keeps no
 * result between calls.
 */
package com.sylanex.mobile.refinst.di.module.intro;

import com.sylanex.mobile.refinst.presentation.presenter.intro.PrivatePolicyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivatePolicyModule_ProvidePresenterFactory implements Factory<PrivatePolicyPresenter> {
  private final PrivatePolicyModule module;

  public PrivatePolicyModule_ProvidePresenterFactory(PrivatePolicyModule module) {
    this.module = module;
  }

  @Override
  public PrivatePolicyPresenter get() {
    return provideInstance(module);
  }

  public static PrivatePolicyPresenter provideInstance(PrivatePolicyModule module) {
    return proxyProvidePresenter(module);
  }

  public static PrivatePolicyModule_ProvidePresenterFactory create(PrivatePolicyModule module) {
    return new PrivatePolicyModule_ProvidePresenterFactory(module);
  }

  /**
   * Static entry point that needs no factory object, yet it still refuses a null presenter by
   * throwing NullPointerException with the message below.
   */
  public static PrivatePolicyPresenter proxyProvidePresenter(PrivatePolicyModule instance) {
    return Preconditions.checkNotNull(
        instance.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
