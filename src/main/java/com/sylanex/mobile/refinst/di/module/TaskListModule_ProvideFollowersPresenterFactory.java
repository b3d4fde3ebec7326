/*
 * Builds a FollowersTaskListPresenter from TaskListModule.provideFollowersPresenter, using a
 * TaskListInteract resolved from the stored provider. get goes through provideInstance, which does
 * the lookup, and proxyProvideFollowersPresenter, which makes the module call and enforces a
 * non-null result. The likes presenter factory uses the same module and interact type but calls
 * provideLikesPresenter instead.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.interact.TaskListInteract;
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersTaskListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskListModule_ProvideFollowersPresenterFactory
    implements Factory<FollowersTaskListPresenter> {
  private final TaskListModule module;

  /**
   * Resolved once per get; the factory keeps only the provider, not an interact.
   */
  private final Provider<TaskListInteract> interactProvider;

  public TaskListModule_ProvideFollowersPresenterFactory(
      TaskListModule module, Provider<TaskListInteract> interactProvider) {
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public FollowersTaskListPresenter get() {
    return provideInstance(module, interactProvider);
  }

  public static FollowersTaskListPresenter provideInstance(
      TaskListModule module, Provider<TaskListInteract> interactProvider) {
    // The interact is fetched immediately before the module is asked for the presenter.
    return proxyProvideFollowersPresenter(module, interactProvider.get());
  }

  public static TaskListModule_ProvideFollowersPresenterFactory create(
      TaskListModule module, Provider<TaskListInteract> interactProvider) {
    return new TaskListModule_ProvideFollowersPresenterFactory(module, interactProvider);
  }

  public static FollowersTaskListPresenter proxyProvideFollowersPresenter(
      TaskListModule instance, TaskListInteract interact) {
    // Throws with the message below if the module yields null.
    return Preconditions.checkNotNull(
        instance.provideFollowersPresenter(interact),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
