/*
 * Tells the MVP library how to create the task-list fragment's one presenter and place it into the
 * fragment. getPresenterFields hands back a single PresenterField. Through that field the library
 * asks the fragment's @ProvidePresenter method for the instance, then assigns the result to the
 * taskListPresenter field with bind.
 */
package com.sylanex.mobile.refinst.ui.fragment;

import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/** Generated presenter binder. */
@SuppressWarnings("unchecked") public class TaskListFragment$$PresentersBinder extends PresenterBinder<com.sylanex.mobile.refinst.ui.fragment.TaskListFragment> {

  public class taskListPresenterBinder extends PresenterField<com.sylanex.mobile.refinst.ui.fragment.TaskListFragment> {
    public taskListPresenterBinder() {
      // The name string matches the fragment's field, and TaskListPresenter.class is the type that
      // bind casts to.
      super("taskListPresenter", PresenterType.LOCAL, null, com.sylanex.mobile.refinst.presentation.presenter.TaskListPresenter.class);

    }

    @Override
    public void bind(com.sylanex.mobile.refinst.ui.fragment.TaskListFragment target, com.arellomobile.mvp.MvpPresenter presenter) {
      // The cast succeeds because providePresenter on the fragment is declared to return
      // TaskListPresenter.
      target.taskListPresenter = (com.sylanex.mobile.refinst.presentation.presenter.TaskListPresenter) presenter;
    }

    @Override
    public com.arellomobile.mvp.MvpPresenter<?> providePresenter(com.sylanex.mobile.refinst.ui.fragment.TaskListFragment target) {
      // Delegating to the fragment lets its type argument decide whether the likes or followers
      // presenter is built.
      return target.providePresenter();
    }

  }

  @Override
  public java.util.List<PresenterField<com.sylanex.mobile.refinst.ui.fragment.TaskListFragment>> getPresenterFields() {
    // Capacity 1 matches the single presenter field that this binder adds.
    java.util.List<PresenterField<com.sylanex.mobile.refinst.ui.fragment.TaskListFragment>> presenters = new java.util.ArrayList<>(1);
    presenters.add(new taskListPresenterBinder());
    return presenters;
  }

}
