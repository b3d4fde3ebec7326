/*
 * Buffers every command sent to the referral screen's view in a command queue and forwards it to
 * each attached view. Field values such as the entered code, the user's own code, the referrals
 * count and the enabled flags use the add-to-end-single strategy. The queue therefore keeps one
 * latest command per name, and a view that attaches later, for example after recreation, receives
 * them. Alerts, errors, toasts and clipboard copies are one-execution commands that are dropped
 * after they run. Every method follows the same order: build the command, call beforeApply, call
 * the views, call afterApply.
 */
package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `ReferralSystemView$$State`: MvpViewState<ReferralSystemView>(), ReferralSystemView {
    /**
     * The name passed to ViewCommand is the key the add-to-end-single strategy matches on, so
     * calling setReferralCode with a new value removes the previous one from the queue.
     */
    inner class SetReferralCodeCommand(val referralCode: String): ViewCommand<ReferralSystemView>("setReferralCode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReferralSystemView) {
            view.setReferralCode(referralCode)
        }
    }

    override fun setReferralCode(referralCode: String) {
        val command = SetReferralCodeCommand(referralCode)
        // beforeApply runs first, so the queue already holds this value even when the method
        // returns early because no view is attached.
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for(view in mViews) {
                view.setReferralCode(referralCode)
            }
        }
        else
            return
        // Under the add-to-end-single strategy afterApply leaves the command queued, so skipping
        // it on the early return makes no difference for this method.
        mViewCommands.afterApply(command)
    }

    /**
     * Replayed like the other field commands: after setUserHasReferredCode(false) and then (true),
     * a newly attached view receives only true.
     */
    inner class SetUserHasReferredCodeCommand(val hasReferred: Boolean): ViewCommand<ReferralSystemView>("setUserHasReferredCode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReferralSystemView) {
            view.setUserHasReferredCode(hasReferred)
        }
    }

    override fun setUserHasReferredCode(hasReferred: Boolean) {
        val command = SetUserHasReferredCodeCommand(hasReferred)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for(view in mViews) {
                view.setUserHasReferredCode(hasReferred)
            }
        }
        else
            return
        mViewCommands.afterApply(command)
    }

    inner class SetVerifyButtonEnabledCommand(val enabled: Boolean): ViewCommand<ReferralSystemView>("setVerifyButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReferralSystemView) {
            view.setVerifyButtonEnabled(enabled)
        }
    }

    override fun setVerifyButtonEnabled(enabled: Boolean) {
        val command = SetVerifyButtonEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for(view in mViews) {
                view.setVerifyButtonEnabled(enabled)
            }
        }
        else
            return
        mViewCommands.afterApply(command)
    }

    /**
     * The code input's enabled flag is queued under its own name, apart from the verify button's,
     * so setting one never replaces the other.
     */
    inner class SetCodeInputEnabledCommand(val enabled: Boolean): ViewCommand<ReferralSystemView>("setCodeInputEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReferralSystemView) {
            view.setCodeInputEnabled(enabled)
        }
    }

    override fun setCodeInputEnabled(enabled: Boolean) {
        val command = SetCodeInputEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for(view in mViews) {
                view.setCodeInputEnabled(enabled)
            }
        }
        else
            return
        mViewCommands.afterApply(command)
    }

    /**
     * A one-shot command: the alert goes to the views attached now, or once to the first view that
     * attaches later, and is not repeated on further attaches.
     */
    inner class ShowSuccessAlertCommand: ViewCommand<ReferralSystemView>("showSuccessAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReferralSystemView) {
            view.showSuccessAlert()
        }
    }

    override fun showSuccessAlert() {
        val command = ShowSuccessAlertCommand()
        mViewCommands.beforeApply(command)
        // With no view attached the method returns before afterApply, so the alert stays queued
        // until a view attaches; with views attached, afterApply removes it right away.
        if (mViews != null && !mViews.isEmpty()) {
            for(view in mViews) {
                view.showSuccessAlert()
            }
        }
        else
            return
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the throwable itself until the command runs, so a queued error keeps a reference to
     * that object until a view consumes it.
     */
    inner class ShowErrorCommand(val throwable: Throwable): ViewCommand<ReferralSystemView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReferralSystemView) {
            view.showError(throwable)
        }
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for(view in mViews) {
                view.showError(throwable)
            }
        }
        else
            return
        mViewCommands.afterApply(command)
    }

    /**
     * Like the alert and the error, the toast runs once and is then removed, so recreating the
     * view does not show it again.
     */
    inner class ShowToastCommand(val stringResId: Int): ViewCommand<ReferralSystemView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReferralSystemView) {
            view.showToast(stringResId)
        }
    }

    override fun showToast(stringResId: Int) {
        val command = ShowToastCommand(stringResId)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showToast(stringResId)
            }
        } else
            return
        mViewCommands.afterApply(command)
    }

    /**
     * Copying to the clipboard is also one-shot and is not replayed to views that attach after it
     * has run.
     */
    inner class SaveToClipBoardCommand(val text: String): ViewCommand<ReferralSystemView>("saveToClipBoard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReferralSystemView) {
            view.saveToClipBoard(text)
        }
    }

    override fun saveToClipBoard(text: String) {
        val command = SaveToClipBoardCommand(text)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.saveToClipBoard(text)
            }
        } else
            return
        mViewCommands.afterApply(command)
    }

    /**
     * Its command name keeps it apart from setReferralCode, so the user's own code and the entered
     * code each keep one latest queued value.
     */
    inner class SetUserReferralCodeCommand(val referralCode: String): ViewCommand<ReferralSystemView>("setUserReferralCode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReferralSystemView) {
            view.setUserReferralCode(referralCode)
        }
    }

    override fun setUserReferralCode(referralCode: String) {
        val command = SetUserReferralCodeCommand(referralCode)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setUserReferralCode(referralCode)
            }
        } else
            return
        mViewCommands.afterApply(command)
    }

    /**
     * Stores the count as given, zero included, and a view that attaches later receives only the
     * most recent count.
     */
    inner class SetUserReferralsCountCommand(val referralsCount: Int): ViewCommand<ReferralSystemView>("setUserReferralsCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReferralSystemView) {
            view.setUserReferralsCount(referralsCount)
        }
    }

    override fun setUserReferralsCount(referralsCount: Int) {
        val command = SetUserReferralsCountCommand(referralsCount)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setUserReferralsCount(referralsCount)
            }
        } else
            return
        mViewCommands.afterApply(command)
    }

}
