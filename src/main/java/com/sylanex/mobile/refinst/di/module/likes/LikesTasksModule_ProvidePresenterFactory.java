/*
 * Supplies a LikesTasksPresenter by resolving a LikesTasksInteract from interactProvider and
 * passing it to LikesTasksModule.providePresenter. It takes the interact that
 * LikesTasksModule_ProvideInteractFactory builds from referral and Instagram services, which
 * completes the chain from those services to the presenter. Each get repeats both the interact
 * lookup and the null check.
 */
package com.sylanex.mobile.refinst.di.module.likes;

import com.sylanex.mobile.refinst.interact.likes.LikesTasksInteract;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesTasksPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikesTasksModule_ProvidePresenterFactory implements Factory<LikesTasksPresenter> {
  private final LikesTasksModule module;

  private final Provider<LikesTasksInteract> interactProvider;

  public LikesTasksModule_ProvidePresenterFactory(LikesTasksModule module,
      Provider<LikesTasksInteract> interactProvider) {
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public LikesTasksPresenter get() {
    return provideInstance(module, interactProvider);
  }

  public static LikesTasksPresenter provideInstance(LikesTasksModule module,
      Provider<LikesTasksInteract> interactProvider) {
    // The interact is resolved per call, so its lifetime is set by the provider's binding, not by
    // this factory.
    return proxyProvidePresenter(module, interactProvider.get());
  }

  public static LikesTasksModule_ProvidePresenterFactory create(LikesTasksModule module,
      Provider<LikesTasksInteract> interactProvider) {
    return new LikesTasksModule_ProvidePresenterFactory(module, interactProvider);
  }

  public static LikesTasksPresenter proxyProvidePresenter(LikesTasksModule instance,
      LikesTasksInteract interact) {
    // Throws NullPointerException with the text below if the module returns null.
    return Preconditions.checkNotNull(
        instance.providePresenter(interact), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
