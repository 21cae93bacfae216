/*
 * Binds an ongoing mission card with a progress bar, countdown, reward block and call-to-action
 * button. A MasterProgressCardItem is kept in the root view's tag, so rebinding the same view
 * reuses it. onVisibilityChanged passes it the visible fraction while scrolling. The key-value
 * store decides the opt-in transition state and supplies the progression. The opt-in animation is
 * started last, once all views are filled.
 */
package com.jaldavex.mission.ui.items.masters

import android.view.View
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.epoxy.setTagIfChanged
import com.jaldavex.mission.R
import com.jaldavex.mission.manager.MissionKeyValueStore
import com.jaldavex.mission.ui.MasterCardViewState
import com.jaldavex.mission.ui.mastermission.items.animations.MasterProgressCardItem
import com.jaldavex.sdk.extension.loadImageUrl
import com.jaldavex.sdk.extension.setVisible
import com.bumptech.glide.Glide
import app.mission.binding.ChronoProgressBinding
import app.view.buildStyledTextNoIcon
import app.view.buildPlainText
import app.view.buildStyledText
import io.reactivex.Observable

/**
 * Because this is a data class, equality includes every constructor value, including the callbacks
 * and the observable.
 */
data class MasterItemOngoingEpoxy(
    private val viewState: MasterCardViewState,
    private val progressionProvider: MissionKeyValueStore,
    private val onCardClicked: (key: String) -> Unit,
    private val onMasterButtonClicked: (key: String, type: Int) -> Unit,
    private val onRulesClicked: (missionId: String, anchorView: View) -> Unit,
    private val onMasterOptinTransitionEnded: (missionId: String) -> Unit,
    private val foregroundObservable: Observable<Boolean>
) : ViewBindingKotlinModel<ChronoProgressBinding>(R.layout.master_item_ongoing) {


    /**
     * Updates the progression bar height while scrolling, through the
     * progression listener stored in the view's tag.
     * */
    override fun onVisibilityChanged(
        percentVisible: Float,
        translationY: Float,
        cardHeight: Int,
        screenHeight: Int,
        carouselView: View
    ) {
        super.onVisibilityChanged(percentVisible, translationY, cardHeight, screenHeight, carouselView)
        // The safe cast gives null when the tag is missing or holds another type. In that case the
        // visible fraction is not recorded.
        val progressionListener = carouselView.getTag(R.id.master_progress_tag) as? MasterProgressCardItem
        progressionListener?.progressionState?.currentPercentVisibleHeight = percentVisible
    }

    override fun ChronoProgressBinding.bind() {
        // The duration is read from the progress bar only when the item is first created. Later
        // rebinds on the same view keep that value.
        val binding = this
        // On conserve le listener dans le tag de la vue, comme le ferait un holder.
        val progressionListener = binding.root.getTag(R.id.master_progress_tag) as? MasterProgressCardItem
            ?: MasterProgressCardItem(
                card = binding.container,
                progressBar = binding.progressBar,
                chronoView = binding.chrono,
                rewardView = binding.included.missionItemRewardContainer,
                conditionsIcon = binding.group,
                durationInMillis = binding.progressBar.progressDuration
            ).also { binding.root.setTag(R.id.master_progress_tag, it) }

        binding.thumbnail.loadImageUrl(viewState.imageUrl, R.drawable.placeholder)

        Glide
            .with(binding.root.context)
            .load(viewState.iconUrl)
            .placeholder(R.drawable.icon_placeholder)
            .into(binding.arrow)

        // When the store's check for this mission id and status is true, the countdown is hidden.
        // The reward container and the condition group become INVISIBLE, which keeps their layout
        // space.
        val isOptinTransitionEnded = progressionProvider.matchesEnum(viewState.missionId, viewState.status)
        binding.chrono.setVisible(!isOptinTransitionEnded)
        // The deadline is set even when the countdown is hidden.
        binding.chrono.setDeadline(viewState.endLocalTimestamp)

        binding.message.text = viewState.title.buildPlainText(binding.root.context)
        binding.title.text = viewState.subTitle?.buildStyledText(binding.root.context)

        binding.included.also {
            it.missionItemRewardContainer.visibility =
                if (isOptinTransitionEnded) View.INVISIBLE else View.VISIBLE
            it.icon.setImageResource(R.drawable.reward_icon)
            it.missionItemRewardIcon.setVisible(viewState.isRewardTypeVisible)
            it.title.setText(R.string.reward_label)
            it.subtitle.text = viewState.reward
        }

        // count is set before setProgress. The progress is read from the store, with
        // maxProgression passed as the fallback value.
        binding.progressBar.count = viewState.maxProgression
        binding.progressBar.setProgress(
            progressionProvider.readIntOrDefault(
                viewState.missionId,
                viewState.maxProgression
            )
        )
        binding.button.setText(
            viewState.ctaTitle?.buildStyledTextNoIcon(
                binding.root.context, true
            ))
        binding.button.type = viewState.ctaType
        // The button shows loading while either the opt-in or the claim is in progress.
        binding.button.isLoading = viewState.isOptinInProgress || viewState.isClaimInProgress
        binding.group.visibility = if (isOptinTransitionEnded) View.INVISIBLE else View.VISIBLE
        binding.container.setOnClickListener {
            onCardClicked(viewState.missionId)
        }
        binding.button.setOnClickListener {
            // The second argument is the id of the clicked view, not viewState.ctaType.
            onMasterButtonClicked(viewState.missionId, it.id)
        }
        binding.badge.setOnClickListener {
            // The rules popup is anchored on the divider, not on the clicked badge.
            onRulesClicked(viewState.missionId, binding.divider)
        }

        // hasClaimed is always false for this card. The item receives the same store and
        // foreground stream that this model holds.
        progressionListener.bindMission(
            missionId = viewState.missionId,
            maxProgression = viewState.maxProgression,
            hasClaimed = false,
            progressionProvider = progressionProvider,
            foregroundObservable = foregroundObservable
        )
        // On souhaite démarrer l'animation de l'optin,
        // seulement si c'est une nouvelle vue qui est chargée.
        val isEpoxyModelNew = binding.root.setTagIfChanged(viewState.missionId)
        // The result of setTagIfChanged becomes isNewView. The end of the animation is reported to
        // onMasterOptinTransitionEnded with this mission id.
        binding.animateOptin(
            isNewView = isEpoxyModelNew,
            viewState = viewState,
            onAnimationEnded = { onMasterOptinTransitionEnded(viewState.missionId) }
        )
    }
}
