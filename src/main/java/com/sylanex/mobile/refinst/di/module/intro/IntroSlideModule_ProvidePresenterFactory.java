/*
 * Hands out IntroSlidePresenter objects by calling IntroSlideModule.providePresenter on every get.
 * Nothing is cached, so each request yields whatever the module returns that time. get calls the
 * static provideInstance, which calls proxyProvidePresenter, where the null check lives.
 */
package com.sylanex.mobile.refinst.di.module.intro;

import com.sylanex.mobile.refinst.presentation.presenter.intro.IntroSlidePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroSlideModule_ProvidePresenterFactory implements Factory<IntroSlidePresenter> {
  private final IntroSlideModule module;

  public IntroSlideModule_ProvidePresenterFactory(IntroSlideModule module) {
    this.module = module;
  }

  @Override
  public IntroSlidePresenter get() {
    return provideInstance(module);
  }

  public static IntroSlidePresenter provideInstance(IntroSlideModule module) {
    return proxyProvidePresenter(module);
  }

  public static IntroSlideModule_ProvidePresenterFactory create(IntroSlideModule module) {
    return new IntroSlideModule_ProvidePresenterFactory(module);
  }

  public static IntroSlidePresenter proxyProvidePresenter(IntroSlideModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
