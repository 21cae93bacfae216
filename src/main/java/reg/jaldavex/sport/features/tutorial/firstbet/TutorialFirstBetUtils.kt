/*
 * Builds fade-in animators and schedules delayed callbacks for the first-bet tutorial. The
 * animators come back unstarted, so callers must call start(). Every delay overload ends in one Rx
 * timer on the main thread, and only the caller's lifecycle transformer can end that timer early.
 */
package reg.jaldavex.sport.features.tutorial.firstbet

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import com.trello.rxlifecycle3.LifecycleTransformer
import com.jaldavex.sdk.extension.discardDisposable
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Helper class for tutorial fade-in animations and delayed timer executions.
 */
object TutorialFirstBetUtils {
    /**
     * Animates alpha from 0 to 1 over 500 ms, and the view does not change until the caller starts
     * the animator.
     */
    @JvmStatic
    fun createFadeInAnimator(view: View): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(500)

    @JvmStatic
    fun createFadeInAnimatorWithListener(
        view: View,
        listener: AnimatorListenerAdapter
    ): ObjectAnimator =
        createFadeInAnimator(view).apply { addListener(listener) }

    /**
     * The Disposable is dropped, so a pending call can only be cancelled when the lifecycle
     * transformer ends the stream; with the default 500 ms, onCompleteListener runs about half a
     * second later on the main thread.
     */
    @JvmStatic
    fun runAfterDelay(
        lifecycleTransformer: LifecycleTransformer<Any>,
        onCompleteListener: () -> Unit,
        delay: Long = 500
    ) {
        // Composing after the timer lets the transformer cut the stream when its lifecycle event
        // arrives, so the listener does not run after that point.
        Completable.timer(
            delay,
            TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()
        )
            .compose(lifecycleTransformer)
            .subscribe { onCompleteListener() }
            .discardDisposable()
    }

    /** The trailing-lambda form of runAfterDelay: the delay first, the call last. */
    @JvmStatic
    fun runAfterDelay(
        lifecycleTransformer: LifecycleTransformer<Any>,
        delay: Long = 500,
        onCompleteListener: () -> Unit
    ) = runAfterDelay(lifecycleTransformer, onCompleteListener, delay)

    /** The name the single slip page gives runAfterDelay. */
    @JvmStatic
    fun delay(
        lifecycleTransformer: LifecycleTransformer<Any>,
        onCompleteListener: () -> Unit,
        delay: Long = 500
    ) = runAfterDelay(lifecycleTransformer, onCompleteListener, delay)
}
