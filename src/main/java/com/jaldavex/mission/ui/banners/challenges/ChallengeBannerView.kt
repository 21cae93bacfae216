/*
 * A ConstraintLayout that shows a challenge banner and animates its progress. The host calls
 * showState, which passes everything to the injected ChallengeViewModel. Once the view is
 * attached, it renders every state the view model relays and handles every effect. Each render
 * sets the bar to the last-seen progression and then subscribes to the view model's refresh
 * stream. When that stream ticks, the bar animates to the actual progression with a vibration and
 * an arrow animation. When the animation finishes, the listener calls markSeen.
 */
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
import com.jaldavex.architecture.extensions.exhaustive
import app.mission.binding.MissionProgressBinding3 as MissionProgressBinding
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
import com.trello.rxlifecycle3.android.RxLifecycleAndroid as ViewLifecycle

class ChallengeBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = MissionProgressBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set by the injector in init, except in the layout editor, where it stays unset and any call
     * to showState would throw.
     */
    @Inject
    lateinit var viewModel: ChallengeViewModel

    /**
     * The refresh subscription from the latest render. It is replaced on every render and disposed
     * on detach.
     */
    private var subscription: Disposable? = null

    init {
        // The layout editor skips injection, so onAttachedToWindow also returns early there before
        // touching viewModel.
        if (!isInEditMode) {
            injector().injectChallengeBanner(this)
        }
    }

    /**
     * Only delegates. The state reaches renderState through the relay bound in onAttachedToWindow.
     */
    fun showState(
        state: ChallengeBannerViewState,
        missionId: String?,
        analyticsEvent: String?,
        foregroundObservable: Observable<Boolean>?
    ) = viewModel.showState(state, missionId, analyticsEvent, foregroundObservable)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        // Every relayed state is rendered in full, which rebuilds the progress listener and the
        // refresh subscription.
        viewModel.bindRelayStateToView(this) { renderState(it) }
        viewModel.bindRelayEffectsToView(this) { handleEffects(it) }

        // A click on the timer hides the banner, while a click anywhere else on the banner goes to
        // onBannerClicked.
        binding.timer.setOnClickListener { viewModel.onBannerHidden() }
        setOnClickListener { viewModel.onBannerClicked() }
    }

    override fun onDetachedFromWindow() {
        // Disposed before super so that a pending refresh tick cannot start an animation on a
        // detached view.
        subscription?.dispose()
        super.onDetachedFromWindow()
    }

    private fun renderState(state: ChallengeBannerViewState) {
        binding.reward.loadImageUrl(
            url = state.imageUrl,
            placeholder = R.drawable.master_ic_base_ball
        )

        binding.progressionChrono.setDeadline(state.endLocalTimestamp)
        binding.turnoverTitle.text = state.text.buildStyledText(context)
        binding.missionHeaderBinding.container.setVisible(state.displayReward)
        binding.missionHeaderBinding.icon.setVisible(state.displayRewardType)
        binding.missionHeaderBinding.title.setText(R.string.mission_banner_reward_label)
        binding.missionHeaderBinding.subtitle.text = state.reward
        binding.segmentedProgressBar.segmentCount = state.segmentCount
        val arrowSize = context.resources.getDimension(R.dimen.mission_progress_arrow_width)
        // The listener is replaced on every render. The arrow position is the progressed area's
        // right edge plus one segment width minus the arrow width, so topRightX 200, segment 50
        // and arrow 20 give a translationX of 230.
        binding.segmentedProgressBar.segmentProgressListener = object : SegmentedProgressBar.ProgressListener {
            override fun onAnimationFinished() {
                // Removes the mission's tracker entry, so the next foreground tick does not replay
                // the same animation.
                viewModel.markSeen()
            }

            override fun onBoundsChanged(progressionCoordinates: SegmentCoordinates) {
                binding.turnoverImage.translationX =
                    progressionCoordinates.topRightX + binding.segmentedProgressBar.getSegmentWidth() - arrowSize
            }
        }
        // The arrow stays hidden until playProgressAnimation runs after a refresh tick.
        binding.turnoverImage.makeGone()
        // Starts at the last-seen value without animation. The jump to actualProgression happens
        // only when the refresh stream ticks.
        binding.segmentedProgressBar.setProgress(state.lastSeenProgression)
        binding.turnoverValue.text = state.progressionText
        binding.missionConditions.bindConditions(state.minOdds, state.minStake, state.minSelectionsCount) { viewModel.onBannerClicked() }

        // bind progression changes due to events
        subscription?.dispose()
        // Disposing the previous subscription first keeps repeated renders from stacking
        // animations. The stream ticks 750 ms after the app comes to the foreground, and only if
        // the mission has tracked progression.
        subscription = viewModel.getRefreshObservable()
            .compose(ViewLifecycle.bindView<Unit>(rootView))
            .subscribe {
                with(binding.segmentedProgressBar) {
                    // The delay equals progressDuration, the same duration given to the arrow
                    // animation, so the vibration follows the bar's animation.
                    ProgressVibrator.scheduleProgressVibration(
                        previousProgress = state.lastSeenProgression,
                        actualProgress = state.actualProgression,
                        delayMillis = progressDuration.toLong(),
                        view = this
                    )
                    // The state captured here belongs to this render, so a tick animates to that
                    // render's values.
                    setProgress(state.actualProgression, animate = true)
                    binding.turnoverValue.text = state.animationProgressionText
                    ProgressAnimator.playProgressAnimation(
                        progressAnimationView = binding.turnoverImage,
                        position = state.lastSeenProgression,
                        current = state.actualProgression,
                        startDetectionAt = binding.segmentedProgressBar.segmentCount,
                        duration = binding.segmentedProgressBar.progressDuration
                    )
                }
            }
    }

    private fun handleEffects(effect: BannerEffect) = when (effect) {
        is BannerEffect.OpenRulesEffect -> {
            // If the context is not a FragmentActivity, the effect is dropped and no rules dialog
            // opens.
            val activity = context as? FragmentActivity
            activity?.let {
                val intent = MissionRulesDialogActivity.newIntent(context, effect.missionId)
                activity.startActivity(
                    intent,
                    BaseAnimatedDialogActivity.makeTransitionOptions(activity, binding.missionConditions.animatedView)
                )
            }
        }
    }.exhaustive
}
