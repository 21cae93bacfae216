/*
 * Shows a bottom pop-in panel that asks whether to start the first-bet tutorial, sliding it up
 * when shown and down before the screen closes. onCreate must inject first, then marks the pop-in
 * as shown, hides the panel and takes a navigation lock that onDestroy releases under the same
 * key. onStart registers a one-shot layout listener so the slide-in starts only once the panel has
 * a measured height. Every slide goes through animateTranslation, which uses the shared animating
 * flag to let only one slide run at a time. The skip and confirm actions run only after the
 * slide-out ends.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.popin

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import app.animation2.AnimationEventListener
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.sdk.extension.makeInvisible
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.sdk.navigation.NavigationLockManager
import com.jaldavex.sdk.widget.CurvedLayout
import com.jaldavex.sdk.widget.RoundedButton
import app.emoji.EmojiTag
import javax.inject.Inject
import reg.jaldavex.sport.di.getAppInjector
import sport.android.betclic.pt.R
import text.setColoredText

class TutorialFirstBetPopInActivity : LocaleWrappingActivity(
    R.layout.activity_tutorial_first_bet_pop_in
) {

    /**
     * Set while a slide runs; cleared when an animation ends and the activity is not finishing, or
     * in onStop.
     */
    private var animating = false
    /**
     * Fires after a layout pass, when bottomLayout has a real height, then unregisters itself so
     * later layouts do not replay the slide-in.
     */
    private val layoutKeyboardListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                animateLayoutIn()
                bottomLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }

    /**
     * These getters call findViewById on every access instead of caching the view.
     */
    private val bottomLayout: CurvedLayout
        get() = findViewById(R.id.tuto_popin_layout)
    private val messageTextView: TextView
        get() = findViewById(R.id.tuto_popin_description)
    private val cancelButton: RoundedButton
        get() = findViewById(R.id.tuto_popin_button_cancel)
    private val validateButton: RoundedButton
        get() = findViewById(R.id.tuto_popin_button_validate)

    @Inject
    lateinit var viewModel: TutorialFirstBetPopInViewModel
    @Inject
    lateinit var navigator: AppNavigator
    @Inject
    lateinit var lockManager: NavigationLockManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next lines, since the lateinit viewModel and lockManager would throw
        // if read before injection.
        getAppInjector(this).inject(this)
        viewModel.markShown()
        bindViews()
        // The key must match the one passed to unlock in onDestroy, or the lock is never released.
        lockManager.lock("TutorialFirstBetPopinLock")
    }

    override fun onDestroy() {
        lockManager.unlock("TutorialFirstBetPopinLock")
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start; onStop removes it if it has not fired yet, so a restart plays
        // the slide-in again.
        bottomLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutKeyboardListener)
    }

    override fun onBackPressed() {
        // Back slides the panel out and closes without recording any choice.
        animateOut { closeActivity() }
    }

    override fun onStop() {
        // Reset so that a slide cut off before its end callback cannot block the slide-in on the
        // next start.
        animating = false
        bottomLayout.viewTreeObserver.removeOnGlobalLayoutListener(layoutKeyboardListener)
        bottomLayout.clearAnimation()
        super.onStop()
    }

    private fun animateLayoutIn() {
        val size = Point()
        window.windowManager.defaultDisplay.getSize(size)
        bottomLayout.apply {
            // The start offset equals the panel height, e.g. a 600 px panel starts 600 px down,
            // fully below its resting place, and slides to 0.
            val translateY = height.toFloat()
            animateTranslation(translateY, 0f)
        }
        bottomLayout.makeVisible()
    }

    private fun animateOut(onAnimateOutEnd: () -> Unit) {
        bottomLayout.apply {
            val translateY = height.toFloat()
            animateTranslation(0f, translateY, onAnimateOutEnd)
        }
    }

    private fun closeActivity() {
        finish()
        // Passing 0 for both animations suppresses the window transition, so only the panel's own
        // slide is seen.
        overridePendingTransition(0, 0)
    }

    private fun buildMessage(): String {
        return "${getString(R.string.tutorial_launcher_message1)} ${
            getString(
                R.string.tutorial_launcher_message2,
                EmojiTag.SMILING_EMOJI_TAG.tag
            )
        }"
    }

    private fun bindViews() {
        bottomLayout.makeInvisible()
        // The message joins two strings with a space; the second gets the smiling emoji tag as its
        // format argument.
        messageTextView.setColoredText(buildMessage())
        // Each button slides the panel out first; its action runs as the end callback.
        cancelButton.setOnClickListener { animateOut(SkipAction(this)) }
        validateButton.setOnClickListener { animateOut(ConfirmAction(this)) }
    }

    private fun animateTranslation(fromY: Float, toY: Float, onAnimateOutEnd: (() -> Unit)? = null) {
        // A call made while another slide runs is dropped, callback included, so a second tap
        // during a slide has no effect.
        if (!animating) {
            animating = true

            val animate = object : AnimationEventListener {

                override fun onAnimationEnd(animation: Animation) {
                    // When the activity is finishing, neither the flag reset nor the callback
                    // runs.
                    if (!isFinishing) {
                        animating = false
                        onAnimateOutEnd?.invoke()
                    }
                }
            }
            val animation = TranslateAnimation(0f, 0f, fromY, toY).apply {
                duration = ANIM_DURATION
                // Keeps the panel at the end offset once the animation stops instead of snapping
                // back to its layout position.
                fillAfter = true
                setAnimationListener(animate)
            }
            bottomLayout.startAnimation(animation)
        }
    }

    /**
     * Used as the slide-out callback: records a refusal, then closes.
     */
    private class SkipAction(private val activity: TutorialFirstBetPopInActivity) : () -> Unit {
        override fun invoke() {
            activity.viewModel.recordChoice(false)
            activity.closeActivity()
        }
    }

    /**
     * Records acceptance, opens the first-bet tutorial, then closes this pop-in.
     */
    private class ConfirmAction(private val activity: TutorialFirstBetPopInActivity) : () -> Unit {
        override fun invoke() {
            activity.viewModel.recordChoice(true)
            activity.navigator.openTutorialFirstBet(activity)
            activity.closeActivity()
        }
    }

    companion object {
        private const val ANIM_DURATION = 400L

        fun createIntent(context: Context): Intent {
            return Intent(context, TutorialFirstBetPopInActivity::class.java).apply {
                // CLEAR_TOP drops activities above an existing instance and SINGLE_TOP reuses that
                // instance instead of creating a second one.
                flags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }
}
