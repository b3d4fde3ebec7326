/*
 * Provides a ReferralSystemPresenter by resolving a ReferralSystemInteract and passing it to the
 * module's providPresenter. get() and provideInstance follow one path, and create() mirrors the
 * constructor. The factory holds no presenter, so each get() yields whatever providPresenter
 * returns for a newly resolved interact.
 */
package com.sylanex.mobile.refinst.di.module.referral;

import com.sylanex.mobile.refinst.interact.ReferralSystemInteract;
import com.sylanex.mobile.refinst.presentation.presenter.ReferralSystemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralSystemModule_ProvidPresenterFactory
    implements Factory<ReferralSystemPresenter> {
  private final ReferralSystemModule module;

  private final Provider<ReferralSystemInteract> interactProvider;

  public ReferralSystemModule_ProvidPresenterFactory(
      ReferralSystemModule module, Provider<ReferralSystemInteract> interactProvider) {
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public ReferralSystemPresenter get() {
    return provideInstance(module, interactProvider);
  }

  public static ReferralSystemPresenter provideInstance(
      ReferralSystemModule module, Provider<ReferralSystemInteract> interactProvider) {
    return proxyProvidPresenter(module, interactProvider.get());
  }

  public static ReferralSystemModule_ProvidPresenterFactory create(
      ReferralSystemModule module, Provider<ReferralSystemInteract> interactProvider) {
    return new ReferralSystemModule_ProvidPresenterFactory(module, interactProvider);
  }

  /**
   * Calls the module method directly and turns a null result into a NullPointerException with the
   * message below, so injection sites never receive a null presenter.
   */
  public static ReferralSystemPresenter proxyProvidPresenter(
      ReferralSystemModule instance, ReferralSystemInteract interact) {
    return Preconditions.checkNotNull(
        instance.providPresenter(interact),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
