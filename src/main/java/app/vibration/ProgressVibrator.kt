package app.vibration

import android.view.View
import app.ui2.VibrationHelper as VibratorHelper
import com.jaldavex.sdk.extension.discardDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.trello.rxlifecycle3.android.RxLifecycleAndroid

/**
 * This class schedule vibration that will sync with animated progress bar
 *
 * You should only use scheduleProgressVibration method
 */
object ProgressVibrator {

    /**
     * Function that determine vibration that we should use depending on the current tick and the actual progress
     */
    private fun vibrateOnTick(actualProgress: Int, view: View, progress: Long) {
        // Only the last tick, actualProgress - 1, gets MEDIUM; earlier ticks are LIGHT.
        val vibrationType = if (progress < actualProgress - 1) VibratorHelper.VibrationStrength.LIGHT else VibratorHelper.VibrationStrength.MEDIUM
        VibratorHelper.vibrate(view.context, vibrationType)
    }

    /**
     * Function that vibrate over some timespan and end with strong vibe
     */
    fun scheduleProgressVibration(
        previousProgress: Int,
        actualProgress: Int,
        delayMillis: Long,
        view: View
    ) {
        val diff = actualProgress - previousProgress

        // Unchanged or falling progress gives no vibration and avoids dividing by zero below.
        if (diff <= 0) {
            return
        }

        // Example: progress 20 to 30 over 1000 ms gives 10 ticks, 100 ms apart.
        val period: Long = delayMillis / diff

        // Emits previousProgress up to actualProgress - 1 on the main thread; binding to the view
        // ends ticks once it detaches.
        Observable.intervalRange(previousProgress.toLong(), diff.toLong(), period, period, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView<Long>(view))
            .subscribe { vibrateOnTick(actualProgress, view, it) }
            .discardDisposable()
    }
}
