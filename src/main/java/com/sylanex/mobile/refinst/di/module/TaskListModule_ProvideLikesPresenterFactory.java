/*
 * Creates a LikesTaskListPresenter via TaskListModule.provideLikesPresenter, supplying a
 * TaskListInteract resolved from the held provider. get calls provideInstance for the lookup, and
 * proxyProvideLikesPresenter runs the module method and rejects null. Nothing is stored between
 * calls, so each get produces whatever the module returns for a freshly resolved interact.
 */
package com.sylanex.mobile.refinst.di.module;

import com.sylanex.mobile.refinst.interact.TaskListInteract;
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesTaskListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskListModule_ProvideLikesPresenterFactory
    implements Factory<LikesTaskListPresenter> {
  private final TaskListModule module;

  /**
   * Queried only when get runs, never in the constructor or create.
   */
  private final Provider<TaskListInteract> interactProvider;

  public TaskListModule_ProvideLikesPresenterFactory(
      TaskListModule module, Provider<TaskListInteract> interactProvider) {
    this.module = module;
    this.interactProvider = interactProvider;
  }

  @Override
  public LikesTaskListPresenter get() {
    return provideInstance(module, interactProvider);
  }

  public static LikesTaskListPresenter provideInstance(
      TaskListModule module, Provider<TaskListInteract> interactProvider) {
    // One interact lookup per call, done before the module method is invoked.
    return proxyProvideLikesPresenter(module, interactProvider.get());
  }

  public static TaskListModule_ProvideLikesPresenterFactory create(
      TaskListModule module, Provider<TaskListInteract> interactProvider) {
    return new TaskListModule_ProvideLikesPresenterFactory(module, interactProvider);
  }

  public static LikesTaskListPresenter proxyProvideLikesPresenter(
      TaskListModule instance, TaskListInteract interact) {
    // A null presenter leads to a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideLikesPresenter(interact),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
