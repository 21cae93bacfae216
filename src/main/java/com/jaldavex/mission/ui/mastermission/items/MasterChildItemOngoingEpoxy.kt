/*
 * Binds an ongoing child mission card with a segmented progress bar. Each bind takes the
 * SegmentedProgressCardItem cached in the root view's tag, or creates and stores one, then fills
 * image, text, rules and click handlers, sets the bar's segment count and stored progress, and
 * finally hands the mission to the item through bindMission. OngoingProgressListener links the bar
 * back to that item: it completes the item when the bar's animation ends and moves the Lottie view
 * as segment bounds change. onVisibilityChanged finds the same item through the tag and records
 * how much of the card height is visible.
 */
package com.jaldavex.mission.ui.mastermission.items

import android.view.View
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.mission.MasterDrawables
import com.jaldavex.mission.MissionIds
import com.jaldavex.mission.MissionResources
import com.jaldavex.mission.MissionStrings
import com.jaldavex.mission.manager.MissionKeyValueStore
import com.jaldavex.mission.ui.mastermission.MasterChildCardOngoingViewState
import com.jaldavex.mission.ui.mastermission.items.animations.SegmentedProgressCardItem
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.segmentedprogressbar.SegmentedProgressBar
import com.bumptech.glide.Glide
import app.mission.binding.MissionSummaryBinding2
import app.glide.applyPositionCrop
import io.reactivex.Observable
import app.layout.SegmentCoordinates
import app.view.buildStyledText

data class MasterChildItemOngoingEpoxy(
        private val viewState: MasterChildCardOngoingViewState,
        private val progressionProvider: MissionKeyValueStore,
        private val onCardClicked: (id: String) -> Unit,
        private val onRulesClicked: (missionId: String, missionTitle: String, animatedView: View?) -> Unit,
        private val foregroundObservable: Observable<Boolean>
) : ViewBindingKotlinModel<MissionSummaryBinding2>(com.jaldavex.mission.MissionLayouts.master_child_item_ongoing) {

    override fun MissionSummaryBinding2.bindViewBinding() {

        // Caching the item on the root tag lets a recycled view keep one animation item across
        // binds, and bindMission below points it at the current mission. onVisibilityChanged
        // depends on this same tag key.
        val segmentedProgressCardItem = (root.getTag(MissionIds.master_card_animation_tag) as? SegmentedProgressCardItem)
                ?: SegmentedProgressCardItem(
                        card = summaryCard,
                        progressBar = summaryTurnoverProgressBar,
                        progressBarLabel = summaryTurnoverValue,
                        progressBarAnimationView = summaryTurnoverLottie,
                        durationInMillis = summaryTurnoverProgressBar.progressDuration.toLong()
                ).also {
                    root.setTag(MissionIds.master_card_animation_tag, it)
                }

        //Setup View's data here
        Glide.with(statusIcon.context).load(viewState.imageUrl).applyPositionCrop()
                .placeholder(MasterDrawables.master_default_image)
                .into(statusIcon)

        summaryViewSpacer.setVisible(viewState.showShadow)

        title.text = viewState.body?.buildStyledText(root.context)
        summaryTurnoverIcon.setVisible(viewState.showProgress)


        // Assigned before setProgress so the progress is applied with this mission's segment count
        // rather than one left by an earlier bind.
        summaryTurnoverProgressBar.segmentCount = viewState.maxProgression

        //Setup progression listener
        val imageAnimationMargin = root.context.resources.getDimension(MissionResources.master_progress_animation_margin)
        // A new listener is set on every bind so its callbacks use this binding and the cached
        // item, not those of an earlier bind.
        summaryTurnoverProgressBar.segmentProgressListener = (OngoingProgressListener(
                binding = this,
                dimension = imageAnimationMargin,
                progressItem = segmentedProgressCardItem
        ))

        summaryTurnoverLottie.makeGone()//Manage to keep gone the animation view

        //Initial state
        val currentProgress = progressionProvider.readIntOrDefault(viewState.id, viewState.maxProgression)
        summaryTurnoverProgressBar.setProgress(currentProgress)

        val currentStepText = progressionProvider.readStringOrDefault(viewState.id, viewState.maxProgression)
        summaryTurnoverValue.text = currentStepText

        summaryConditions.setVisible(viewState.showRules)
        summaryConditions.bindConditions(
                viewState.minOdds,
                viewState.minStake,
                viewState.minSelectionsCount,
                View.OnClickListener {
                    // The title passed is always the generic rules string, not the mission title,
                    // and the conditions view's animatedView may be null.
                    onRulesClicked(viewState.id, root.context.getString(MissionStrings.missions_rules), summaryConditions.animatedView)
                }
        )

        // When clickable is false the card is disabled, so the listener set next does not fire
        // from touches.
        summaryCard.isEnabled = viewState.clickable
        summaryCard.setOnClickListener {
            onCardClicked(viewState.id)
        }

        // Ongoing cards always pass hasClaimed = false, and the store and foreground stream are
        // handed on to the cached item.
        segmentedProgressCardItem.bindMission(
                missionId = viewState.id,
                maxProgression = viewState.maxProgression,
                hasClaimed = false,
                progressionProvider = progressionProvider,
                foregroundObservable = foregroundObservable
        )
    }

    /**
     * Records the visible height fraction on the item cached under the same tag used in bind. If
     * the tag holds no SegmentedProgressCardItem, nothing is recorded.
     */
    override fun onVisibilityChanged(
            percentVisibleHeight: Float,
            percentVisibleWidth: Float,
            visibleHeight: Int,
            visibleWidth: Int,
            view: View
    ) {
        super.onVisibilityChanged(
                percentVisibleHeight,
                percentVisibleWidth,
                visibleHeight,
                visibleWidth,
                view
        )
        (view.getTag(MissionIds.master_card_animation_tag) as? SegmentedProgressCardItem)?.progressionState?.currentPercentVisibleHeight =
                percentVisibleHeight

    }

    /**
     * Connects the bar's callbacks to the card's animation item and Lottie view. dimension is the
     * end margin subtracted when placing the Lottie view.
     */
    class OngoingProgressListener(
            private val binding: MissionSummaryBinding2,
            private val progressItem: SegmentedProgressCardItem,
            private val dimension : Float
    ) : SegmentedProgressBar.ProgressListener{
        override fun onAnimationFinished() {
            progressItem.complete()
        }

        override fun onBoundsChanged(progressionCoordinates: SegmentCoordinates) {
            with(binding) {
                val segmentWidth = summaryTurnoverProgressBar.getSegmentWidth()
                val marginEnd = dimension
                // Places the Lottie view one segment width past the progress's top-right corner,
                // pulled back by the margin: topRightX 120, segment width 40 and margin 16 give
                // translationX 144.
                summaryTurnoverLottie.translationX = progressionCoordinates.topRightX + segmentWidth - marginEnd
            }
        }
    }
}
