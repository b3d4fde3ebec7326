/*
 * Dagger subcomponent that hands out the ReferralSystemPresenter bound in ReferralSystemModule,
 * its only installed module.
 */
package com.sylanex.mobile.refinst.di.component

import com.sylanex.mobile.refinst.di.module.referral.ReferralSystemModule
import com.sylanex.mobile.refinst.presentation.presenter.ReferralSystemPresenter
import dagger.Subcomponent

@Subcomponent(modules = [ReferralSystemModule::class])
interface ReferralSystemComponent {
    fun referralSystemPresenter(): ReferralSystemPresenter
}
