/*
 * Small Context helpers: the two compat getters pass resource ids to ContextCompat for colors and
 * drawables, and getDP multiplies a dp value by the display density.
 */
package com.sylanex.mobile.refinst.ui.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat

fun Context.getColorCompat(@ColorRes colorResId: Int): Int = ContextCompat.getColor(this, colorResId)

fun Context.getDrawableCompat(@DrawableRes drawableResId: Int): Drawable? = ContextCompat.getDrawable(this, drawableResId)

/**
 * Converts density-independent pixels to pixels, e.g. 4 dp is 8 px at density 2.
 */
fun Context.getDP(dp: Int): Float = dp * resources.displayMetrics.density
