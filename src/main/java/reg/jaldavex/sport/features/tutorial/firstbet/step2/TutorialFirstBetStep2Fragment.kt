/*
 * Runs the second page of a first-bet tutorial. It shows a one-selection betting slip and leads
 * the user through three spotlight overlays in a fixed order: tap the stake field, tap the stake
 * key on a custom keyboard, then press place bet, which opens a recap dialog. showFirstStep starts
 * the chain. Each overlay's inflate listener fades its text in after a delay and only then unlocks
 * the next tap, through keyboardReady, the enabled state of keyStake10, or canConfirm. The shared
 * showcase field holds the current overlay, so the next step can remove it before building its
 * own.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.animation.NoChangeItemAnimator
import app.di.modules.BetsSettingsStore
import l50.SingleBetItemBinding as GalsaVexItemBinding
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.domain.ixriza.ReOfferData
import com.jaldavex.androidsportmodule.features.galsavex.BaseBettingSlipFragment
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipPresenter
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipValidator
import com.jaldavex.androidsportmodule.features.galsavex.recap.BettingSlipRecap
import com.jaldavex.androidsportmodule.features.galsavex.single.SingleBetAdapter
import com.jaldavex.galsavex.feature.tutorial.TutorialDialogFragment
import com.jaldavex.mission.manager.FreebetEligibilityProvider
import com.jaldavex.sdk.extension.isAnimationsEnabled
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.showFromFragment
import com.jaldavex.sdk.layout.OnboardingStepperView
import l50.FirstBetStep2Animation1Binding
import l50.FirstBetStep2Animation2Binding
import l50.FirstBetStep2AnimationBinding
import l50.FirstBetStep2BettingSlipBinding
import l50.FirstBetStep2Binding
import l50.FirstBetStep2KeyboardBinding
import app.emoji.EmojiTag as EmojiEnum
import app.zalritix.FreebetMode
import io.reactivex.subjects.BehaviorSubject
import java.math.BigDecimal
import javax.inject.Inject
import com.trello.rxlifecycle3.android.FragmentEvent
import app.format.LocaleManager
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import app.galsavex.recap.toBetRecapUi
import reg.jaldavex.sport.di.getAppInjector
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetUtils
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetViewModel
import reg.jaldavex.sport.features.tutorial.firstbet.stakeValue
import com.trello.rxlifecycle3.RxLifecycle.bindUntilEvent
import screen.ScreenCallbacks
import app.showcase2.createShowcase
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import sport.android.betclic.pt.R
import betting.stake.StakeKeyboardController
import text.setColoredText
import app.ui2.VibrationHelper

/**
 * Reuses the base betting-slip fragment but drives a scripted flow instead of a live slip, so most
 * base callbacks at the bottom are stubbed out.
 */
class TutorialFirstBetStep2Fragment : BaseBettingSlipFragment() {

    @Inject
    lateinit var viewModel: TutorialFirstBetViewModel

    @Inject
    lateinit var errorChecker: BettingSlipValidator

    @Inject
    lateinit var missionEligibilityManagerAdapter: FreebetEligibilityProvider

    @Inject
    lateinit var betsSettingsManager: BetsSettingsStore

    /**
     * Receives the dismiss when the exit control of any overlay's stepper is clicked; if it is
     * null, exit clicks do nothing.
     */
    var exitListener: ScreenCallbacks? = null

    private var bettingSlipAdapter: SingleBetAdapter? = null

    /**
     * Overwritten by each step, and removeView is called on the previous overlay before the next
     * one is built, so only one overlay is on screen at a time.
     */
    private var showcase: FancyShowCaseView? = null

    /**
     * Set only when the first overlay's fade-in ends, and cleared on the first accepted stake tap,
     * so taps before the text appears or repeated taps are ignored.
     */
    private var keyboardReady = false
    /**
     * Opens only after the summary overlay has faded in, and closes again on the first confirm, so
     * the recap dialog can be shown once per pass.
     */
    private var canConfirm = false

    /**
     * One fade-in animation is shared as the focus animation of all three showcases.
     */
    private val viewFocusAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
    }

    /**
     * Pulses the next control to tap; it is started only when system animations are enabled, and
     * it is cleared from the place bet button on confirm.
     */
    private val buttonFocusAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.tutorial_button
        )
    }

    /**
     * Calls requireView, so it must not be read before the view exists; it is first read by
     * setup() in showKeyboardShowcase.
     */
    private val customKeyboardView: AllBetsState by lazy {
        AllBetsState(requireView().findViewById<View>(R.id.view_tutorial_first_bet_custom_keyboard))
    }

    /**
     * Created lazily when setupBettingSlip passes it to the adapter, so it gets the fragment's
     * view after onViewCreated.
     */
    private val bettingSlipView2: StakeKeyboardController by lazy {
        StakeKeyboardController(view, LocaleManager.getCurrentLocale(), false)
    }

    /**
     * Holds exactly one selection, made from the tutorial event's first main selection and its
     * main market, so the event must have at least one main selection and a non-null main market.
     */
    private val selections: List<BettingSlipSelection> by lazy {
        listOf(
            BettingSlipSelection(
                viewModel.createFirstEvent().mainSelections[0],
                viewModel.createFirstEvent(),
                viewModel.createFirstEvent().mainMarket!!
            )
        )
    }

    /**
     * A BehaviorSubject seeded with true hands that value to each new subscriber of the freebet
     * stream, and nothing in this class emits any other value.
     */
    private val visibilitySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    /**
     * Returning false means editor actions from stake inputs are never consumed here.
     */
    private val editorActionListener = TextView.OnEditorActionListener { _, _, _ -> false }

    /**
     * Wired to the first overlay: it colours the page-1 text and, after a delay, fades the overlay
     * in; only when that ends does a stake-hint tap take effect.
     */
    private val firstStepInflatedListener = object : OnViewInflateListener {
        override fun onViewInflated(view: View) {
            val binding = FirstBetStep2Animation1Binding.bind(view)
            binding.viewTutorialFirstBetStep2Animation1Text.setColoredText(getPage1Text())
            TutorialFirstBetUtils.runAfterDelay(bindUntilEvent(lifecycle(), FragmentEvent.DESTROY)) {
                TutorialFirstBetUtils.createFadeInAnimatorWithListener(view, object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        keyboardReady = true
                        setupStepperExit(binding.viewTutorialFirstBetStep2Animation1Stepper)
                    }
                }).start()
            }
        }

    }

    /**
     * Both page texts put the sunglasses emoji tag into their format string; page 2 text is shared
     * by the keyboard and summary overlays.
     */
    private fun getPage1Text(): String = getString(R.string.tutorial_step2_page1_text1, EmojiEnum.SUNGLASSES_EMOJI_TAG.tag)
    private fun getPage2Text(): String = getString(R.string.tutorial_step2_page2_text1, EmojiEnum.SUNGLASSES_EMOJI_TAG.tag)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onViewCreated, where the injected view model, validator and stores
        // are first used.
        getAppInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_tutorial_first_bet_betting_slip_single,
            container,
            false
        )
    }

    /**
     * Only the slip list is built here; the tutorial steps wait until showFirstStep is called from
     * outside.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBettingSlip()
    }

    private fun setupBettingSlip() {
        // Points the freebet provider at the fixed true stream before the adapter is built.
        missionEligibilityManagerAdapter.setFreebetStream(visibilitySubject)
        // The two null arguments leave those adapter dependencies out, and the freebet mode is
        // read once from the current bet settings.
        val adapter = SingleBetAdapter(
            editorActionListener,
            bettingSlipView2,
            errorChecker,
            null,
            null,
            betsSettingsManager.getCurrentSettings().freebetMode
        )
        bettingSlipAdapter = adapter
        adapter.setItems(selections)
        val binding = FirstBetStep2Binding.bind(requireView())
        binding.bettingSlipRecyclerView.adapter = adapter
        binding.bettingSlipRecyclerView.layoutManager = LinearLayoutManager(binding.bettingSlipRecyclerView.context)
        // NoChangeItemAnimator is set as the list's item animator for this one-row slip.
        binding.bettingSlipRecyclerView.itemAnimator = NoChangeItemAnimator()
    }

    /**
     * Third overlay: after its fade-in it opens canConfirm, pulses the place bet button and wires
     * the stepper exit; itemBinding is captured so the listener can reach that button.
     */
    private fun createAnimation3Listener(itemBinding: FirstBetStep2BettingSlipBinding): OnViewInflateListener {
        return object : OnViewInflateListener {
            override fun onViewInflated(view: View) {
                val binding = FirstBetStep2AnimationBinding.bind(view)
                binding.viewTutorialFirstBetStep2Animation3Text2.setColoredText(getPage2Text())
                TutorialFirstBetUtils.runAfterDelay(bindUntilEvent(lifecycle(), FragmentEvent.DESTROY)) {
                    TutorialFirstBetUtils.createFadeInAnimatorWithListener(view, object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            canConfirm = true
                            if (requireContext().isAnimationsEnabled()) {
                                itemBinding.placeBetButton.startAnimation(buttonFocusAnimation)
                            }
                            setupStepperExit(binding.viewTutorialFirstBetStep2Animation3Stepper)
                        }
                    }).start()
                }
            }
        }
    }

    /**
     * Second overlay: keyStake10 stays disabled (see showKeyboardShowcase) until this fade-in
     * ends, and only then is it enabled and pulsed.
     */
    private fun createAnimation2Listener(animationKeyboardBinding: FirstBetStep2KeyboardBinding): OnViewInflateListener {
        return object : OnViewInflateListener {
            override fun onViewInflated(view: View) {
                val binding = FirstBetStep2Animation2Binding.bind(view)
                binding.viewTutorialFirstBetStep2Animation2Text2.setColoredText(getPage2Text())
                TutorialFirstBetUtils.runAfterDelay(bindUntilEvent(lifecycle(), FragmentEvent.DESTROY)) {
                    TutorialFirstBetUtils.createFadeInAnimatorWithListener(view, object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            animationKeyboardBinding.keyStake10.isEnabled = true
                            if (requireContext().isAnimationsEnabled()) {
                                animationKeyboardBinding.keyStake10.startAnimation(buttonFocusAnimation)
                            }
                            setupStepperExit(binding.viewTutorialFirstBetStep2Animation2Stepper)
                        }
                    }).start()
                }
            }
        }
    }

    /**
     * Fills the four stake keys with the view model's formatted amounts before the keyboard is
     * shown.
     */
    private fun bindKeyboardTexts(binding: FirstBetStep2KeyboardBinding) {
        with(binding) {
            keyStake1.text = viewModel.formatStake1()
            keyStake5.text = viewModel.formatStake5()
            keyStake10.text = viewModel.formatStake10()
            keyStake100.text = viewModel.formatStake100()
        }
    }

    private fun setupStepperExit(steper: OnboardingStepperView) {
        steper.setOnExitClickedListener {
            exitListener?.onDismiss()
        }
    }

    /**
     * The flag is cleared before the dialog opens, so a second tap while the dialog is showing
     * does nothing.
     */
    private fun onConfirmClick(view: View) {
        if (canConfirm) {
            canConfirm = false
            showRecapDialog(viewModel.buildSingleBetRecap(selections))
            // Stops the pulse that the third overlay started on the button.
            view.clearAnimation()
        }
    }

    /**
     * onBeforeDialogShow runs before the dialog, then a strong vibration, then the recap is mapped
     * to UI with FreebetMode.Freebet and shown under a fixed tag.
     */
    override fun showRecapDialog(bettingSlipRecap: BettingSlipRecap) {
        val context = requireContext()
        onBeforeDialogShow()
        VibrationHelper.vibrate(context, VibrationHelper.VibrationStrength.HIGH)
        TutorialDialogFragment.newInstance(bettingSlipRecap.toBetRecapUi(FreebetMode.Freebet))
            .showFromFragment(this, "GalsaVexRecapDialogFragment")
    }

    /**
     * Spotlights the slip summary; canConfirm is reset first, so the button listener set below
     * stays inert until the third overlay's fade-in ends.
     */
    private fun showFirstStepShowcase() {
        val binding = FirstBetStep2Binding.bind(requireView())
        val itemBinding = FirstBetStep2BettingSlipBinding.bind(requireView())
        canConfirm = false
        showcase = requireActivity().createShowcase(
            binding.bettingSlipSummary.root,
            FocusShape.ROUNDED_RECTANGLE,
            viewFocusAnimation
        )
            .customView(
                R.layout.view_tutorial_first_bet_step2_animation3,
                createAnimation3Listener(itemBinding)
            )
            .build()
            .apply { show() }
        itemBinding.placeBetButton.setOnClickListener { onConfirmClick(it) }

    }

    /**
     * The key is disabled before the overlay is built, so a tap during the fade-in cannot skip the
     * text.
     */
    private fun showKeyboardShowcase(
        binding: FirstBetStep2Binding,
        itemBinding: GalsaVexItemBinding
    ) {
        binding.viewTutorialFirstBetCustomKeyboard.keyStake10.isEnabled = false
        val customKeyboardView = binding.viewTutorialFirstBetCustomKeyboard.root
        customKeyboardView.makeVisible()
        // Refers to the lazy wrapper property, not the local root view of the same name declared
        // just above.
        this.customKeyboardView.setup()
        showcase = requireActivity().createShowcase(
            customKeyboardView,
            FocusShape.ROUNDED_RECTANGLE,
            viewFocusAnimation
        )
            .customView(
                R.layout.view_tutorial_first_bet_step2_animation2,
                createAnimation2Listener(binding.viewTutorialFirstBetCustomKeyboard)
            )
            .build()
        showcase?.show()
        // Only keyStake10 gets a click handler here; the other keys are filled in but not wired.
        binding.viewTutorialFirstBetCustomKeyboard.keyStake10.setOnClickListener {
            onKeypadClick(it, itemBinding, customKeyboardView, binding)
        }

    }

    /**
     * Carries out the chosen stake as if typed: it fills the slip and summary, then hands over to
     * the summary step.
     */
    private fun onKeypadClick(
        view: View,
        itemBinding: GalsaVexItemBinding,
        customKeyboardView: ConstraintLayout,
        binding: FirstBetStep2Binding
    ) {
        // Disables the tapped key at once, so a second tap cannot run the transition twice.
        view.isEnabled = false
        itemBinding.bettingSlipStakeHint.makeGone()
        itemBinding.bettingSlipStakeInput.apply {
            isEnabled = true
            requestFocus()
            // The stake is built from the text form of the view model's stakeValue, so the
            // BigDecimal matches that printed value.
            setStake(BigDecimal(viewModel.stakeValue.toString()))
        }
        customKeyboardView.makeGone()

        // The summary is filled from the view model's formatted stake and potential winnings.
        binding.bettingSlipSummary.summaryStake.text = viewModel.formatStake()
        binding.bettingSlipSummary.summaryPotentialWinnings.text = viewModel.formatPotentialWinnings()

        // The keyboard overlay is removed before the delayed call, and showFirstStepShowcase then
        // builds the summary overlay.
        showcase?.removeView()
        TutorialFirstBetUtils.runAfterDelay(
            bindUntilEvent(lifecycle(), FragmentEvent.DESTROY),
            { showFirstStepShowcase() },
            100L
        )

    }

    /**
     * Any recap result, null included, finishes the host activity; betFaster is ignored.
     */
    override fun applyRecapResult(recap: BettingSlipRecap?, betFaster: Boolean) {
        requireActivity().finish()
    }

    /**
     * The slip's first row must already be laid out, since findViewByPosition(0) is
     * force-unwrapped. The stake layout loses focus and is disabled so the user must go through
     * the hint.
     */
    fun showFirstStep() {
        val binding = FirstBetStep2Binding.bind(requireView())
        val bettingSlipSelectionView = binding.bettingSlipRecyclerView.layoutManager?.findViewByPosition(0)!!
        val itemBinding = GalsaVexItemBinding.bind(bettingSlipSelectionView)
        itemBinding.bettingSlipStakeLayout.apply {
            clearFocus()
            isEnabled = false
        }
        // Reset before the overlay shows, so hint taps wait for firstStepInflatedListener's
        // fade-in.
        keyboardReady = false
        showcase =
            requireActivity().createShowcase(bettingSlipSelectionView, FocusShape.ROUNDED_RECTANGLE, viewFocusAnimation)
                .customView(R.layout.view_tutorial_first_bet_step2_animation1, firstStepInflatedListener)
                .build()
        showcase?.show()
        // The hint, not the input, takes the tap; onStakeClick then moves on to the keyboard step.
        itemBinding.bettingSlipStakeHint.setOnClickListener { onStakeClick(it, itemBinding, binding) }
    }

    private fun onStakeClick(
        it: View,
        itemBinding: GalsaVexItemBinding,
        binding: FirstBetStep2Binding
    ) {
        // Runs once per readiness window; the flag is cleared before the keyboard step starts.
        if (keyboardReady) {
            keyboardReady = false
            itemBinding.bettingSlipStakeInput.isEnabled = false
            // Key texts are set before the keyboard becomes visible in showKeyboardShowcase.
            bindKeyboardTexts(binding.viewTutorialFirstBetCustomKeyboard)
            showcase?.removeView()
            showKeyboardShowcase(binding, itemBinding)
        }
    }

    companion object {

        /**
         * Takes no arguments; the fragment builds all of its data from the injected view model.
         */
        fun newInstance() = TutorialFirstBetStep2Fragment()

    }

    /**
     * These overrides fill the base fragment's contract with no-op bodies or null and false
     * results.
     */
    override fun onReOfferDeprecated(data: ReOfferData?) = Unit

    override fun onReOfferDismissed(reOfferData: ReOfferData) = Unit

    override fun onSessionClosed() = Unit

    override fun refreshSlip() = Unit

    override fun setEnabled2(enabled: Boolean) = Unit

    override fun onReOfferAccepted(reOfferData: ReOfferData) = Unit

    /**
     * Returns null even though this fragment does show a list.
     */
    override fun getRecyclerView(): RecyclerView? = null

    override fun onSelectionChanged(selection: BettingSlipSelection) = Unit

    override fun isBetFasterEnabled(): Boolean = false

    /**
     * Returns null because no BettingSlipPresenter is used by this fragment.
     */
    override fun getPresenter(): BettingSlipPresenter? = null
}
