/*
 * Builds FollowerTasksPresenter objects by resolving a FollowerTasksInteract and passing it to
 * FollowersTasksModule.providePresenter. The path runs from get() through provideInstance to
 * proxyProvidePresenter. The last two are static and usable on their own, with a module plus an
 * interact or its provider.
 */
package com.sylanex.mobile.refinst.di.module.followers;

import com.sylanex.mobile.refinst.interact.followers.FollowerTasksInteract;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowerTasksPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowersTasksModule_ProvidePresenterFactory
    implements Factory<FollowerTasksPresenter> {
  private final FollowersTasksModule module;
  private final Provider<FollowerTasksInteract> interactProvider;

  public FollowersTasksModule_ProvidePresenterFactory(
      FollowersTasksModule module, Provider<FollowerTasksInteract> interactProvider) {
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public FollowerTasksPresenter get() {
    return provideInstance(module, interactProvider);
  }

  public static FollowerTasksPresenter provideInstance(
      FollowersTasksModule module, Provider<FollowerTasksInteract> interactProvider) {
    // The interact comes from its provider on every call, so the provider's scope decides whether
    // presenters share it.
    return proxyProvidePresenter(module, interactProvider.get());
  }

  public static FollowersTasksModule_ProvidePresenterFactory create(
      FollowersTasksModule module, Provider<FollowerTasksInteract> interactProvider) {
    return new FollowersTasksModule_ProvidePresenterFactory(module, interactProvider);
  }

  public static FollowerTasksPresenter proxyProvidePresenter(
      FollowersTasksModule module, FollowerTasksInteract interact) {
    // The module's presenter is null-checked; null raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providePresenter(interact),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
