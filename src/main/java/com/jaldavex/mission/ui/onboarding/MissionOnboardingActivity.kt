/*
 * Runs a step-by-step walkthrough over a mock mission card. Each state from the view model fills
 * the card, and its focus step picks which part of the layout a FancyShowCaseView overlay
 * highlights, along with which explanatory view is inflated into that overlay. showFocusSequence
 * hides the current overlay, waits a fixed delay on the main thread, then removes the old overlay
 * and builds and shows the new one. Buttons inside each overlay report either the completed step
 * or a skip to the view model, and its Exit effect closes the activity with a fade. The only
 * mutable state shared between steps is the reference to the overlay currently on screen.
 */
package com.jaldavex.mission.ui.onboarding

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.graphics.component1
import androidx.core.graphics.component2
import androidx.core.text.toSpannable
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ids.StatefulViewModel
import me.toptas.fancyshowcase.listener.OnViewInflateListener as ViewInflatedListener
import com.jaldavex.mission.ui.onboarding.MissionOnboardingStep as MissionOnboardingFocusStep
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive
import app.mission.binding.MissionSummaryBinding
import app.mission.binding.OnboardingButtonsBinding
import app.mission.binding.OnboardingProgressBinding
import app.mission.binding.OnboardingStepperGuidelineBinding
import app.mission.binding.OnboardingStepperSecondBinding
import app.mission.binding.OnboardingTextBinding
import app.mission.injector
import app.showcase2.createShowcase
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.mission.MasterDrawables
import com.jaldavex.mission.MissionLayouts
import com.jaldavex.mission.MissionViewIds
import com.jaldavex.mission.R
import com.jaldavex.sdk.extension.applyDefaultColorStyles
import com.jaldavex.sdk.extension.applyTypefaceToTarget
import com.jaldavex.sdk.extension.formatFreebets
import com.jaldavex.sdk.extension.getScreenLocation
import com.jaldavex.sdk.extension.getTypefaceStyled
import com.jaldavex.sdk.extension.loadImageUrl
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.replaceNbspEntity
import com.jaldavex.sdk.extension.setTopMargin
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class MissionOnboardingActivity : LocaleWrappingActivity() {

    /**
     * Set by injectOnboarding in onCreate. It must be set before viewModel is first read, because
     * the lazy below calls it and reading an unset lateinit throws.
     */
    @Inject
    internal lateinit var viewModelFactory: MissionOnboardingViewModel.Factory

    /**
     * ViewModelProvider keeps one instance per owner across configuration changes, so create runs
     * only when no stored instance exists. create ignores key, modelClass and the SavedStateHandle
     * and returns whatever the injected factory provides, with an unchecked cast to T.
     */
    private val viewModelLazy: Lazy<MissionOnboardingViewModel> = lazy {
        val viewModel = ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, intent.extras) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    @Suppress("UNCHECKED_CAST")
                    return viewModelFactory.provide() as T
                }
            },
        )[MissionOnboardingViewModel::class.java]
            ?: throw IllegalStateException("The ViewModel cannot be provided: " + MissionOnboardingViewModel::class.java)

        // Each activity instance evaluates this lazy once, so a recreated activity passes its own
        // theme and registers the retained view model on its own new lifecycle.
        if (viewModel is StatefulViewModel<*, *>) {
            viewModel.setTheme(theme)
        }
        if (viewModel is ActivityBaseViewModel<*, *>) {
            lifecycle.addObserver(viewModel)
        }
        viewModel
    }

    // Creates the view model as soon as the activity reaches ON_CREATE
    init {
        // The observer removes itself after the first ON_CREATE, so the forced evaluation happens
        // once. If onCreate has already read viewModel, reading value here does nothing more.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    viewModelLazy.value
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * Reading this property for the first time runs viewModelLazy. In onCreate that first read
     * comes after injection.
     */
    private val viewModel by viewModelLazy

    /**
     * Loaded lazily because the activity's resources are only usable once it is attached. Fade-in
     * is the enter animation for the opt-in and card steps; fade-out is the exit animation for the
     * rules step.
     */
    private val fadeInAnimation: Animation by lazy { AnimationUtils.loadAnimation(this, android.R.anim.fade_in) }
    private val fadeOutAnimation: Animation by lazy { AnimationUtils.loadAnimation(this, android.R.anim.fade_out) }
    /**
     * Corner radius given to every overlay's rounded focus rectangle in showFocusSequence.
     */
    private val focusRadius by lazy { resources.getDimensionPixelSize(R.dimen.mission_onboarding_focus_radius) }
    /**
     * Sum of two dimensions. It is used as the top margin of the header and the fake card, and as
     * the extra width of the rules step's focus rectangle.
     */
    private val focusPadding by lazy {
        resources.getDimensionPixelSize(R.dimen.mission_onboarding_focus_radius_specific) +
            resources.getDimensionPixelSize(R.dimen.mission_onboarding_focus_radius_specific_padding)
    }

    /**
     * Holds the overlay on screen so the next step can hide and remove it. It stays null until the
     * first delayed callback in showFocusSequence has run.
     */
    private var fancyShowcase: FancyShowCaseView? = null

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Replaces the default exit transition with a fade-out and no enter animation for the
        // screen underneath.
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the first read of viewModel at the bind call below, because the lazy
        // needs viewModelFactory.
        injector().injectOnboarding(this)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        val binding = MissionSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every emitted state re-renders the whole card and starts a new focus sequence, even when
        // the step has not changed.
        viewModel.bindStateToActivity(this) { render(binding, it) }
        // Calling exhaustive makes the when an expression, so the compiler requires a branch for
        // every effect type.
        viewModel.bindEffectsToActivity(this) { effect ->
            when (effect) {
                OnboardingNavigation.Exit -> {
                    finish()
                    overridePendingTransition(0, android.R.anim.fade_out)
                }
            }.exhaustive
        }
    }

    /**
     * Rebuilds the fake card from the state, then starts the overlay for the current step.
     */
    private fun render(binding: MissionSummaryBinding, viewState: MissionOnboardingViewState) {
        binding.header.divider.setText(R.string.mission_onboarding_rules)
        binding.header.root.setTopMargin(focusPadding)
        binding.missionOnboardingFakeCard.root.setTopMargin(focusPadding)
        binding.missionOnboardingFakeCard.progressContainer.setVisible(true)
        // True for every step except STEP_OPTIN. In the opt-in step the card shows its button and
        // detail divider and the progress bar collapses to height 0. Every later step hides the
        // button and divider and gives the bar the podium height.
        val isProgressionMissionMode = viewState.focusStep != MissionOnboardingFocusStep.STEP_OPTIN
        binding.missionOnboardingFakeCard.button.setVisible(!isProgressionMissionMode)
        binding.missionOnboardingFakeCard.detailDivider.setVisible(!isProgressionMissionMode)
        binding.missionOnboardingFakeCard.progressBar.updateLayoutParams {
            height = if (isProgressionMissionMode) {
                resources.getDimensionPixelSize(R.dimen.mission_progression_bar_podium_height)
            } else {
                0
            }
        }
        binding.missionOnboardingFakeCard.icon.loadImageUrl(viewState.imageUrl, MasterDrawables.icon_mission)
        binding.missionOnboardingFakeCard.chronometer.setDeadline(viewState.endLocalTimestamp)
        binding.missionOnboardingFakeCard.detailTitle.text = viewState.title
        binding.missionOnboardingFakeCard.counter.text = viewState.subTitle
        binding.missionOnboardingFakeCard.conditions.bindConditions(
            minOdds = viewState.minOdds,
            minStake = viewState.minStake,
            minSelectionsCount = viewState.minSelectionsCount,
            null,
        )
        binding.missionOnboardingFakeCard.progressBar.segmentCount = viewState.maxProgression
        binding.missionOnboardingFakeCard.animation.makeGone()
        binding.missionOnboardingFakeCard.progressBar.setProgress(viewState.progression)
        binding.missionOnboardingFakeCard.progressLabel.text = viewState.progressionText
        binding.missionOnboardingFakeCard.detailCard.title.setText(R.string.icon_intermediary_reward)
        binding.missionOnboardingFakeCard.detailCard.subtitle.text = viewState.freebetAmount

        // One animateToStep method per focus step. The exhaustive call makes adding a step without
        // a branch a compile error.
        when (viewState.focusStep) {
            MissionOnboardingFocusStep.STEP_OPTIN -> animateToStepOptin(binding)
            MissionOnboardingFocusStep.STEP_CARD -> animateToStepCard(binding)
            MissionOnboardingFocusStep.STEP_REWARD -> animateToStepReward(binding)
            MissionOnboardingFocusStep.STEP_CONDITIONS -> animateToStepConditions(binding)
            MissionOnboardingFocusStep.STEP_RULES -> animateToStepRules(binding)
        }.exhaustive
    }

    /**
     * Highlights the card's button. A tap on that button and a tap on the overlay's own button
     * both report STEP_OPTIN as completed.
     */
    private fun animateToStepOptin(layoutBinding: MissionSummaryBinding) {
        showFocusSequence {
            val target = layoutBinding.missionOnboardingFakeCard.button

            target.setOnClickListener { viewModel.onStepCompleted(fromStep = MissionOnboardingFocusStep.STEP_OPTIN) }

            createShowcase(target, FocusShape.ROUNDED_RECTANGLE, fadeInAnimation)
                .buildFocus(MissionLayouts.mission_onboarding_stepper_buttons) { view ->
                    val viewBinding = OnboardingButtonsBinding.bind(view)
                    viewBinding.stepper.setOnExitClickedListener { viewModel.onSkip() }
                    viewBinding.title.text = getString(R.string.missions_onboarding_step1_title)
                        .processEmojis()
                        .toSpannable()
                        .applyDefaultColorStyles(this)
                    viewBinding.button.setOnClickListener {
                        viewModel.onStepCompleted(fromStep = MissionOnboardingFocusStep.STEP_OPTIN)
                    }
                    setupStepView(view)
                }
        }
    }

    /**
     * Highlights the whole content area. Tapping it or the overlay button completes STEP_CARD.
     */
    private fun animateToStepCard(layoutBinding: MissionSummaryBinding) {
        showFocusSequence {
            val target = layoutBinding.content

            target.setOnClickListener { viewModel.onStepCompleted(fromStep = MissionOnboardingFocusStep.STEP_CARD) }

            createShowcase(target, FocusShape.ROUNDED_RECTANGLE, fadeInAnimation)
                .buildFocus(MissionLayouts.mission_onboarding_stepper_guideline) { view ->
                    val viewBinding = OnboardingStepperGuidelineBinding.bind(view)
                    viewBinding.stepper.setOnExitClickedListener { viewModel.onSkip() }
                    viewBinding.button.setOnClickListener {
                        viewModel.onStepCompleted(fromStep = MissionOnboardingFocusStep.STEP_CARD)
                    }
                    setupStepView(view)
                }
        }
    }

    /**
     * Has no enter animation and disables touches on the highlighted reward card, so only the
     * overlay's button can complete STEP_REWARD.
     */
    private fun animateToStepReward(layoutBinding: MissionSummaryBinding) {
        showFocusSequence {
            val target = layoutBinding.missionOnboardingFakeCard.detailCard.root

            createShowcase(target, FocusShape.ROUNDED_RECTANGLE, null).enableTouchOnFocusedView(false)
                .buildFocus(MissionLayouts.mission_onboarding_stepper_text) { view ->
                    val viewBinding = OnboardingTextBinding.bind(view)
                    viewBinding.stepper.setOnExitClickedListener { viewModel.onSkip() }
                    viewBinding.text.text = getString(R.string.missions_onboarding_step2_text2)
                        .replaceNbspEntity()
                        .processEmojis()
                        .toSpannable()
                        .formatFreebets(this)
                        .applyDefaultColorStyles(this)
                    viewBinding.button.setOnClickListener {
                        viewModel.onStepCompleted(fromStep = MissionOnboardingFocusStep.STEP_REWARD)
                    }
                    setupStepView(view)
                }
        }
    }

    /**
     * Highlights the divider with touches on it disabled. Only the overlay button completes
     * STEP_CONDITIONS.
     */
    private fun animateToStepConditions(layoutBinding: MissionSummaryBinding) {
        showFocusSequence {
            val target = layoutBinding.divider

            createShowcase(target, FocusShape.ROUNDED_RECTANGLE, null).enableTouchOnFocusedView(false)
                .buildFocus(MissionLayouts.mission_onboarding_stepper_second) { view ->
                    val viewBinding = OnboardingStepperSecondBinding.bind(view)
                    viewBinding.stepper.setOnExitClickedListener { viewModel.onSkip() }
                    viewBinding.button.setOnClickListener {
                        viewModel.onStepCompleted(fromStep = MissionOnboardingFocusStep.STEP_CONDITIONS)
                    }
                    setupStepView(view)
                }
        }
    }

    /**
     * Passes no target view. The focus rectangle is positioned from the header button's screen
     * location, and that location is read when the delayed builder runs, not during render.
     */
    private fun animateToStepRules(layoutBinding: MissionSummaryBinding) {
        showFocusSequence {
            val target = layoutBinding.header.missionItemHeaderButton
            val (x, y) = target.getScreenLocation()
            // Example: a button at (100, 300) sized 80 by 40, with a 20-high divider, gives an
            // offset of 10. The rectangle is then centred at (140, 330), is 40 high, and is 80
            // plus focusPadding wide.
            val marginOffset = (target.height - layoutBinding.header.divider.height) / 2
            createShowcase(null, FocusShape.ROUNDED_RECTANGLE, null)
                .enableTouchOnFocusedView(false)
                .focusRectAtPosition(
                    x + target.width / 2,
                    y + (target.height / 2) + marginOffset,
                    target.width + focusPadding,
                    target.height,
                )
                .buildFocus(MissionLayouts.mission_onboarding_stepper_progress) { view ->
                    val viewBinding = OnboardingProgressBinding.bind(view)
                    viewBinding.stepper.setOnExitClickedListener { viewModel.onSkip() }
                    viewBinding.fourthText.text = getString(R.string.missions_onboarding_step3_title)
                        .processEmojis()
                        .toSpannable()
                        .applyDefaultColorStyles(this)
                    // One styled typeface is shared by the three texts below, each applying it to
                    // its "b" target.
                    val typeface = getTypefaceStyled(MissionViewIds.titleViewId)
                    viewBinding.firstText.text = getString(R.string.missions_onboarding_step3_text1)
                        .toSpannable()
                        .applyDefaultColorStyles(this)
                        .applyTypefaceToTarget("b", typeface)
                    viewBinding.secondText.text = getString(R.string.missions_onboarding_step3_text2)
                        .toSpannable()
                        .applyDefaultColorStyles(this)
                        .applyTypefaceToTarget("b", typeface)
                    viewBinding.thirdText.text = getString(R.string.missions_onboarding_step3_text3)
                        .replaceNbspEntity()
                        .processEmojis()
                        .toSpannable()
                        .formatFreebets(this)
                        .applyDefaultColorStyles(this)
                        .applyTypefaceToTarget("b", typeface)
                    viewBinding.button.setOnClickListener { viewModel.onStepCompleted(fromStep = MissionOnboardingFocusStep.STEP_RULES) }
                    setupStepView(view)
                }.exitAnimation(fadeOutAnimation)
        }
    }

    /**
     * Adapts a Kotlin lambda to the library's inflate listener and returns the builder so calls
     * can keep chaining.
     */
    private fun FancyShowCaseView.Builder.buildFocus(layoutResId: Int, listener: (View) -> Unit) =
        customView(
            layoutResId,
            object : ViewInflatedListener {
                override fun onViewInflated(view: View) {
                    listener(view)
                }
            },
        )

    /**
     * hide runs right away, so the old overlay's exit can play during the delay. builderProvider
     * is only invoked inside the delayed callback, so target views and screen positions are read
     * after the delay. If two states arrive within the delay, both callbacks run in order and the
     * second removes the overlay the first has just shown.
     */
    private fun showFocusSequence(builderProvider: () -> FancyShowCaseView.Builder) {
        fancyShowcase?.hide()
        startCircularAnimation {
            // The old overlay is removed before the field is replaced. Once replaced, its
            // reference would be lost and it could no longer be removed.
            fancyShowcase?.removeView()
            fancyShowcase = builderProvider()
                .fitSystemWindows(true)
                .roundRectRadius(focusRadius)
                .build()
            fancyShowcase?.show()
        }
    }

    // Runs onEnded once the circular animation between two steps has had time to play
    private fun startCircularAnimation(onEnded: () -> Unit) {
        // The timer emits once on the main thread, where views and the overlay may be touched. The
        // subscription's disposable is not kept.
        Observable.timer(CIRCULAR_ANIMATION_DURATION, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { onEnded() }
            .discardDisposable()
    }

    companion object {
        /**
         * Delay in milliseconds between hiding one overlay and showing the next.
         */
        private const val CIRCULAR_ANIMATION_DURATION = 400L
    }
}
