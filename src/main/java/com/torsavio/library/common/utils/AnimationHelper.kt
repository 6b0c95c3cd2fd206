/*
 * Builds a 500 ms integer ValueAnimator that passes each frame to the caller's update listener. It
 * detaches every listener once the animation ends, so a finished animator holds no callbacks.
 */
package com.torsavio.library.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator

object AnimationHelper {

    private val sArgbEvaluator by lazy {
        ArgbEvaluator()
    }

    @JvmStatic
    fun createAnimator(from: Int, to: Int, listener: ValueAnimator.AnimatorUpdateListener): ValueAnimator {
        // ofInt produces whole numbers. For example, from 0 to 100 the listener receives ints in
        // between and ends on 100.
        val animator = ValueAnimator.ofInt(from, to)
        animator.addUpdateListener(listener)
        animator.duration = 500
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Clearing on end drops the caller's listener and this adapter, so an animator
                // reused after it ends needs its listeners added again.
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
            }
        })
        return animator
    }
}
