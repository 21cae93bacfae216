/*
 * Runs step 2 of the first-bet tutorial on a single-bet slip page. The page is bound to the slip's
 * view model, and three showcases then lead the user through it in order. Step one focuses the
 * first row's stake field. Tapping it opens the custom keyboard, and once the keyboard is visible,
 * step two focuses it. Tapping the keyboard's third quick stake sets 10.00, and step three focuses
 * the totals bar, whose button opens the recap dialog. Each step's tap works only after its text
 * has faded in, and the stepper's exit on any step calls exitListener's onDismiss.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.doOnNextLayout
import androidx.core.view.updatePadding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import l50.FirstBetStep2Animation1Binding as Animation1Binding
import l50.FirstBetStep2Animation2Binding as Animation2Binding
import l50.FirstBetStep2AnimationBinding
import app.emoji.EmojiTag as EmojiEnum
import app.lifecycle2.bindStateToSupportFragment
import me.toptas.fancyshowcase.listener.OnViewInflateListener as OnViewInflatedListener
import app.showcase2.createShowcase
import screen.ScreenCallbacks
import app.ui.color.setEmojiText as setStyledText
import app.ui2.VibrationHelper
import galsavex.binding.GalsaVexListBinding
import galsavex.binding.GalsaVexStakeBinding
import galsavex.binding.GalsaVexSummaryBinding
import galsavex.binding.BettingSlipFreebetBinding
import com.jaldavex.architecture.viewModel
import com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboard
import com.jaldavex.galsavex.domain.models.BettingSlipRecap
import com.jaldavex.galsavex.feature.recap.fromBettingSlipRecap
import com.jaldavex.galsavex.feature.single.BettingSlipSingleViewModel
import com.jaldavex.galsavex.feature.tutorial.TutorialDialogFragment
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.isAnimationsEnabled
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFromFragment
import com.jaldavex.sdk.layout.OnboardingStepperView
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import reg.jaldavex.sport.di.getAppInjector
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetUtils
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetViewModel
import reg.jaldavex.sport.features.tutorial.firstbet.createBetSelections
import sport.android.betclic.pt.R

@SuppressLint("CheckResult")
class TutorialFirstBetBettingSlipSingleV2Fragment :
    TransactionAwareActivity() {
    companion object {
        /**
         * Milliseconds between attaching the stake keyboard and checking that it is visible; if it
         * is not visible by then, that tap does not lead to step two.
         */
        private const val DELAY_BEFORE_KEYBOARD_DISPLAYED = 100L

        fun create(): TutorialFirstBetBettingSlipSingleV2Fragment =
            TutorialFirstBetBettingSlipSingleV2Fragment()
    }

    /**
     * Not assigned in this class. It is read by the quick-stake labels and the recap, both of
     * which run from view callbacks after onCreate's injector call.
     */
    lateinit var tutorialViewModel: TutorialFirstBetViewModel

    /**
     * The overlay currently shown. Each step stores its own here, and the next step or tap removes
     * it before moving on.
     */
    private var showcase: FancyShowCaseView? = null
    // Becomes true once the step one explanation has faded in
    private var keyboardAnimationAllowed = false
    // Becomes true once the step three explanation has faded in
    private var recapClickable = false
    var exitListener: ScreenCallbacks? = null

    /**
     * Its state drives the page, and its listener builds the list controller.
     */
    private val bettingSlipViewModel: BettingSlipSingleViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BettingSlipFreebetBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = BettingSlipFreebetBinding.bind(view)
        // A controller built for this view: it is attached to the list below and receives the
        // selections of each state.
        val listController = bettingSlipViewModel.listController.get()
        // Each state refreshes the totals bar's stake, winnings and button, the freebet opt-in,
        // the empty view, and the list's visibility and rows.
        bettingSlipViewModel.bindStateToSupportFragment(this) { state ->
            binding.bettingSlipResultSingle.firstLabel.setText(state.totalStakeValue)
            binding.bettingSlipResultSingle.secondLabel.setText(state.totalWinningValue)
            binding.bettingSlipResultSingle.actionButton.isEnabled = state.isButtonBetEnabled
            binding.bettingSlipResultSingle.actionButton.isLoading = state.isButtonBetLoading
            binding.bettingSlipSingleFreebet.setVisible(state.isFreebetOptinVisible)
            binding.viewEmpty.setVisible(state.isEmptyViewVisible)
            binding.bettingSlipSingleList.setVisible(state.isListVisible)
            listController.setData(state.selections)
        }
        // showStepOneShowcase looks up row 0 through the layout manager set here; until that row
        // is laid out, the lookup gives null and the step waits for the next layout.
        binding.bettingSlipSingleList.apply {
            setController(listController)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Focuses the totals bar. The action button opens the recap only after this step's text has
     * faded in, and only once.
     */
    private fun showStepThreeShowcase() {
        val binding = BettingSlipFreebetBinding.bind(requireView())
        val titleBinding = binding.bettingSlipResultSingle
        // Cleared before the overlay shows, so a tap during the fade-in does nothing.
        recapClickable = false
        showcase = createShowcase(
            requireActivity(),
            titleBinding.root,
            FocusShape.ROUNDED_RECTANGLE,
            viewFocusAnimation
        )
            .customView(
                R.layout.view_tutorial_first_bet_step2_animation3,
                createAnimation3Listener(titleBinding)
            )
            .build().also { showcase -> showcase.show() }
        // Replaces the button's click handler. The recap is built from the tutorial view model's
        // sample selections, not from the slip's state.
        titleBinding.actionButton.setOnClickListener {
            if (recapClickable) {
                // Cleared first so that a second tap cannot open another recap.
                recapClickable = false
                openRecap(tutorialViewModel.buildLegacyBettingSlipRecap(tutorialViewModel.createBetSelections()))
                // Stops the pulse that started when the step-three text finished fading in.
                it.clearAnimation()
            }
        }
    }

    /**
     * Focuses the keyboard opened in step one. Its third quick-stake key is the only way forward
     * and stays disabled until the text has faded in.
     */
    private fun showStepTwoShowcase(
        keyboardContainer: CustomKeyboard,
        stakeBinding: GalsaVexStakeBinding
    ) {
        val keyboardBinding = GalsaVexListBinding.bind(keyboardContainer)
        // Labels the four quick-stake keys with the tutorial view model's formatted stakes.
        bindKeyboardTexts(keyboardBinding)
        keyboardBinding.thirdFooterText.isEnabled = false
        showcase = createShowcase(
            requireActivity(),
            keyboardContainer,
            FocusShape.ROUNDED_RECTANGLE,
            viewFocusAnimation
        )
            .customView(
                R.layout.view_tutorial_first_bet_step2_animation2,
                createAnimation2Listener(keyboardBinding)
            )
            .build().also { showcase -> showcase.show() }
        // A one-time tap. It disables itself, re-enables and focuses the stake field with 10.00,
        // hides the keyboard, and removes step two's overlay. Then, 100 ms later and only if the
        // fragment has not been destroyed, it shows step three.
        keyboardBinding.thirdFooterText.setOnClickListener {
            it.isEnabled = false
            stakeBinding.stakeField.apply {
                isEnabled = true
                requestFocus()
                setStake(BigDecimal("10.00"))
            }
            keyboardContainer.hide()
            showcase?.removeView()
            TutorialFirstBetUtils.delay(
                RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY),
                {
                    showStepThreeShowcase()
                },
                100L
            )
        }
    }

    fun showStepOneShowcase() {
        // Until the pager has made this page's view (the sheet can expand first), the showcase waits for the view.
        val root = view ?: return viewLifecycleOwnerLiveData.observe(this, object : Observer<LifecycleOwner?> {
            override fun onChanged(value: LifecycleOwner?) {
                if (value == null) return
                // Removed before the rerun so that later view owners do not start the step again.
                viewLifecycleOwnerLiveData.removeObserver(this)
                showStepOneShowcase()
            }
        })
        val binding = BettingSlipFreebetBinding.bind(root)
        // Requires the first list row to be laid out: until the list has laid it out (the sheet can
        // expand before the page has its row), the showcase waits for the list's next layout.
        val targetView = binding.bettingSlipSingleList.layoutManager?.findViewByPosition(0)
            ?: return binding.bettingSlipSingleList.doOnNextLayout { showStepOneShowcase() }
        // The row's stake layout. Its field and icon are locked so the user can go on only by
        // tapping the field once the explanation has shown.
        val stakeBinding = GalsaVexStakeBinding.bind(targetView)
        stakeBinding.stakeField.clearFocus()
        stakeBinding.thirdIcon.isClickable = false
        stakeBinding.stakeField.isEnabled = false
        // Reset so that taps before the step-one text fades in do nothing; viewInflatedListener
        // sets it back.
        keyboardAnimationAllowed =  false
        showcase = createShowcase(
            requireActivity(),
            targetView,
            FocusShape.ROUNDED_RECTANGLE,
            viewFocusAnimation
        )
            .customView(
                R.layout.view_tutorial_first_bet_step2_animation1,
                viewInflatedListener
            )
            .build().also { showcase -> showcase.show() }
        // The tap that leads to step two. The flag is cleared at once, so repeated taps bind the
        // keyboard only once. The edit text is then disabled, and the keyboard is bound to it as a
        // single-bet input.
        stakeBinding.stakeField.editText.setOnClickListener { view ->
            if (keyboardAnimationAllowed) {
                keyboardAnimationAllowed = false
                stakeBinding.stakeField.editText.isEnabled = false
                binding.keyboardView.apply {
                    attachInput(
                        stakeBinding.stakeField.editText,
                        "single_bet"
                    )
                    // Moves on to step two once the keyboard is shown
                    Observable.timer(
                        DELAY_BEFORE_KEYBOARD_DISPLAYED, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()
                    ).compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
                        .filter { this.isVisible() }
                        .subscribe {
                            // Reached only if the keyboard is visible after
                            // DELAY_BEFORE_KEYBOARD_DISPLAYED ms and the fragment has not been
                            // destroyed.
                            showcase?.removeView()
                            showStepTwoShowcase(
                                this,
                                stakeBinding
                            )
                        }.discardDisposable()
                }
            }
        }
    }

    /**
     * The fade-in played on each showcase's focus area.
     */
    private val viewFocusAnimation by lazy {
        AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
    }

    /**
     * The pulse played on the button the user must press next, and only when the device has
     * animations enabled.
     */
    private val buttonFocusAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.tutorial_button)
    }

    /**
     * Step one's text: it fills the inflated view with the page-one text and fades it in after a
     * delay. Only when the fade ends does it allow the stake tap and bind the exit.
     */
    private val viewInflatedListener = OnViewInflatedListener {
        val binding = Animation1Binding.bind(it)
        binding.viewTutorialFirstBetStep2Animation1Text.setStyledText(buildPage1Text())
        TutorialFirstBetUtils.delay(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY), {
            TutorialFirstBetUtils.createFadeInAnimatorWithListener(
                it,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        keyboardAnimationAllowed = true
                        bindExitClick(binding.viewTutorialFirstBetStep2Animation1Stepper)
                    }
                }
            ).start()
        })
    }

    /**
     * Step three's text, tied to the totals bar. After the fade-in it allows the recap tap, pulses
     * the place-bet button when animations are on, and binds the exit.
     */
    private fun createAnimation3Listener(
        titleBinding: GalsaVexSummaryBinding
    ) = OnViewInflatedListener {
        val binding = FirstBetStep2AnimationBinding.bind(it)
        binding.viewTutorialFirstBetStep2Animation3Text2.setStyledText(buildPage2Text())
        TutorialFirstBetUtils.delay(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY), {
            TutorialFirstBetUtils.createFadeInAnimatorWithListener(
                it,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        recapClickable = true
                        if (requireContext().isAnimationsEnabled()) {
                            titleBinding.actionButton
                                .startAnimation(buttonFocusAnimation)
                        }
                        bindExitClick(binding.viewTutorialFirstBetStep2Animation3Stepper)
                    }
                }
            ).start()
        })
    }

    /**
     * Step two's text, tied to the keyboard's keys. After the fade-in it enables the third
     * quick-stake key, pulses it when animations are on, and binds the exit.
     */
    private fun createAnimation2Listener(
        stepTwoBinding: GalsaVexListBinding
    ) = OnViewInflatedListener {
        val binding = Animation2Binding.bind(it)
        // The block is centred in the room above the keypad that it points at, clear of it, as over
        // the legacy slip's keypad.
        it.updatePadding(bottom = it.rootView.height - IntArray(2).also(stepTwoBinding.root::getLocationInWindow)[1])
        binding.viewTutorialFirstBetStep2Animation2Text2.setStyledText(buildPage2Text())
        TutorialFirstBetUtils.delay(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY), {
            TutorialFirstBetUtils.createFadeInAnimatorWithListener(
                it,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Enabling the third key here is what unlocks the tap that leads to step
                        // three.
                        stepTwoBinding.thirdFooterText.isEnabled = true
                        if (requireContext().isAnimationsEnabled()) {
                            stepTwoBinding.thirdFooterText
                                .startAnimation(buttonFocusAnimation)
                        }
                        bindExitClick(binding.viewTutorialFirstBetStep2Animation2Stepper)
                    }
                }
            ).start()
        })
    }

    private fun bindKeyboardTexts(keyboardBinding: GalsaVexListBinding) {
        keyboardBinding.firstFooterText.setText(tutorialViewModel.formatStake1())
        keyboardBinding.secondFooterText.setText(tutorialViewModel.formatStake5())
        keyboardBinding.thirdFooterText.setText(tutorialViewModel.formatStake10())
        keyboardBinding.fourthFooterText.setText(tutorialViewModel.formatStake100())
    }

    /**
     * The stepper's exit dismisses through exitListener; while that is null, the tap does nothing.
     */
    private fun bindExitClick(view: OnboardingStepperView) {
        view.setOnExitClickedListener {
            exitListener?.onDismiss()
        }
    }

    private fun buildPage1Text(): String =
        getString(R.string.tutorial_step2_page1_text1, EmojiEnum.SUNGLASSES_EMOJI_TAG.tag)

    /**
     * Shared by the texts of step two and step three.
     */
    private fun buildPage2Text(): String =
        getString(R.string.tutorial_step2_page2_text1, EmojiEnum.SUNGLASSES_EMOJI_TAG.tag)

    /**
     * Vibrates strongly, then shows the tutorial recap dialog, built from the recap's view data,
     * under the tag GalsaVexRecapDialogFragment.
     */
    private fun openRecap(recap: BettingSlipRecap) {
        VibrationHelper.vibrate(requireContext(), VibrationHelper.VibrationStrength.HIGH)
        TutorialDialogFragment
            .newInstance(fromBettingSlipRecap(recap))
            .showFromFragment(this, "GalsaVexRecapDialogFragment")
    }
}
