/*
 * Binds one mission card that flips between a front and a back. The front shows progress, reward,
 * conditions and a claim button; the back shows rules. bindViewBinding runs bindFront, then
 * bindBack, then tags the root with the mission id; the tag result decides whether the flip
 * animates and is handed to the footer's optin binding. One ClaimableMissionItem is cached on the
 * root view's tag and shared by three parts: bindFront creates and binds it, ProgressListener
 * resumes it, and onVisibilityChanged feeds it the visible percentage. equals and hashCode cover
 * every constructor value, so a change in any of them makes the model differ.
 */
package com.jaldavex.mission.ui.items.challenges

import android.view.View
import message.MessageType
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.epoxy.setTagIfChanged
import com.jaldavex.mission.MasterDrawables
import com.jaldavex.mission.MissionIds
import com.jaldavex.mission.MissionLayoutIds
import com.jaldavex.mission.MissionLayouts
import com.jaldavex.mission.MissionResources
import com.jaldavex.mission.MissionStrings
import com.jaldavex.mission.manager.MissionKeyValueStore
import com.jaldavex.mission.ui.ChallengeCardViewState
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.loadImageUrl
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.segmentedprogressbar.SegmentedProgressBar
import io.reactivex.Observable
import app.mission.binding.MissionFlipperBinding
import app.layout.SegmentCoordinates
import com.jakewharton.rxbinding3.view.clicks
import app.view.buildPlainText
import app.view.buildStyledText
import app.view.buildStyledTextNoIcon
import app.view.flipWithForeground

class MissionItemLargeEpoxy(
    private val viewState: ChallengeCardViewState,
    private val progressionProvider: MissionKeyValueStore,
    private val onOptinClicked: (missionId: String) -> Unit,
    private val onCardClicked: (missionId: String) -> Unit,
    private val onRulesClicked: (missionId: String, cardView: View?) -> Unit,
    private val onClaimClicked: (missionId: String, buttonId: Int) -> Unit,
    private val onCardFlipped: (missionId: String) -> Unit,
    private val foregroundObservable: Observable<Boolean>
) : ViewBindingKotlinModel<MissionFlipperBinding>(MissionLayouts.missionItemLarge) {

    /**
     * Passes segmented progress bar events to the card: when the bar's animation finishes it
     * resumes the cached item, and when segment bounds change it moves the footer animation view
     * horizontally.
     */
    private class ProgressListener(
        private val binding: MissionFlipperBinding,
        private val oneThirdDimension: Float,
        private val item: ClaimableMissionItem
    ) : SegmentedProgressBar.ProgressListener {

        override fun onAnimationFinished() {
            item.resume()
        }

        /**
         * The view is placed one segment width past the segment's top-right corner, then pulled
         * back by the offset. For example, topRightX 120, segment width 40 and offset 30 give a
         * translationX of 130.
         */
        override fun onBoundsChanged(progressionCoordinates: SegmentCoordinates) {
            binding.footer.animation.translationX =
                progressionCoordinates.topRightX + binding.footer.progressBar.getSegmentWidth() - oneThirdDimension
        }
    }

    /**
     * Binds the rules side. Tapping the back layout reports a flip for this mission rather than
     * flipping the view directly.
     */
    private fun bindBack(binding: MissionFlipperBinding) {
        binding.content.run {
            rules.bindState(viewState.rulesViewState)
            action.run {
                applyWidthFormat(MessageType.ONLY_NEGATIVE)
                negativeTextStr = viewState.rulesBtnText
            }
            constraintLayout.setOnClickListener { onCardFlipped(viewState.id) }
        }
    }

    private fun bindFront(binding: MissionFlipperBinding) {
        // The item is kept on the root view's tag so it is reused across binds
        val item = binding.root.getTag(MissionIds.progressionItemTag) as? ClaimableMissionItem
            ?: ClaimableMissionItem(
                binding,
                binding.footer.progressBar.progressDuration.toLong()
            ).also { binding.root.setTag(MissionIds.progressionItemTag, it) }
        // The result picks which footer parts show: a claimable card hides the progress container
        // and shows the header and the tertiary animation, and a non-claimable card does the
        // reverse.
        val isClaimable = progressionProvider.matchesEnum(
            viewState.id,
            viewState.status
        )
        binding.footer.progressContainer.run {
            setVisible(!isClaimable)
            // Because the binding is reused across binds, alpha is set back to fully opaque on
            // every bind, whatever an earlier state left it at.
            alpha = 1f
        }
        binding.footer.header.setVisible(isClaimable)
        binding.footer.animationTertiary.setVisible(isClaimable)

        binding.footer.icon.loadImageUrl(
            viewState.imageUrl,
            MasterDrawables.imagePlaceholder
        )
        binding.footer.button.setText(viewState.ctaTitle?.processEmojis())
        binding.footer.chronometer.setDeadline(viewState.endLocalTimestamp)
        // previousTitle takes priority; title is used only when previousTitle is null.
        binding.footer.detailTitle.text = (viewState.previousTitle ?: viewState.title)
            .buildPlainText(binding.root.context)
        binding.footer.counter.text =
            viewState.subTitle?.buildStyledText(binding.root.context)

        binding.footer.run {
            progressBar.segmentCount = viewState.maxProgression

            // Tapping the conditions reports a rules click with no card view, then reports a flip,
            // in that order.
            conditions.bindConditions(
                minOdds = viewState.minOdds,
                minStake = viewState.minStake,
                minSelectionsCount = viewState.minSelectionsCount
            ) {
                onRulesClicked(
                    viewState.id,
                    null
                )
                onCardFlipped(viewState.id)
            }

            val oneThirdDimension =
                binding.root.context.resources.getDimension(MissionResources.progressAnimationOffset)
            // The listener is reassigned on every bind so that it holds the current binding and
            // the cached item.
            progressBar.segmentProgressListener = 
                ProgressListener(
                    binding,
                    oneThirdDimension,
                    item
                )
            

            animation.makeGone()

            progressBar.setProgress(
                progressionProvider.readIntOrDefault(
                    viewState.id,
                    viewState.maxProgression
                )
            )
            progressLabel.text = progressionProvider.readStringOrDefault(
                viewState.id,
                viewState.maxProgression
            )

            detailCard.run {
                badge.setVisible(viewState.isRewardTypeVisible)
                title.setText(MissionStrings.rewardTitle)
                subtitle.setText(viewState.reward)
            }

            // The card is clickable only for an opted-in mission that is not yet claimable.
            card.isEnabled = viewState.hasOptin && !isClaimable
            card.setOnClickListener { onCardClicked(viewState.id) }

            subtitle.text = viewState.title.buildPlainText(binding.root.context)
            title.text = viewState.subTitle?.buildStyledText(
                binding.root.context,
                iconRes = MasterDrawables.subtitleIcon
            )

            detailButton.run {
                setText(viewState.ctaTitle?.buildStyledTextNoIcon(
                    binding.root.context
                ))
                isLoading = viewState.isClaimInProgress
            }
            // Each click reports the mission id together with detailButton's own view id.
            detailButton.clicks()
                .subscribe {
                    onClaimClicked(
                        viewState.id,
                        detailButton.id
                    )
                }
                .discardDisposable()
        }

        // The cached item receives the id, the segment count, the rules flag, the store and the
        // foreground stream after the rest of the front is bound.
        item.bindMission(
            viewState.id,
            viewState.maxProgression,
            viewState.isShowingRules,
            progressionProvider,
            foregroundObservable
        )
    }

    /**
     * The order matters: both sides are bound first, and only then are the root tag and the flip
     * state applied to the filled views.
     */
    override fun MissionFlipperBinding.bindViewBinding() {
        bindFront(this)
        bindBack(this)

        // reuseContent controls two things: whether the flip is animated and whether the footer's
        // optin section shows.
        val reuseContent = root.setTagIfChanged(viewState.id)

        // isShowingRules selects the back side. The animation length comes from an integer
        // resource, converted to milliseconds as a Long.
        flipper.flipWithForeground(
            viewFront = footer.card,
            viewBack = content.constraintLayout,
            foregroundFront = footer.divider,
            foregroundBack = content.indicator,
            showBack = viewState.isShowingRules,
            animated = reuseContent,
            duration = root.context.resources.getInteger(MissionLayoutIds.missionLayoutId).toLong()
        )

        footer.bind(
            reuseContent,
            viewState,
            onOptinClicked
        )
    }

    /**
     * Copies the visible fraction into the cached item's progression state. Nothing happens if the
     * view has no cached item yet.
     */
    override fun onVisibilityChanged(
        percentVisible: Float,
        previousPercent: Float,
        top: Int,
        bottom: Int,
        view: View
    ) {
        super.onVisibilityChanged(percentVisible, previousPercent, top, bottom, view)
        (view.getTag(MissionIds.progressionItemTag) as? ClaimableMissionItem)?.progressionState?.currentPercentVisibleHeight =
            percentVisible
    }

    /**
     * Two models are equal only when all eight constructor values match. A lambda that does not
     * override equals compares by reference, so passing a new lambda instance makes the models
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissionItemLargeEpoxy) return false

        if (viewState != other.viewState) return false
        if (progressionProvider != other.progressionProvider) return false
        if (onOptinClicked != other.onOptinClicked) return false
        if (onCardClicked != other.onCardClicked) return false
        if (onRulesClicked != other.onRulesClicked) return false
        if (onClaimClicked != other.onClaimClicked) return false
        if (onCardFlipped != other.onCardFlipped) return false
        if (foregroundObservable != other.foregroundObservable) return false

        return true
    }

    /**
     * Combines the same eight values, in the same order as equals, using the multiplier 31, which
     * keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = viewState.hashCode()
        result = 31 * result + progressionProvider.hashCode()
        result = 31 * result + onOptinClicked.hashCode()
        result = 31 * result + onCardClicked.hashCode()
        result = 31 * result + onRulesClicked.hashCode()
        result = 31 * result + onClaimClicked.hashCode()
        result = 31 * result + onCardFlipped.hashCode()
        result = 31 * result + foregroundObservable.hashCode()
        return result
    }

    override fun toString(): String =
        "MissionItemLargeEpoxy(viewState=" + viewState + ", progressionProvider=" + progressionProvider +
            ", onOptinClicked=" + onOptinClicked + ", onCardClicked=" + onCardClicked +
            ", onRulesClicked=" + onRulesClicked + ", onClaimClicked=" + onClaimClicked +
            ", onCardFlipped=" + onCardFlipped + ", foregroundObservable=" + foregroundObservable + ")"
}
