package com.sylanex.mobile.refinst.presentation.view

import com.arellomobile.mvp.MvpView

/**
 * Base mvp view shared by the views of the project.
 */
interface BaseMvpView : MvpView
