/*
 * Binds an ongoing safe-bet mission as a card with two sides: the front shows progress or a claim
 * state, and the back shows the rules. The front and back are filled first. The root is then
 * tagged with the mission id, which yields a new-mission flag that decides whether the flip and
 * the opt-in changes animate. Clicks on either side are routed to the supplied callbacks, always
 * with the mission id.
 */
package valnofen

import android.view.View
import message.MessageType
import app.mission.binding.ViewFlipperBinding
import app.view.buildPlainText
import app.view.buildStyledTextNoIcon
import app.view.buildStyledText
import app.view.flipWithForeground
import com.jaldavex.epoxy.setTagIfChanged
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.mission.MasterDrawables
import com.jaldavex.mission.MissionLayoutIds
import com.jaldavex.mission.MissionLayouts
import com.jaldavex.mission.ui.SafeBetCardViewState
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.loadImageUrl
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.setVisible
import com.bumptech.glide.Glide
import mission.MissionStatus2
import com.jakewharton.rxbinding3.view.clicks

data class ValnofenItemOngoingEpoxy(
    private val viewState: SafeBetCardViewState,
    private val onOptinClicked: (missionId: String) -> Unit,
    private val onCardClicked: (missionId: String) -> Unit,
    private val onRulesClicked: (missionId: String, view: View?) -> Unit,
    private val onClaimClicked: (missionId: String, buttonId: Int) -> Unit,
    private val onCardFlipped: (missionId: String) -> Unit
) : ViewBindingKotlinModel<ViewFlipperBinding>(MissionLayouts.valnofen_item_ongoing) {

    override fun ViewFlipperBinding.bindViewBinding() {
        bindFront()
        bindBackSide()

        // The result is used as the new-mission flag, so the flip and the opt-in changes animate
        // only when it is true.
        val isNewMission = root.setTagIfChanged(viewState.id)
        // The visible side follows isShowingRules. The flip duration comes from an integer
        // resource, converted to a Long.
        pager.flipWithForeground(
            viewFront = secondPage.progressionCard,
            viewBack = firstPage.constraintLayout,
            foregroundFront = secondPage.progressDivider,
            foregroundBack = firstPage.indicator,
            showBack = viewState.isShowingRules,
            animated = isNewMission,
            duration = root.context.resources.getInteger(MissionLayoutIds.missionLayoutId).toLong()
        )
        secondPage.bindOptin(
            isNewMission = isNewMission,
            viewState = viewState,
            onOptinClicked = onOptinClicked
        )
    }

    private fun ViewFlipperBinding.bindBackSide() {
        firstPage.rules.bindState(viewState.rulesViewState)
        firstPage.action.applyWidthFormat(MessageType.ONLY_NEGATIVE)
        firstPage.action.negativeTextStr = viewState.rulesBtnText
        // Tapping the back reports only a card flip, through onCardFlipped.
        firstPage.constraintLayout.setOnClickListener { handleOptinClick(it) }
    }

    private fun ViewFlipperBinding.bindFront() {
        val binding = secondPage
        binding.background.loadImageUrl(viewState.imageUrl, placeholder = MasterDrawables.valnofen_image_placeholder)
        // In the READY_TO_CLAIM state, the card, turnover image and reward views replace the
        // progression layout. The icon then loads into the reward view, and in any other state
        // into the collapse button.
        val isReadyToClaim = viewState.status == MissionStatus2.READY_TO_CLAIM
        binding.progressionLayout.setVisible(!isReadyToClaim)
        // Alpha is reset to full on every bind, so an alpha left on this view by an earlier bind
        // does not carry over.
        binding.progressionLayout.alpha = 1f
        binding.card.setVisible(isReadyToClaim)
        binding.turnoverImage.setVisible(isReadyToClaim)
        binding.reward.setVisible(isReadyToClaim)
        Glide.with(root.context)
            .load(viewState.iconUrl)
            .placeholder(MasterDrawables.valnofen_icon_placeholder)
            .into(if (isReadyToClaim) binding.reward else binding.collapseBtn)
        binding.actionBtn.setText(viewState.ctaTitle?.processEmojis())
        binding.progressionChrono.setDeadline(viewState.endLocalTimestamp)
        binding.trophiesValue.text = viewState.title.buildPlainText(root.context)
        binding.headerText.text = viewState.subTitle?.buildStyledText(root.context)
        binding.trophies.text = viewState.ctaTitle
        binding.missionConditions.bindConditions(
            viewState.minOdds,
            viewState.minStake,
            viewState.minSelectionsCount,
            ::handleRulesClick
        )
        // The card is clickable only when the mission has an opt-in and is not yet claimable.
        binding.progressionCard.isEnabled = viewState.hasOptin && !isReadyToClaim
        binding.progressionCard.setOnClickListener { handleCardClick(it) }
        binding.header.text = viewState.title.buildPlainText(root.context)
        binding.timerValue.text =
            viewState.subTitle?.buildStyledText(
            root.context,
            iconRes = MasterDrawables.claimable_text_icon
        )
        binding.turnoverBtn.setText(viewState.ctaTitle?.buildStyledTextNoIcon(root.context, true))
        binding.turnoverBtn.isLoading = viewState.isClaimInProgress
        // Each click on the claim button passes the button's own view id along with the mission
        // id.
        binding.turnoverBtn.clicks().subscribe { handleClaimClick(it) }.discardDisposable()
    }

    /**
     * A rules tap from the conditions view reports the rules with no view, then reports a flip.
     */
    private fun handleRulesClick(v: View) {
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
        onClaimClicked.invoke(viewState.id, secondPage.turnoverBtn.id)
    }
}
