/*
 * Binds the master mission header card: reward image, countdown timer, styled title, reward
 * footer, a stepper showing stored progress and a rules link. As in the child card, a
 * MasterProgressCardItem is cached on the root view's tag, reused on rebinds and given the mission
 * through bindMission at the end of each bind. onVisibilityChanged reads that cached item back to
 * record the visible fraction of the card height.
 */
package com.jaldavex.mission.ui.mastermission.items

import android.view.View
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.mission.MasterDrawables
import com.jaldavex.mission.MissionIds
import com.jaldavex.mission.MissionStrings
import com.jaldavex.mission.manager.MissionKeyValueStore
import com.jaldavex.mission.ui.mastermission.MasterHeaderCardViewState
import com.jaldavex.mission.ui.mastermission.items.animations.MasterProgressCardItem
import com.jaldavex.sdk.extension.loadImageUrl
import com.jaldavex.sdk.extension.setVisible
import app.mission.binding.MasterMissionBinding
import io.reactivex.Observable
import app.view.buildStyledText

data class MasterHeaderItemOngoingEpoxy(
        private val viewState: MasterHeaderCardViewState,
        private val progressionProvider: MissionKeyValueStore,
        private val onRulesClicked: (missionId: String, missionTitle: String, animatedView: View?) -> Unit,
        private val foregroundObservable: Observable<Boolean>
): ViewBindingKotlinModel<MasterMissionBinding>(com.jaldavex.mission.MissionLayouts.master_header_item_ongoing) {

    override fun MasterMissionBinding.bindViewBinding() {

        // The cached item is built with the timer, footer container and rules layout as well as
        // the card and stepper, so it keeps the views from the first binding of this root view.
        val masterProgressCardItem = (root.getTag(MissionIds.master_card_animation_tag) as? MasterProgressCardItem)
                ?: MasterProgressCardItem(
                        card = layoutMasterMission,
                        progressBar = stepper,
                        durationInMillis = stepper.progressDuration,
                        chronoView = timer,
                        rewardView = missionFooterBinding.container,
                        conditionsIcon = withPartnerLayout
                ).also {
                    root.setTag(MissionIds.master_card_animation_tag, it)
                }

        //Setup View's data here
        reward.loadImageUrl(viewState.imageUrl, MasterDrawables.master_default_image)

        timer.setVisible(viewState.showChrono)
        // The deadline is set even when the timer is hidden.
        timer.setDeadline(deadline = viewState.endLocalTimestamp)

        title.text = viewState.body?.buildStyledText(root.context)

        //Setup footer binding
        with(missionFooterBinding) {
            // INVISIBLE rather than GONE keeps the footer's space in the layout when no reward is
            // shown.
            container.visibility = if (viewState.showReward) View.VISIBLE else View.INVISIBLE

            icon.setImageResource(MasterDrawables.master_reward_icon)
            badge.setVisible(viewState.showRewardType)
            title.setText(MissionStrings.master_reward_title)
            subtitle.text = viewState.reward
        }

        // Count is assigned before progress so the stepper applies the progress against this
        // mission's step count.
        stepper.count = viewState.maxProgression
        stepper.setProgress(
                progress = progressionProvider.readIntOrDefault(
                        viewState.id,
                        viewState.maxProgression
                )
        )


        withPartnerLayout.setVisible(viewState.showRules)
        // The click listener sits on apeString while visibility is toggled on withPartnerLayout,
        // and trophiesViewSpacer is passed as the view to animate.
        apeString.setOnClickListener {
            onRulesClicked(viewState.id, root.context.getString(MissionStrings.master_conditions_popup_label), trophiesViewSpacer)
        }

        // hasClaimed is always false for this header card.
        masterProgressCardItem.bindMission(
                missionId = viewState.id,
                maxProgression = viewState.maxProgression,
                hasClaimed = false,
                progressionProvider = progressionProvider,
                foregroundObservable = foregroundObservable
        )
    }

    /**
     * If the tag holds no MasterProgressCardItem, the visibility fraction is dropped.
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
        (view.getTag(MissionIds.master_card_animation_tag) as? MasterProgressCardItem)?.progressionState?.currentPercentVisibleHeight =
                percentVisibleHeight

    }
}
