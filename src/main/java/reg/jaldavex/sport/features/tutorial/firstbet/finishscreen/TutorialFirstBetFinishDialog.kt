/*
 * Shows a full-screen finish screen at the end of the first-bet tutorial that the back key cannot
 * dismiss, and reports which button the user picks. newInstance stores two flags in the arguments,
 * and onCreate injects dependencies and logs the screen. onViewCreated then reads the flags to set
 * up the buttons, tells the view model the screen was shown, and plays the entry animations once.
 * A saved-state flag keeps those animations from replaying after recreation, and onDestroyView
 * clears them. Each click is tracked and then passed to navigationListener.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.finishscreen

import android.content.DialogInterface
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.widget.RoundedButton
import javax.inject.Inject
import screen.ScreenCallbacks
import reg.jaldavex.sport.di.getAppInjector
import sport.android.betclic.pt.R
import app.analytics.setup.BettingSlipTracker

class TutorialFirstBetFinishDialog : DialogFragment() {
    @Inject
    lateinit var analyticsManager: BettingSlipTracker

    @Inject
    lateinit var tutorialFirstBetFinishViewModel: TutorialFirstBetFinishViewModel

    /**
     * Read lazily because the arguments are attached only after construction; requireArguments
     * throws if the dialog was built without newInstance.
     */
    private val isUserAlreadyLoggedOnce: Boolean by lazy {
        requireArguments().getBoolean(
            IS_USER_ALREADY_LOGGED_ONCE_KEY
        )
    }
    private val isTutorialSkipped: Boolean by lazy {
        requireArguments().getBoolean(IS_TUTORIAL_SKIPPED_KEY)
    }

    /**
     * Each loaded Animation is started on several views at once in startEntryAnimations, which is
     * also where it is first read while the fragment has a context.
     */
    private val headerAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.slide_header_top_from_top)
    }

    private val contentAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.scale_fade_in)
    }

    private val footerAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.slide_bottom_to_top)
    }

    /**
     * Becomes true once the entry animations run, and saved state always stores true, so a
     * recreated dialog skips them.
     */
    private var isAnimationAlreadyPlayed = false

    /**
     * If this is left null, the buttons still send their analytics events but navigate nowhere.
     */
    var navigationListener: ScreenCallbacks? = null

    companion object {
        private const val IS_USER_ALREADY_LOGGED_ONCE_KEY = "isUserAlreadyLoggedOnce"
        private const val IS_TUTORIAL_SKIPPED_KEY = "isTutorialSkipped"
        private const val BUNDLE_KEY_IS_ANIMATION_ALREADY_PLAYED = "isAnimationAlreadyPlayed"

        /**
         * isTutorialSkipped matters only when isUserAlreadyLoggedOnce is false: (false, true)
         * hides the header, while (true, true) keeps it.
         */
        fun newInstance(
            isUserAlreadyLoggedOnce: Boolean,
            isTutorialSkipped: Boolean = false
        ): TutorialFirstBetFinishDialog =
            TutorialFirstBetFinishDialog().apply {
                arguments = bundleOf(
                    IS_USER_ALREADY_LOGGED_ONCE_KEY to isUserAlreadyLoggedOnce,
                    IS_TUTORIAL_SKIPPED_KEY to isTutorialSkipped
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored here because onViewStateRestored runs after onViewCreated, which is too late
        // for the replay check made there.
        savedInstanceState?.let { isAnimationAlreadyPlayed = it.getBoolean(BUNDLE_KEY_IS_ANIMATION_ALREADY_PLAYED) }
        // Must run before the dialog is created for the full-screen style to apply.
        setStyle(
            STYLE_NORMAL,
            R.style.AppDialogStyle_FullScreen
        )
        // Injection must come before the tracking call below, which would otherwise read an
        // uninitialized lateinit property.
        getAppInjector().inject(this)
        analyticsManager.trackOpenScreen("Tutorial/FirstBetFinishScreen")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_dialog_tutorial_finish_screen,
            container,
            false
        )
    }

    override fun onDestroyView() {
        // Runs before super so that requireView still returns the view whose animations and logo
        // drawable are stopped.
        stopAnimations()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored as true regardless of the field, since onViewCreated has already set it by the
        // time state is saved.
        outState.putBoolean(BUNDLE_KEY_IS_ANIMATION_ALREADY_PLAYED, true)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFinishButtons(isUserAlreadyLoggedOnce, isTutorialSkipped)
        // Runs on every view creation, including after recreation, so the manager is told the
        // tutorial is completed each time.
        tutorialFirstBetFinishViewModel.onViewShown()
        if (!isAnimationAlreadyPlayed) {
            startEntryAnimations()
            isAnimationAlreadyPlayed = true
        }
        // Returning true for KEYCODE_BACK consumes the press so back cannot dismiss the dialog,
        // while other keys pass through.
        dialog?.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
            isBackKey(keyCode)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            isAnimationAlreadyPlayed = savedInstanceState
                .getBoolean(BUNDLE_KEY_IS_ANIMATION_ALREADY_PLAYED)
        }
        super.onViewStateRestored(savedInstanceState)
    }

    private fun setupFinishButtons(
        isUserAlreadyLoggedOnce: Boolean,
        isTutorialSkipped: Boolean
    ) {
        // Logged-in users get one button that leads to onShow. Everyone else gets the later button
        // (onShow), the register button (onReset) and the bonus image.
        if (isUserAlreadyLoggedOnce) {
            requireView().findViewById<View>(R.id.tutorial_finish_screen_later_button).makeGone()
            requireView().findViewById<View>(R.id.tutorial_finish_screen_macaroon_bonus).makeGone()
            (requireView().findViewById<View>(R.id.dialog_positive_button) as RoundedButton).run {
                setOnClickListener { onLoggedInCtaClick(it) }
                text = resources.getText(R.string.tutorial_final_cta_loggued)
            }
        } else {
            // Hide the header when the tutorial was skipped
            if (isTutorialSkipped) {
                requireView().findViewById<View>(R.id.tutorial_finish_screen_header_image).makeGone()
                requireView().findViewById<View>(R.id.tutorial_finish_screen_header_text).makeGone()
            }

            (requireView().findViewById<View>(R.id.tutorial_finish_screen_later_button) as TextView).run {
                setOnClickListener { onLaterClick(it) }
                makeVisible()
            }

            (requireView().findViewById<View>(R.id.tutorial_finish_screen_macaroon_bonus) as ImageView).run {
                setImageDrawable(context.getDrawableCompat(R.drawable.macaroon_welcome_bonus))
                makeVisible()
            }

            (requireView().findViewById<View>(R.id.dialog_positive_button) as RoundedButton).run {
                setOnClickListener { onRegisterClick(it) }
                text = resources.getText(R.string.tutorial_final_cta)
            }
        }
    }

    /**
     * Each handler tracks its own event before navigating, and only the register path calls
     * onReset.
     */
    private fun onLoggedInCtaClick(view: View) {
        analyticsManager.trackTutorialFinishTopBets()
        navigationListener?.onShow()
    }

    private fun onLaterClick(view: View) {
        analyticsManager.trackTutorialFinishLater()
        navigationListener?.onShow()
    }

    private fun onRegisterClick(view: View) {
        analyticsManager.trackTutorialFinishRegister()
        navigationListener?.onReset()
    }

    private fun isBackKey(keyCode: Int): Boolean {
        val isBackKey = keyCode == KeyEvent.KEYCODE_BACK
        return isBackKey
    }

    /**
     * The two header views share headerAnimation, the three content texts share contentAnimation,
     * and the button and bonus image share footerAnimation. The logo's drawable is started
     * directly as an Animatable.
     */
    private fun startEntryAnimations() {
        requireView().findViewById<ImageView>(R.id.tutorial_finish_screen_header_image).startAnimation(
            headerAnimation
        )
        requireView().findViewById<TextView>(R.id.tutorial_finish_screen_header_text).startAnimation(
            headerAnimation
        )
        requireView().findViewById<TextView>(R.id.tuto_header_text).startAnimation(contentAnimation)
        requireView().findViewById<TextView>(R.id.tutorial_finish_title).startAnimation(
            contentAnimation
        )
        requireView().findViewById<TextView>(R.id.tutorial_finish_text).startAnimation(
            contentAnimation
        )
        requireView().findViewById<RoundedButton>(R.id.dialog_positive_button).startAnimation(
            footerAnimation
        )
        requireView().findViewById<ImageView>(R.id.tutorial_finish_screen_macaroon_bonus).startAnimation(
            footerAnimation
        )
        (requireView().findViewById<ImageView>(R.id.tuto_header_split_logo_lottie).drawable as Animatable)
            .start()
    }

    /**
     * Clears the same views startEntryAnimations animates and stops the logo drawable, so nothing
     * keeps animating once the view is destroyed.
     */
    private fun stopAnimations() {
        requireView().findViewById<ImageView>(R.id.tutorial_finish_screen_header_image).clearAnimation()
        requireView().findViewById<TextView>(R.id.tutorial_finish_screen_header_text).clearAnimation()
        requireView().findViewById<TextView>(R.id.tuto_header_text).clearAnimation()
        requireView().findViewById<TextView>(R.id.tutorial_finish_title).clearAnimation()
        requireView().findViewById<TextView>(R.id.tutorial_finish_text).clearAnimation()
        requireView().findViewById<RoundedButton>(R.id.dialog_positive_button).clearAnimation()
        requireView().findViewById<ImageView>(R.id.tutorial_finish_screen_macaroon_bonus).clearAnimation()
        (requireView().findViewById<ImageView>(R.id.tuto_header_split_logo_lottie).drawable as Animatable)
            .stop()
    }
}
