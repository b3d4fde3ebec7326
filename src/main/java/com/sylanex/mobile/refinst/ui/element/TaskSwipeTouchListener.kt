/*
 * Drives a horizontal swipe of a card view from raw touch events, moving, lowering and tilting the
 * card while fading and scaling two buttons toward the outcome the swipe is heading for. A down
 * event stores the finger position relative to the card's current offset. Each move recomputes
 * every transform from that anchor, so a down must come before moves. On release, the card's
 * offset decides whether onSwipePerformed is called with a direction or everything animates back.
 */
package com.sylanex.mobile.refinst.ui.element

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import com.sylanex.mobile.refinst.ui.utils.getDP
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class TaskSwipeTouchListener(
        private val card: View,
        private val performButton: View,
        private val skipButton: View,
        private val onSwipePerformed: (Boolean) -> Unit = {}
) : View.OnTouchListener {

    // Finger position minus the card's translation at press time, so a card that is already offset
    // keeps moving from where it is instead of jumping.
    private var mMotionDownX: Float = 0f
    private var mMotionDownY: Float = 0f

    // Vertical drop scale: at a swipe progress of 1 the card moves down translateYSpeed times this
    // value.
    private val maxTranslateY = card.context.getDP(24)

    private val maxRotationAngle = 30f
    // Fraction of the card's width that translationX must pass on release to count as a swipe.
    private val cancelAreaFactor = 0.25f
    private val fadeOutSpeedMultiplier = 4f
    private val scaleSpeedMultiplier = 1.5f
    // With 1.5, the card moves 1.5 px per px of finger travel and tilts 45 degrees after a full
    // card-width drag.
    private val translateXSpeed = 1.5f
    private val translateYSpeed = 1.5f
    private val rotationSpeed = 1.5f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returning true for down keeps the following move and up events coming to this listener;
        // a null event falls to the else branch.
        return when(event?.action) {
            MotionEvent.ACTION_DOWN -> {
                onActionDown(event)
                true
            }
            MotionEvent.ACTION_UP -> {
                onActionUp(event)
                true
            }
            MotionEvent.ACTION_MOVE -> {
                onActionMove(event)
                true
            }
            else -> {
                false
            }
        }
    }

    private fun onActionDown(event: MotionEvent) {
        mMotionDownX = event.rawX - card.translationX
        mMotionDownY = event.rawY - card.translationY
    }

    private fun onActionUp(event: MotionEvent) {
        // For a 400 px card, ending more than 100 px left of its resting place counts as false. A
        // completed swipe leaves the card where it is.
        if (card.translationX < -card.width * cancelAreaFactor) {
            onSwipePerformed(false)
        } else if (card.translationX > card.width * cancelAreaFactor) {
            onSwipePerformed(true)
        } else {
            // Not swiped far enough: animate the card and buttons back to their resting state
            AnimatorSet().apply {
                playTogether(
                        ObjectAnimator.ofFloat(card, View.TRANSLATION_X, 0f),
                        ObjectAnimator.ofFloat(card, View.TRANSLATION_Y, 0f),
                        ObjectAnimator.ofFloat(card, View.ROTATION, 0f),
                        ObjectAnimator.ofFloat(performButton, View.ALPHA, 1f),
                        ObjectAnimator.ofFloat(skipButton, View.ALPHA, 1f),
                        ObjectAnimator.ofFloat(performButton, View.SCALE_X, 1f),
                        ObjectAnimator.ofFloat(performButton, View.SCALE_Y, 1f),
                        ObjectAnimator.ofFloat(skipButton, View.SCALE_X, 1f),
                        ObjectAnimator.ofFloat(skipButton, View.SCALE_Y, 1f)
                )
                duration = 200
                start()
            }
        }
    }

    private fun onActionMove(event: MotionEvent) {
        // Progress is finger travel as a fraction of card width: 200 px on a 400 px card gives
        // 0.5, so translationX becomes 1.5 × 0.5 × 400 = 300 px and rotation 1.5 × 0.5 × 30 = 22.5
        // degrees.
        val swipeProgress = (event.rawX - mMotionDownX) / card.width
        card.translationX = translateXSpeed * swipeProgress * card.width
        // abs makes the card drop the same way in both directions.
        card.translationY = translateYSpeed * abs(swipeProgress) * maxTranslateY
        card.rotation = rotationSpeed * swipeProgress * maxRotationAngle

        when {
            swipeProgress > 0f -> {
                performButton.alpha = 1f
                // The skip button is fully faded by progress 0.25 (1 - 4 × 0.25 = 0); the scales
                // clamp at 1.2 and 0.8, which they reach at a progress of about 0.133.
                skipButton.alpha = max(1f - fadeOutSpeedMultiplier * swipeProgress, 0f)

                val performButtonScale = min(1f + scaleSpeedMultiplier * swipeProgress, 1.2f)
                val skipButtonScale = max( 1f - scaleSpeedMultiplier * swipeProgress, 0.8f)
                performButton.scaleX = performButtonScale
                performButton.scaleY = performButtonScale
                skipButton.scaleX = skipButtonScale
                skipButton.scaleY = skipButtonScale
            }
            swipeProgress < 0f -> {
                skipButton.alpha = 1f
                // Mirrors the branch above, with the signs flipped because progress is negative:
                // at -0.1 the perform button's alpha is 1 - 0.4 = 0.6 and its scale is 0.85.
                performButton.alpha = max(1f + fadeOutSpeedMultiplier * swipeProgress, 0f)

                val performButtonScale = max(1f + scaleSpeedMultiplier * swipeProgress, 0.8f)
                val skipButtonScale = min( 1f - scaleSpeedMultiplier * swipeProgress, 1.2f)
                performButton.scaleX = performButtonScale
                performButton.scaleY = performButtonScale
                skipButton.scaleX = skipButtonScale
                skipButton.scaleY = skipButtonScale
            }
            else -> {
                // Progress of exactly zero puts both buttons back to full alpha and normal scale.
                performButton.alpha = 1f
                skipButton.alpha = 1f

                performButton.scaleX = 1f
                performButton.scaleY = 1f
                skipButton.scaleX = 1f
                skipButton.scaleY = 1f
            }
        }
    }
}
