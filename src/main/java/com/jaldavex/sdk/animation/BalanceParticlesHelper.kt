/*
 * Plays the effect for adding an amount to a balance text view. animateBalance first tells the
 * target view to add the amount. It then opens ParticlesActivity, which flies particles from the
 * start point to the anchor the target reports for that amount, and ticks a light vibration for
 * each particle. animateFromView does the same starting from the centre of a source view.
 */
package com.jaldavex.sdk.animation

import android.content.Context
import android.graphics.PointF
import android.view.View
import androidx.annotation.RawRes
import app.ui2.VibrationHelper
import app.ui2.vibrate
import com.jaldavex.sdk.extension.getScreenLocation
import com.jaldavex.sdk.widget.AnimatedBalanceTextView
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.jaldavex.sdk.extension.discardDisposable

object BalanceParticlesHelper {

    /**
     * ITEM_DURATION is both each particle's flight time and the wait before the first vibration,
     * and ITEM_INTERVAL is the stagger between particles and between vibrations.
     */
    private const val ITEM_DURATION = 1200L
    private const val ITEM_INTERVAL = 80L
    private const val ITEM_COUNT = 30
    private const val BALANCE_ANIMATION_DELAY = 2400L

    /**
     * Passes the fixed delay and per-item duration to the text view's own balance animation.
     */
    private fun AnimatedBalanceTextView.addBalance(amount: Double) {
        addToBalance(amount, BALANCE_ANIMATION_DELAY, ITEM_DURATION)
    }
 private fun launchAnimation(
    context: Context,
    startPoint: PointF,
    targetView: AnimatedBalanceTextView,
    amount: Double,
     lottieRes: Int
 ) {
     // The anchor is looked up with the amount after animateBalance has already called addBalance.
     val endPoint = targetView.getBalanceAnchor(amount)
     context.startActivity(ParticlesActivity.createIntent(context,
                                                               startPoint,
                                                     endPoint,
                                                        ITEM_DURATION,
                                                    ITEM_INTERVAL,
                                            ITEM_COUNT,
                                                                totalDuration(),
                                                               lottieRes))

     // One light vibration per particle while they fly in.
     Observable.interval(ITEM_DURATION,
            ITEM_INTERVAL,
            TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread())
            .take(ITEM_COUNT.toLong())
            .compose(RxLifecycleAndroid.bindView<Long>(targetView))
            .subscribe {
                          // The first tick comes after ITEM_DURATION, then one every
                          // ITEM_INTERVAL, stopping after 30 ticks at about 1200 + 29 × 80 = 3520
                          // ms, and bindView ends them early if the target view is detached.
                          targetView.context.vibrate(VibrationHelper.VibrationStrength.LIGHT)
                      }
            .discardDisposable()
    }

    
    fun animateBalance(
        context: Context,
        startLocation: PointF,
        targetView: AnimatedBalanceTextView,
        amount: Double,
@RawRes lottieRes: Int
    ) {
        targetView.addBalance(amount)
        launchAnimation(context, startLocation, targetView, amount, lottieRes)
    }

    
    fun animateFromView(
        context: Context,
        sourceView: View,
        targetView: AnimatedBalanceTextView,
        amount: Double,
@RawRes lottieRes: Int
    ) {
        // Starts from the source view's centre in screen coordinates, using integer halves, so a
        // 101 × 60 view at (40, 500) gives (90, 530).
        val startPoint = PointF(sourceView.getScreenLocation())
        startPoint.x += sourceView.width / 2
        startPoint.y += sourceView.height / 2
        animateBalance(context, startPoint, targetView, amount, lottieRes)
    }

    /**
     * 30 × 80 + 1200 = 3600 ms, and ParticlesActivity uses this as its total duration before
     * finishing.
     */
    fun totalDuration(): Long {
        return ITEM_COUNT *
               ITEM_INTERVAL +
               ITEM_DURATION
    }
}
