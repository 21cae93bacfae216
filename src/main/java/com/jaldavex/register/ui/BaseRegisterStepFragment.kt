/*
 * Runs the shared entry animation and next-button wiring for each registration step fragment. When
 * the fragment enters, onCreateAnimator builds an AnimatorSet from the subclass's field animators
 * plus a fade on contentContainer, and starts it after a delay. It still returns the superclass
 * animator to the fragment manager. In onResume, every next button's clicks are observed on the
 * computation scheduler and passed through dispatchClickEffect to the step presenter's
 * eventConsumer.
 */
package com.jaldavex.register.ui

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import androidx.annotation.CallSuper
import com.jaldavex.register.R
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.sdk.extension.discardDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.schedulers.Schedulers

abstract class BaseRegisterStepFragment<VS: Any, VE: Any, E: Any> : BaseRegisterFragment<VS, VE>() {

    protected abstract val contentContainer: View

    /**
     * isFromBackStack is not read, so both entry paths use the same integer resource as the start
     * delay.
     */
    protected open fun getAnimationDuration(isFromBackStack: Boolean): Long {
        return resources.getInteger(
            R.integer.register_animation_start_delay
        ).toLong()
    }

    protected abstract val animators: List<Animator>

    protected open fun buildEntryAnimator(reverseAnimation: Boolean): Animator {
        // The content is hidden first so it stays invisible during the start delay until the fade
        // animator shows it.
        contentContainer.alpha = 0f
        val animations = animators.toMutableList()

        animations += AnimatorInflater.loadAnimator(context, R.animator.register_fade_animator)
            .apply { setTarget(contentContainer) }

        return AnimatorSet().apply {
            playTogether(animations)
        }
    }

    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        if (enter) {
            // A nonzero nextAnim is passed as both the reverse flag and the back-stack flag.
            buildEntryAnimator(nextAnim != 0).apply {
                startDelay = getAnimationDuration(isFromBackStack = nextAnim != 0)
            }.start()
        }

        return super.onCreateAnimator(transit, enter, nextAnim)
    }

    protected abstract val nextButtons: List<RegisterNextButton>

    @CallSuper
    override fun onResume() {
        super.onResume()

        // Each subscription ends through bindToLifecycle, which is why the returned disposable is
        // discarded. Subscribing here means the clicks are bound again on every resume.
        nextButtons.forEach {
            it.clicks()
                .compose(bindToLifecycle())
                .observeOn(Schedulers.computation())
                .subscribe { clickEffect -> dispatchClickEffect(this, clickEffect) }
                .discardDisposable()
        }
    }

    // Forwards the click to the step view model when it takes this fragment's effect type
    private fun dispatchClickEffect(fragment: BaseRegisterStepFragment<VS, VE, E>, clickEffect: Any) {
        (clickEffect as? E)?.let { effect ->
            (fragment.registerFragmentViewModel as? RegisterStepPresenter<VS, VE, E>)?.eventConsumer?.accept(effect)
        }
    }

}
