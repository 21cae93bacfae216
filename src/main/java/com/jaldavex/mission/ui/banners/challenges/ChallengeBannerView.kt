package com.jaldavex.mission.ui.banners.challenges

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import animation2.ProgressAnimator
import app.layout.SegmentCoordinates
import app.lifecycle2.bindRelayEffectsToView
import app.lifecycle2.bindRelayStateToView
import app.lifecycle2.exhaustive
import app.mission.binding.MissionProgressBinding
import app.mission.injector
import app.view.buildStyledText
import app.vibration.ProgressVibrator
import com.jaldavex.mission.R
import com.jaldavex.mission.ui.banners.BannerEffect
import com.jaldavex.mission.ui.rules.MissionRulesDialogActivity
import com.jaldavex.sdk.dialogs.BaseAnimatedDialogActivity
import com.jaldavex.sdk.extension.loadImageUrl
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.segmentedprogressbar.SegmentedProgressBar
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import viewlifecycle.ViewLifecycle

/**
 * Banner for one challenge mission. State comes from the injected view model, and the progress bar
 * animates from the last seen to the actual progression.
 */
class ChallengeBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = MissionProgressBinding.inflate(LayoutInflater.from(context), this)

    @Inject
    lateinit var viewModel: ChallengeViewModel

    private var subscription: Disposable? = null

    init {
        // Injection is skipped in the layout preview, so viewModel stays uninitialised there and
        // any use of it would throw.
        if (!isInEditMode) {
            injector().injectChallengeBanner(this)
        }
    }

    fun showState(
        state: ChallengeBannerViewState,
        missionId: String?,
        analyticsEvent: String?,
        foregroundObservable: Observable<Boolean>?
    ) = viewModel.showState(state, missionId, analyticsEvent, foregroundObservable)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Bindings are made on every attach, so a reattached banner renders the current state
        // again.
        viewModel.bindRelayStateToView(this) { renderState(it) }
        viewModel.bindRelayEffectsToView(this) { handleEffects(it) }

        binding.rightIcon.setOnClickListener { viewModel.onBannerHidden() }
        setOnClickListener { viewModel.onBannerClicked() }
    }

    override fun onDetachedFromWindow() {
        // Stops a pending refresh so the progress animation never runs on a detached view.
        subscription?.dispose()
        super.onDetachedFromWindow()
    }

    private fun renderState(state: ChallengeBannerViewState) {
        binding.challengeBannerImage.loadImageUrl(
            imageUrl = state.imageUrl,
            placeHolder = R.drawable.master_ic_base_ball
        )

        binding.timerView.startCountdown(state.endLocalTimestamp)
        binding.titleText.text = state.text.buildStyledText(context)
        binding.challengeBannerReward.missionBannerRewardContainer.setVisible(state.displayReward)
        binding.challengeBannerReward.missionBannerRewardIcon.setVisible(state.displayRewardType)
        binding.challengeBannerReward.missionBannerRewardLabel.setText(R.string.mission_banner_reward_label)
        binding.challengeBannerReward.missionBannerRewardText.text = state.reward
        binding.challengeBannerProgressbar.segmentCount = state.segmentCount
        val arrowSize = context.resources.getDimension(R.dimen.mission_progress_arrow_width)
        // Replaced on each render; arrowSize is read once per render and captured here.
        binding.challengeBannerProgressbar.segmentProgressListener = object : SegmentedProgressBar.ProgressListener {
            override fun onAnimationFinished() {
                // Progression is marked seen only after the animation ends, so an interrupted
                // animation can replay on the next refresh.
                viewModel.markSeen()
            }

            override fun onBoundsChanged(progressionCoordinates: SegmentCoordinates) {
                // Puts the animation view on the arrow at the progress end. Example: topRightX
                // 100, segmentWidth 40, arrowSize 12 gives 128.
                binding.challengeBannerAnimationView.translationX =
                    progressionCoordinates.topRightX + binding.challengeBannerProgressbar.segmentWidth - arrowSize
            }
        }
        // Each render starts hidden, at the last seen progression. Only a refresh emission moves
        // the bar to actualProgression.
        binding.challengeBannerAnimationView.makeGone()
        binding.challengeBannerProgressbar.setProgress(state.lastSeenProgression)
        binding.labelText.text = state.progressionText
        binding.conditionsView.showState(state.minOdds, state.minStake, state.minSelectionsCount) { viewModel.onBannerClicked() }

        // bind progression changes due to events
        subscription?.dispose()
        // The previous subscription is disposed first, so repeated renders don't stack animations.
        subscription = viewModel.getRefreshObservable()
            .compose(ViewLifecycle.bindView<Unit>(rootView))
            .subscribe {
                with(binding.challengeBannerProgressbar) {
                    // Vibration covers the same range and duration as the bar animation, so both
                    // stay in step.
                    ProgressVibrator.scheduleProgressVibration(
                        progressStart = state.lastSeenProgression,
                        targetedProgress = state.actualProgression,
                        progressDuration = progressDuration,
                        view = this
                    )
                    setProgress(state.actualProgression, animated = true)
                    binding.labelText.text = state.animationProgressionText
                    ProgressAnimator.playProgressAnimation(
                        animationView = binding.challengeBannerAnimationView,
                        progressStart = state.lastSeenProgression,
                        targetedProgress = state.actualProgression,
                        numberOfParts = binding.challengeBannerProgressbar.segmentCount,
                        progressDuration = binding.challengeBannerProgressbar.progressDuration
                    )
                }
            }
    }

    private fun handleEffects(effect: BannerEffect) = when (effect) {
        is BannerEffect.OpenRulesEffect -> {
            // If the context is not a FragmentActivity, the rules screen is not opened and nothing
            // is reported.
            val activity = context as? FragmentActivity
            activity?.let {
                val intent = MissionRulesDialogActivity.newIntent(context, effect.campaignId)
                activity.startActivity(
                    intent,
                    BaseAnimatedDialogActivity.makeTransitionOptions(activity, binding.conditionsView.animatedView)
                )
            }
        }
    }.exhaustive
}
