/*
 * Registers MenuFragment's single presenter field with Moxy. providePresenter does not construct
 * the presenter itself; it delegates to the fragment's @ProvidePresenter method, so the instance
 * comes from the dependency graph. bind then writes the result into menuPresenter.
 */
package com.sylanex.mobile.refinst.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.MenuPresenter

class `MenuFragment$$PresentersBinder` : PresenterBinder<MenuFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MenuFragment>> {
        val presenters = ArrayList<PresenterField<MenuFragment>>(1)
        presenters.add(menuPresenterBinder())
        return presenters
    }

    inner class menuPresenterBinder : PresenterField<MenuFragment>(
        "menuPresenter",
        PresenterType.LOCAL,
        null,
        MenuPresenter::class.java) {

        override fun bind(target: MenuFragment, presenter: MvpPresenter<*>) {
            target.menuPresenter = presenter as MenuPresenter
        }

        /**
         * Calls the fragment's public providePresenter, so renaming that method or making it
         * private breaks this binder.
         */
        override fun providePresenter(target: MenuFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
