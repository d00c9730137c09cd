package com.cloud.recruitment.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.children

/**
 * 抽奖转盘的外框: turns its RotatePan until a given sector stands under the pointer at the top.
 */
class LuckPanLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface AnimationEndListener {
        fun endAnimation(position: Int)
    }

    private var animationEndListener: AnimationEndListener? = null

    fun setAnimationEndListener(l: AnimationEndListener) {
        animationEndListener = l
    }

    /**
     * Spins the pan a few whole turns after [delay] ms and stops with sector [position] at the top,
     * then tells the listener.
     */
    fun rotate(position: Int, delay: Int) {
        val pan = children.filterIsInstance<RotatePan>().firstOrNull() ?: return
        val sweep = 360f / pan.sectorCount.coerceAtLeast(1)
        val target = 360f * TURNS - (position + 0.5f) * sweep
        pan.rotation = pan.rotation % 360
        ObjectAnimator.ofFloat(pan, "rotation", pan.rotation, target).apply {
            duration = DURATION
            startDelay = delay.toLong()
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animationEndListener?.endAnimation(position)
                }
            })
            start()
        }
    }

    private companion object {
        const val TURNS = 5
        const val DURATION = 3000L
    }
}
