/*
 * Runs the onboarding in steps. First the view model's navigation lock is taken. After a
 * one-second main-thread delay tied to the activity's lifecycle, a circular showcase with a custom
 * layout is drawn over the target view. Its OK button hides the showcase, starts a 600 ms delay
 * that ends in the caller's mission animation, and records the tooltip as shown. Dismissing or
 * skipping the showcase, or an error from either timer, calls onOnboardingEnded, which releases
 * the lock.
 */
package app.onboarding4

import android.view.View
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.widget.RoundedButton
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jaldavex.sdk.navigation.LocaleWrappingActivity as LifecycleActivity
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import res.R
import app.showcase2.createShowcase
import java.util.concurrent.TimeUnit

/**
 * UI component that displays the My Bets onboarding tooltip.
 */
object MyBetsOnboardingTooltip {

    /**
     * Supplied by the caller; its one method runs on the main thread after the OK button is
     * pressed and the second delay has passed.
     */
    interface AnimationListener {
        fun playMissionAnimation()
    }

    fun showMyBetsOnboarding(
        viewModel: MyBetsOnboardingViewModel,
        activity: LifecycleActivity,
        targetView: View,
        animationListener: AnimationListener
    ) {
        // Taken before the delay, so the lock is already held while waiting; the dismiss, skip and
        // timer-error paths release it through onOnboardingEnded.
        viewModel.acquireLock()

        // Waits 1000 ms before showing the tooltip
        val showTutorial = Completable.timer(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .compose(activity.bindToLifecycle<Unit>())
            .subscribe(
                { showMyBetsTooltip(activity, targetView, viewModel, animationListener) },
                { t -> onTutorialTimerError(viewModel, t) }
            )
        showTutorial.discardDisposable()
    }

    private fun showMyBetsTooltip(
        activity: LifecycleActivity,
        targetView: View,
        viewModel: MyBetsOnboardingViewModel,
        animationListener: AnimationListener
    ) {
        // Declared before the builder chain so the click listener, created inside that chain, can
        // refer to the showcase that build returns later.
        var tutorial: FancyShowCaseView? = null
        tutorial = activity.createShowcase(targetView, FocusShape.CIRCLE)
            .customView(R.layout.view_tutorial_evtavio_to_topbar, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    val btnOk = view.findViewById<RoundedButton>(R.id.view_tutorial_evtavio_to_topbar_button)
                    btnOk.setOnClickListener {
                        // Hides the showcase first, then schedules the mission animation, then
                        // records the display.
                        tutorial?.hide()
                        displayMissionTooltip(viewModel, activity, animationListener)
                        // The only call in this file that marks the tooltip shown; a dismiss or
                        // skip leaves it unmarked, so observeShouldShowOnboarding can answer true
                        // again later.
                        viewModel.notifyDisplayed()
                    }
                }
            })
            .dismissListener(object : DismissListener {
                // Dismiss and skip both end the onboarding in the same way, freeing the lock.
                override fun onDismiss(id: String?) {
                    viewModel.onOnboardingEnded()
                }

                override fun onSkipped(id: String?) {
                    viewModel.onOnboardingEnded()
                }
            })
            .enableTouchOnFocusedView(false)
            .build()

        // tutorial is non-null here because it was just assigned from build.
        tutorial.show()
    }

    /**
     * Runs after the OK tap; like the first delay, this one runs on the main thread and is bound
     * to the activity's lifecycle.
     */
    private fun displayMissionTooltip(
        viewModel: MyBetsOnboardingViewModel,
        activity: LifecycleActivity,
        animationListener: AnimationListener
    ) {
        // Waits 600 ms before playing the mission animation
        val showAnimation = Completable.timer(600L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .compose(activity.bindToLifecycle<Unit>())
            .subscribe(
                { animationListener.playMissionAnimation() },
                { t -> onMissionTimerError(viewModel, t) }
            )

        showAnimation.discardDisposable()
    }

    /**
     * The error is dropped; releasing the lock keeps a failed timer from leaving it held.
     */
    private fun onTutorialTimerError(
        viewModel: MyBetsOnboardingViewModel,
        t: Throwable
    ) {
        viewModel.onOnboardingEnded()
    }

    /**
     * Same as the tutorial timer's handler: the error is ignored and the lock is released.
     */
    private fun onMissionTimerError(
        viewModel: MyBetsOnboardingViewModel,
        t: Throwable
    ) {
        viewModel.onOnboardingEnded()
    }
}
