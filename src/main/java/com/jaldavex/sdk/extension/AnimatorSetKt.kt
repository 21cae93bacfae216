/*
 * Seeks a possibly nested AnimatorSet to one time by recursing into child sets and setting each
 * ObjectAnimator's play time relative to its own start delay.
 */
@file:JvmName("AnimatorSetKt")

package com.jaldavex.sdk.extension

import android.animation.AnimatorSet
import android.animation.ObjectAnimator

fun AnimatorSet.setCurrentPlayTimeCompat(currentMillis: Long) {
    for (child in childAnimations) {
        when (child) {
            is AnimatorSet -> child.setCurrentPlayTimeCompat(currentMillis)
            is ObjectAnimator -> {
                // Only children whose span covers the time move; with delay 100 and duration 200,
                // time 250 sets play time 150, while 50 leaves it unchanged.
                if (child.startDelay <= currentMillis &&
                    child.startDelay + child.duration >= currentMillis
                ) {
                    child.currentPlayTime = currentMillis - child.startDelay
                }
            }

            else -> TODO(
                "setCurrentPlayTimeCompat only handles AnimatorSet or ObjectAnimator so far. " +
                    "Please extends the code for your needs."
            )
        }
    }
}
