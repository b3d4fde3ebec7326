package com.sylanex.mobile.refinst.ui.utils

import android.content.Context
import android.support.annotation.AnimRes
import android.support.annotation.DrawableRes
import android.support.v4.app.Fragment
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

fun Fragment.createAnimation(@AnimRes animResId: Int): Animation = AnimationUtils.loadAnimation(requireContext(), animResId)

fun Animation.listener(onStart: () -> Unit = {}, onEnd: () -> Unit = {}, onRepeat: () -> Unit = {}): Animation {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) = onStart()
        override fun onAnimationEnd(animation: Animation?) = onEnd()
        override fun onAnimationRepeat(animation: Animation?) = onRepeat()
    })
    return this
}

fun Animation.startFor(view: View) = view.startAnimation(this)

fun TextView.addTextChangedListener(
    beforeTextChanged: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    onTextChanged: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    afterTextChanged: (Editable) -> Unit = {}
) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) =
            beforeTextChanged.invoke(s, start, count, after)

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
            onTextChanged.invoke(s, start, before, count)

        override fun afterTextChanged(s: Editable) = afterTextChanged.invoke(s)
    })
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

/**
 * A disabled view is dimmed to half opacity.
 */
fun View.setEnabledAnimated(enabled: Boolean) {
    isEnabled = enabled
    animate().alpha(if (enabled) 1f else 0.5f).setDuration(200).start()
}

/**
 * The view shrinks a little and springs back on each click; the action runs at once.
 */
fun View.setOnClickListenerAnimated(action: () -> Unit) {
    setOnClickListener {
        animate().scaleX(0.95f).scaleY(0.95f).setDuration(100)
            .withEndAction { animate().scaleX(1f).scaleY(1f).setDuration(100).start() }
            .start()
        action()
    }
}

/**
 * Puts a task card back in place and fades it in, with its buttons restored from the swipe.
 */
fun View.showTaskCard(buttons: List<View>, onShown: () -> Unit) {
    translationX = 0f
    translationY = 0f
    rotation = 0f
    alpha = 0f
    buttons.forEach { it.apply { alpha = 1f; scaleX = 1f; scaleY = 1f } }
    animate().alpha(1f).setDuration(200).withEndAction { onShown() }
}

/**
 * A task card that was done leaves to the right, a skipped one to the left.
 */
fun View.hideTaskCard(skipped: Boolean, onHidden: () -> Unit) {
    val direction = if (skipped) -1f else 1f
    animate().translationX(direction * width * 1.5f).rotation(direction * 30f).alpha(0f)
            .setDuration(200)
            .withEndAction { onHidden() }
}

/**
 * Fades the view in, or fades it out and then makes it INVISIBLE.
 */
fun View.setVisibleAnimated(visible: Boolean) {
    if (visible) {
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(200).start()
    } else {
        animate().alpha(0f).setDuration(200).withEndAction { visibility = View.INVISIBLE }.start()
    }
}

/**
 * The text between a tag and the next one (or the end) gets the color; the tags are dropped.
 * For example "3/10 $(30%)" shows "3/10 (30%)" with "(30%)" colored.
 */
fun TextView.setTextWithColor(text: String, tag: String, color: Int) {
    val builder = SpannableStringBuilder()
    text.split(tag).forEachIndexed { index, part ->
        val start = builder.length
        builder.append(part)
        if (index % 2 == 1) {
            builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    this.text = builder
}

/**
 * Every tag character is drawn as the drawable, size px square (the line height by default).
 */
fun TextView.setTextWithIcon(text: String, tag: Char, @DrawableRes drawableResId: Int, size: Int = lineHeight) {
    val builder = SpannableStringBuilder(text)
    text.forEachIndexed { index, char ->
        if (char == tag) {
            context.getDrawableCompat(drawableResId)?.let {
                it.setBounds(0, 0, size, size)
                builder.setSpan(ImageSpan(it, ImageSpan.ALIGN_BASELINE), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    this.text = builder
}
