/*
 * Supplies the MVP library with the one presenter field of LikesPagerFragment: the library asks
 * this field for a presenter, which comes from the fragment's own providePresenter, and then hands
 * it to bind for assignment. The field is LOCAL and has a null tag.
 */
package com.sylanex.mobile.refinst.ui.fragment.likes

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesPagerPresenter

class `LikesPagerFragment$$PresentersBinder`: PresenterBinder<LikesPagerFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<LikesPagerFragment>> {
    return mutableListOf<PresenterField<LikesPagerFragment>>().apply {
      add(likesPagerPresenterBinder())
    }
  }

  @Suppress("ClassName")
  inner class likesPagerPresenterBinder: PresenterField<LikesPagerFragment>("likesPagerPresenter", PresenterType.LOCAL, null, LikesPagerPresenter::class.java) {
    override fun bind(fragment: LikesPagerFragment, presenter: MvpPresenter<*>) {
      // The cast throws ClassCastException if the library passes in anything other than a
      // LikesPagerPresenter.
      fragment.likesPagerPresenter = presenter as LikesPagerPresenter
    }

    override fun providePresenter(fragment: LikesPagerFragment): MvpPresenter<*> {
      return fragment.providePresenter()
    }
  }

}
