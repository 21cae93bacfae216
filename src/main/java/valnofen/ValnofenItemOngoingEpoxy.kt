package valnofen

import android.view.View
import app.dialog.MessageType
import app.mission.binding.ViewFlipperBinding
import app.view.buildPlainText
import app.view.buildStyledButtonText
import app.view.buildStyledText
import app.view.flipWithForeground
import com.jaldavex.epoxy.EpoxyViewHelper
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.mission.MasterDrawables
import com.jaldavex.mission.MissionLayoutIds
import com.jaldavex.mission.MissionLayouts
import com.jaldavex.mission.ui.ValnofenCardViewState
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.loadImageUrl
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.setVisible
import com.bumptech.glide.Glide
import mission.MissionStatus2
import com.jakewharton.rxbinding3.view.clicks

data class ValnofenItemOngoingEpoxy(
    private val viewState: ValnofenCardViewState,
    private val onOptinClicked: (missionId: String) -> Unit,
    private val onCardClicked: (missionId: String) -> Unit,
    private val onRulesClicked: (missionId: String, view: View?) -> Unit,
    private val onClaimClicked: (missionId: String, buttonId: Int) -> Unit,
    private val onCardFlipped: (missionId: String) -> Unit
) : ViewBindingKotlinModel<ViewFlipperBinding>(MissionLayouts.valnofen_item_ongoing) {

    override fun ViewFlipperBinding.bindViewBinding() {
        // Both faces are filled before flipping, so either side shows current data.
        bindFront()
        bindBackSide()

        // isNewMission depends on whether the root's tag is changed to this id. It is shared by
        // the flip and the opt-in binding, so both decide on animation the same way.
        val isNewMission = EpoxyViewHelper.setTagIfChanged(root, viewState.id)
        flipWithForeground(
            pager = valnofenItemOngoingFlipper,
            frontSide = front.valnofenItemOngoingCard,
            frontSideCta = back.missionsRulesCard,
            frontSideDivider = front.valnofenItemForegroundAnimationFade,
            backSide = back.missionsRulesForegroundAnimationFade,
            isBackSideFirst = viewState.isShowingRules,
            isNewMission = isNewMission,
            animationDuration = root.context.resources.getInteger(MissionLayoutIds.missionLayoutId)
        )
        front.bindOptin(
            isNewMission = isNewMission,
            viewState = viewState,
            onOptinClicked = onOptinClicked
        )
    }

    private fun ViewFlipperBinding.bindBackSide() {
        back.rulesView.setViewState(viewState.rulesViewState)
        back.rulesButtons.setType(MessageType.ONLY_NEGATIVE)
        back.rulesButtons.setNegativeTextStr(viewState.rulesBtnText)
        // Tapping the rules card only reports a flip for this mission.
        back.missionsRulesCard.setOnClickListener { handleOptinClick(it) }
    }

    private fun ViewFlipperBinding.bindFront() {
        val binding = front
        binding.valnofenItemOngoingImage.loadImageUrl(viewState.imageUrl, placeholderResId = MasterDrawables.valnofen_image_placeholder)
        // Both containers get their visibility on every bind, so a recycled view never shows the
        // claim and ongoing layouts together.
        val isReadyToClaim = viewState.status == MissionStatus2.READY_TO_CLAIM
        binding.valnofenItemOngoingContainer.setVisible(!isReadyToClaim)
        // Alpha is reset on each bind, so an earlier change does not carry over.
        binding.valnofenItemOngoingContainer.alpha = 1f
        binding.valnofenItemClaimableContainer.setVisible(isReadyToClaim)
        binding.valnofenItemClaimableConfettis.setVisible(isReadyToClaim)
        binding.valnofenItemClaimableIcon.setVisible(isReadyToClaim)
        Glide.with(root.context)
            .load(viewState.iconUrl)
            .placeholder(MasterDrawables.valnofen_icon_placeholder)
            .into(if (isReadyToClaim) binding.valnofenItemClaimableIcon else binding.leftIcon)
        binding.valnofenItemOptinButton.text = viewState.ctaTitle?.processEmojis()
        binding.timerView.setEndTimestamp(viewState.endLocalTimestamp)
        binding.clippedText.text = viewState.title.buildPlainText(root.context)
        binding.headerText.text = viewState.subTitle?.buildStyledText(root.context)
        binding.valnofenItemOngoingPlacebetLabel.text = viewState.ctaTitle
        binding.conditionsView.setConditions(
            viewState.minOdds,
            viewState.minStake,
            viewState.minSelectionsCount,
            ::handleRulesClick
        )
        // The card is clickable only after opt-in and while the mission is not ready to claim.
        binding.valnofenItemOngoingCard.isEnabled = viewState.hasOptin && !isReadyToClaim
        binding.valnofenItemOngoingCard.setOnClickListener { handleCardClick(it) }
        binding.subtitleText.text = viewState.title.buildPlainText(root.context)
        binding.titleText.text =
            viewState.subTitle?.buildStyledText(
            root.context,
            drawableRes = MasterDrawables.claimable_text_icon
        )
        binding.valnofenItemClaimableButton.text = viewState.ctaTitle?.buildStyledButtonText(root.context, true)
        binding.valnofenItemClaimableButton.isLoading = viewState.isClaimInProgress
        binding.valnofenItemClaimableButton.clicks().subscribe { handleClaimClick(it) }.discardDisposable()
    }

    private fun handleRulesClick(v: View) {
        // The rules click is reported with no view, and before the flip.
        onRulesClicked.invoke(viewState.id, null)
        onCardFlipped.invoke(viewState.id)
    }

    private fun handleOptinClick(view: View) {
        onCardFlipped.invoke(viewState.id)
    }

    private fun handleCardClick(view: View) {
        onCardClicked.invoke(viewState.id)
    }

    private fun ViewFlipperBinding.handleClaimClick(any: Any) {
        // Passes the claim button's id so the caller can tell which view triggered the claim.
        onClaimClicked.invoke(viewState.id, front.valnofenItemClaimableButton.id)
    }
}
