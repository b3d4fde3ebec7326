/*
 * Tells the MVP library how to create the feedback fragment's single presenter and store it.
 * getPresenterFields returns one PresenterField. That field obtains the instance from the
 * fragment's @ProvidePresenter method and then assigns it to the fragment's writeUsPresenter field
 * through bind.
 */
package com.sylanex.mobile.refinst.ui.fragment;

import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/** Generated presenter binder. */
@SuppressWarnings("unchecked") public class WriteUsFragment$$PresentersBinder extends PresenterBinder<com.sylanex.mobile.refinst.ui.fragment.WriteUsFragment> {

  public class writeUsPresenterBinder extends PresenterField<com.sylanex.mobile.refinst.ui.fragment.WriteUsFragment> {
    public writeUsPresenterBinder() {
      // The first argument names the fragment field, and the class literal gives the presenter
      // type that bind expects.
      super("writeUsPresenter", PresenterType.LOCAL, null, com.sylanex.mobile.refinst.presentation.presenter.WriteUsPresenter.class);

    }

    @Override
    public void bind(com.sylanex.mobile.refinst.ui.fragment.WriteUsFragment target, com.arellomobile.mvp.MvpPresenter presenter) {
      // The cast holds because the fragment's providePresenter is declared to return
      // WriteUsPresenter.
      target.writeUsPresenter = (com.sylanex.mobile.refinst.presentation.presenter.WriteUsPresenter) presenter;
    }

    @Override
    public com.arellomobile.mvp.MvpPresenter<?> providePresenter(com.sylanex.mobile.refinst.ui.fragment.WriteUsFragment target) {
      // Creation is left to the fragment, which builds the presenter through its dependency
      // component.
      return target.providePresenter();
    }

  }

  @Override
  public java.util.List<PresenterField<com.sylanex.mobile.refinst.ui.fragment.WriteUsFragment>> getPresenterFields() {
    // Sized for exactly the one presenter field added next.
    java.util.List<PresenterField<com.sylanex.mobile.refinst.ui.fragment.WriteUsFragment>> presenters = new java.util.ArrayList<>(1);
    presenters.add(new writeUsPresenterBinder());
    return presenters;
  }

}
