/*
 * Supplies the MVP library with the single presenter field of LikesShopFragment. The library
 * obtains a LOCAL, untagged presenter from the fragment's providePresenter and then calls bind to
 * store it in the fragment's presenter property.
 */
package com.sylanex.mobile.refinst.ui.fragment.likes

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesShopPresenter

class `LikesShopFragment$$PresentersBinder`: PresenterBinder<LikesShopFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<LikesShopFragment>> {
    return mutableListOf<PresenterField<LikesShopFragment>>().apply {
      add(presenterBinder())
    }
  }

  @Suppress("ClassName")
  inner class presenterBinder: PresenterField<LikesShopFragment>("presenter", PresenterType.LOCAL, null, LikesShopPresenter::class.java) {
    override fun bind(fragment: LikesShopFragment, presenter: MvpPresenter<*>) {
      // Throws ClassCastException if the supplied presenter is not a LikesShopPresenter.
      fragment.presenter = presenter as LikesShopPresenter
    }

    override fun providePresenter(fragment: LikesShopFragment): MvpPresenter<*> {
      return fragment.providePresenter()
    }
  }

}
