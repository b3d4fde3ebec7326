/*
 * Builds FollowersOrderPresenter objects for GetFollowersModule from a FollowersOrderInteract that
 * comes from a Provider. get() goes through provideInstance, which resolves the interact.
 * proxyProvidePresenter then passes it to the module's providePresenter and null-checks the
 * result.
 */
package com.sylanex.mobile.refinst.di.module.followers;

import com.sylanex.mobile.refinst.interact.followers.FollowersOrderInteract;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetFollowersModule_ProvidePresenterFactory
    implements Factory<FollowersOrderPresenter> {
  private final GetFollowersModule module;
  /**
   * Source of the interact handed to providePresenter; it is queried on each request, not once at
   * construction.
   */
  private final Provider<FollowersOrderInteract> followersOrderInteractProvider;

  public GetFollowersModule_ProvidePresenterFactory(
      GetFollowersModule module,
      Provider<FollowersOrderInteract> followersOrderInteractProvider) {
    this.module = module;
    this.followersOrderInteractProvider = followersOrderInteractProvider;
  }

  @Override
  public FollowersOrderPresenter get() {
    return provideInstance(module, followersOrderInteractProvider);
  }

  public static FollowersOrderPresenter provideInstance(
      GetFollowersModule module,
      Provider<FollowersOrderInteract> followersOrderInteractProvider) {
    // Each call resolves the interact again, so a shared or fresh interact depends on the
    // provider's scope.
    return proxyProvidePresenter(module, followersOrderInteractProvider.get());
  }

  public static GetFollowersModule_ProvidePresenterFactory create(
      GetFollowersModule module,
      Provider<FollowersOrderInteract> followersOrderInteractProvider) {
    return new GetFollowersModule_ProvidePresenterFactory(module, followersOrderInteractProvider);
  }

  public static FollowersOrderPresenter proxyProvidePresenter(
      GetFollowersModule module, FollowersOrderInteract interact) {
    // A null presenter from the module becomes a NullPointerException with this message instead of
    // a null return.
    return Preconditions.checkNotNull(module.providePresenter(interact),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
