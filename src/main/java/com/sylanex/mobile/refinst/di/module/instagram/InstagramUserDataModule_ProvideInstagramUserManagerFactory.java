/*
 * Supplies an InstagramUserManager by handing an InstagramUserDataStore from
 * instagramUserDataStoreProvider to InstagramUserDataModule.provideInstagramUserManager. Each get
 * resolves the store and runs the module again; any sharing of the store or manager comes from the
 * Provider, not from this factory.
 */
package com.sylanex.mobile.refinst.di.module.instagram;

import com.sylanex.mobile.refinst.data.instagram.InstagramUserDataStore;
import com.sylanex.mobile.refinst.data.instagram.InstagramUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstagramUserDataModule_ProvideInstagramUserManagerFactory implements Factory<InstagramUserManager> {
  private final InstagramUserDataModule module;

  private final Provider<InstagramUserDataStore> instagramUserDataStoreProvider;

  public InstagramUserDataModule_ProvideInstagramUserManagerFactory(InstagramUserDataModule module, Provider<InstagramUserDataStore> instagramUserDataStoreProvider) {  
    this.module = module;
    this.instagramUserDataStoreProvider = instagramUserDataStoreProvider;
  }

  @Override
  public InstagramUserManager get() {  
    return provideInstance(module, instagramUserDataStoreProvider);
  }

  /**
   * Reads the data store once and forwards it; a failure inside that Provider surfaces here before
   * the module is called.
   */
  public static InstagramUserManager provideInstance(InstagramUserDataModule module, Provider<InstagramUserDataStore> instagramUserDataStoreProvider) {  
    return proxyProvideInstagramUserManager(module, instagramUserDataStoreProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static method.
   */
  public static InstagramUserDataModule_ProvideInstagramUserManagerFactory create(InstagramUserDataModule module, Provider<InstagramUserDataStore> instagramUserDataStoreProvider) {  
    return new InstagramUserDataModule_ProvideInstagramUserManagerFactory(module, instagramUserDataStoreProvider);
  }

  /**
   * A null manager from the module is turned into a NullPointerException carrying the message
   * below.
   */
  public static InstagramUserManager proxyProvideInstagramUserManager(InstagramUserDataModule module, InstagramUserDataStore instagramUserDataStore) {  
    return Preconditions.checkNotNull(
        module.provideInstagramUserManager(instagramUserDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

}
