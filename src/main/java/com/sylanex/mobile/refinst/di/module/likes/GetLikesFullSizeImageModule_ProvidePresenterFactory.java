/*
 * Supplies GetLikesFullSizePresenter to the graph by calling
 * GetLikesFullSizeImageModule.providePresenter with no inputs. get forwards to provideInstance and
 * then to proxyProvidePresenter, which checks the module's return value for null. The module is
 * the only field and no result is cached, so repeated get calls return whatever the module
 * produces each time.
 */
package com.sylanex.mobile.refinst.di.module.likes;

import com.sylanex.mobile.refinst.presentation.presenter.likes.GetLikesFullSizePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetLikesFullSizeImageModule_ProvidePresenterFactory implements Factory<GetLikesFullSizePresenter> {
  private final GetLikesFullSizeImageModule module;

  public GetLikesFullSizeImageModule_ProvidePresenterFactory(GetLikesFullSizeImageModule module) {
    this.module = module;
  }

  @Override
  public GetLikesFullSizePresenter get() {
    return provideInstance(module);
  }

  public static GetLikesFullSizePresenter provideInstance(GetLikesFullSizeImageModule module) {
    return proxyProvidePresenter(module);
  }

  public static GetLikesFullSizeImageModule_ProvidePresenterFactory create(
      GetLikesFullSizeImageModule module) {
    return new GetLikesFullSizeImageModule_ProvidePresenterFactory(module);
  }

  public static GetLikesFullSizePresenter proxyProvidePresenter(GetLikesFullSizeImageModule instance) {
    // Throws NullPointerException with this text when the module yields null.
    return Preconditions.checkNotNull(
        instance.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
