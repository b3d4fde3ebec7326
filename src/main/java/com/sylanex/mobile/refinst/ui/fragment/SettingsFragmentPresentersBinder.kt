/*
 * Tells Moxy how to create and inject the single presenter of SettingsFragment. getPresenterFields
 * returns one PresenterField for the settingsPresenter field. Moxy calls its providePresenter to
 * get the instance from the fragment's @ProvidePresenter method, then calls bind to store it in
 * the lateinit field.
 */
package com.sylanex.mobile.refinst.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.sylanex.mobile.refinst.presentation.presenter.SettingsPresenter

class SettingsFragmentPresentersBinder : PresenterBinder<SettingsFragment>() {
    override fun getPresenterFields(): List<PresenterField<SettingsFragment>> {
        return ArrayList<PresenterField<SettingsFragment>>(1).apply {
            add(settingsPresenterBinder())
        }
    }

    /**
     * The PresenterType.LOCAL type with a null tag ties the presenter to this fragment instance
     * rather than sharing it with other views.
     */
    inner class settingsPresenterBinder : PresenterField<SettingsFragment>("settingsPresenter", PresenterType.LOCAL, null, SettingsPresenter::class.java) {
        override fun bind(delegated: SettingsFragment, presenter: MvpPresenter<*>) {
            delegated.settingsPresenter = presenter as SettingsPresenter
        }

        override fun providePresenter(delegated: SettingsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
