/*
 * Assembles a TaskListInteract from three dependencies, a ReferralsService, an InstagramService
 * and a UserPostsCache, by passing them to TaskListModule.provideInteract. get hands all stored
 * providers to provideInstance, which resolves each one and calls proxyProvideInteract for the
 * module call and null check. Every get resolves all three providers again and calls the module
 * again, as no interact is kept here.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.data.database.posts.UserPostsCache;
import com.sylanex.mobile.refinst.data.instagram.InstagramService;
import com.sylanex.mobile.refinst.data.referral.ReferralsService;
import com.sylanex.mobile.refinst.interact.TaskListInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskListModule_ProvideInteractFactory implements Factory<TaskListInteract> {
  private final TaskListModule module;

  /**
   * Like the two providers below, held without being resolved until an interact is requested.
   */
  private final Provider<ReferralsService> referralsServiceProvider;

  private final Provider<InstagramService> instagramServiceProvider;

  private final Provider<UserPostsCache> userPostsCacheProvider;

  public TaskListModule_ProvideInteractFactory(
      TaskListModule module,
      Provider<ReferralsService> referralsServiceProvider,
      Provider<InstagramService> instagramServiceProvider,
      Provider<UserPostsCache> userPostsCacheProvider) {
    this.module = module;
    this.referralsServiceProvider = referralsServiceProvider;
    this.instagramServiceProvider = instagramServiceProvider;
    this.userPostsCacheProvider = userPostsCacheProvider;
  }

  @Override
  public TaskListInteract get() {
    return provideInstance(
        module, referralsServiceProvider, instagramServiceProvider, userPostsCacheProvider);
  }

  public static TaskListInteract provideInstance(
      TaskListModule module,
      Provider<ReferralsService> referralsServiceProvider,
      Provider<InstagramService> instagramServiceProvider,
      Provider<UserPostsCache> userPostsCacheProvider) {
    // Java evaluates these arguments left to right, so the referrals service is resolved first,
    // then the Instagram service, then the posts cache; a failure in an earlier provider stops the
    // later ones from being asked.
    return proxyProvideInteract(
        module,
        referralsServiceProvider.get(),
        instagramServiceProvider.get(),
        userPostsCacheProvider.get());
  }

  /**
   * Only stores the module and the three providers; no dependency is resolved at creation time.
   */
  public static TaskListModule_ProvideInteractFactory create(
      TaskListModule module,
      Provider<ReferralsService> referralsServiceProvider,
      Provider<InstagramService> instagramServiceProvider,
      Provider<UserPostsCache> userPostsCacheProvider) {
    return new TaskListModule_ProvideInteractFactory(
        module, referralsServiceProvider, instagramServiceProvider, userPostsCacheProvider);
  }

  public static TaskListInteract proxyProvideInteract(
      TaskListModule instance,
      ReferralsService referralsService,
      InstagramService instagramService,
      UserPostsCache userPostsCache) {
    // The argument order must match provideInteract's parameters; a null result throws with the
    // message below.
    return Preconditions.checkNotNull(
        instance.provideInteract(referralsService, instagramService, userPostsCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
