/*
 * Assembles a SettingsInteract from a SettingManager, an InstagramService and a ReferralsService,
 * each fetched from its provider when get() runs. provideInstance resolves the three providers and
 * hands the values to proxyProvideInteract, which calls the module and null-checks what it
 * returns. No instance is kept here, so each get() resolves all three dependencies and calls the
 * module again. The SettingsInteract it produces is the input type that the settings presenter
 * factory requires.
 */
package com.sylanex.mobile.refinst.di.module.settings;

import com.sylanex.mobile.refinst.data.instagram.InstagramService;
import com.sylanex.mobile.refinst.data.referral.ReferralsService;
import com.sylanex.mobile.refinst.data.settings.SettingManager;
import com.sylanex.mobile.refinst.interact.settings.SettingsInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideInteractFactory implements Factory<SettingsInteract> {
  /**
   * The module is held so its instance method can be called; any state the module keeps is shared
   * by every interact this factory makes.
   */
  private final SettingsModule module;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<InstagramService> instagramServiceProvider;

  private final Provider<ReferralsService> referralsServiceProvider;

  public SettingsModule_ProvideInteractFactory(SettingsModule module,
      Provider<SettingManager> settingManagerProvider,
      Provider<InstagramService> instagramServiceProvider,
      Provider<ReferralsService> referralsServiceProvider) {
    this.module = module;
    this.settingManagerProvider = settingManagerProvider;
    this.instagramServiceProvider = instagramServiceProvider;
    this.referralsServiceProvider = referralsServiceProvider;
  }

  @Override
  public SettingsInteract get() {
    return provideInstance(module, settingManagerProvider, instagramServiceProvider, referralsServiceProvider);
  }

  public static SettingsInteract provideInstance(SettingsModule module, Provider<SettingManager> settingManagerProvider, Provider<InstagramService> instagramServiceProvider, Provider<ReferralsService> referralsServiceProvider) {
    // The providers run in argument order: manager, then Instagram service, then referrals
    // service; an exception from an earlier one stops the later ones from being called.
    return proxyProvideInteract(module, settingManagerProvider.get(), instagramServiceProvider.get(), referralsServiceProvider.get());
  }

  public static SettingsModule_ProvideInteractFactory create(SettingsModule module, Provider<SettingManager> settingManagerProvider, Provider<InstagramService> instagramServiceProvider, Provider<ReferralsService> referralsServiceProvider) {
    return new SettingsModule_ProvideInteractFactory(module, settingManagerProvider, instagramServiceProvider, referralsServiceProvider);
  }

  public static SettingsInteract proxyProvideInteract(SettingsModule instance, SettingManager settingManager, InstagramService instagramService, ReferralsService referralsService) {
    // A null interact from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteract(settingManager, instagramService, referralsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
