/*
 * Renders a BetRecapUi into the layout that BetRecapBaseView provides, with each override filling
 * one area: title, message, first info (odds), second info (stake) and footer actions. The branch
 * taken in each area depends on the BetRecapInformationUi variant. Each variant's footer is
 * written to its own single, singles or multiple binding. bindActions also stores that binding's
 * share-click stream in onShareClickRelay, so callers must read it after binding, and system bets
 * never set it.
 */
package com.jaldavex.galsavex.feature.recap

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import app.lanvebex.BetFooterViewState
import com.jaldavex.galsavex.BettingSlipColors
import com.jaldavex.galsavex.BettingSlipDimens
import com.jaldavex.galsavex.BettingSlipDrawables
import com.jaldavex.galsavex.BettingSlipStrings
import com.jaldavex.galsavex.GalsaVexThemeIds
import com.jaldavex.mission.model.MissionEligibility
import com.jaldavex.sdk.extension.OccurrenceMode
import com.jaldavex.sdk.extension.colorAllOccurrences
import com.jaldavex.sdk.extension.getColor as getColorCompat
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.setRelativeSize
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.strikethroughMatches
import viewstate.MissionEligibilityViewState
import app.format.OddsFormatter
import app.format.CurrencyFormatter
import io.reactivex.Observable
import mission.calculateMaxReward
import java.math.BigDecimal

class GalsaVexRecapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BetRecapBaseView(context, attrs, defStyleAttr) {

    /**
     * Null until bindActions binds a single, singles or multiple footer. It is replaced on each
     * such bind, and a subscriber holding an older stream does not follow it.
     */
    var onShareClickRelay: Observable<Unit>? = null

    /**
     * Overrides that supply this recap's header animation, color and icon; the icon is left null.
     */
    override val headerAnimatedIcon: Int = GalsaVexThemeIds.theme
    override val color: Int = BettingSlipColors.recapColor
    override val icon: Int? = null

    /**
     * Runs with multipleBinding as receiver, which may be null. In that case the footer and share
     * stream are skipped, but the eligibility banner on binding is still updated.
     */
    private fun bindMultipleBet(
        isChallengeEligible: Boolean,
        safeBetEligible: MissionEligibility.Eligible?,
        stake: BigDecimal?
    ) = with(multipleBinding) {
        this?.footerView?.viewState = BetFooterViewState(
            footerVisible = true,
            shareButtonVisible = true,
            missionEligibilityViewState = MissionEligibilityViewState(
                isVisible = isChallengeEligible,
                imageRes = BettingSlipDrawables.challengeEligible
            )
        )
        onShareClickRelay = this?.footerView?.onShareClickRelay
        // The valnofen banner is visible only when a mission is passed. bind still runs without
        // one, with null icon, description and reward.
        binding.eligibilityView.setVisible(safeBetEligible != null)
        binding.eligibilityView.bind(
            imageUrl = safeBetEligible?.icon,
            reward = safeBetEligible?.bettingSlip?.body,
            amount = safeBetEligible?.calculateMaxReward(stake)
        )
    }

    private fun bindSingleBet(isChallengeEligible: Boolean) {
        singleBinding?.footerView?.viewState = BetFooterViewState(
            footerVisible = true,
            shareButtonVisible = true,
            missionEligibilityViewState = MissionEligibilityViewState(
                isVisible = isChallengeEligible,
                imageRes = BettingSlipDrawables.challengeEligible
            )
        )
        onShareClickRelay = singleBinding?.footerView?.onShareClickRelay
    }

    private fun bindSinglesBet(isChallengeEligible: Boolean) {
        singlesBinding?.footerView?.viewState = BetFooterViewState(
            footerVisible = true,
            shareButtonVisible = true,
            missionEligibilityViewState = MissionEligibilityViewState(
                isVisible = isChallengeEligible,
                imageRes = BettingSlipDrawables.challengeEligible
            )
        )
        onShareClickRelay = singlesBinding?.footerView?.onShareClickRelay
    }

    override fun bindContent(betRecapUi: BetRecapUi) {
        binding.footerText.text = context.getString(BettingSlipStrings.recapBetMessage)
    }

    override fun bindFooter(betRecapUi: BetRecapUi) {
        val betRecapInformationUi = betRecapUi.betRecapInformation
        if (betRecapInformationUi is BetRecapInformationUi.SinglesBet ||
            betRecapInformationUi is BetRecapInformationUi.SystemBet
        ) {
            // Singles and system recaps have no odds cell: the first info is hidden and both
            // guidelines are inset by the same margin.
            val guidelineBegin = resources.getDimensionPixelOffset(BettingSlipDimens.recapGuidelineMargin)
            binding.startGuideline.setGuidelineBegin(guidelineBegin)
            binding.endGuideline.setGuidelineEnd(guidelineBegin)
            binding.firstInfo.makeGone()
        } else if (betRecapInformationUi is BetRecapInformationUi.MultipleBet) {
            val odds = OddsFormatter.formatOdds(betRecapUi.odds)
            // Boosted odds: the original odds are shown struck through next to the boosted ones
            binding.firstInfo.text = betRecapInformationUi.multiplusBoostedOdds?.let { multiplusBoostedOdds ->
                val boostedOdds = OddsFormatter.formatOdds(multiplusBoostedOdds.odds)
                val text = "$odds $boostedOdds"
                // Only the first match is styled. If both odds format to the same text, as in
                // "2.50 2.50", only the left copy is coloured and struck through; relative size 1f
                // leaves its size unchanged.
                SpannableString(text)
                    .colorAllOccurrences(odds, context.getColorCompat(BettingSlipColors.previousOdds), OccurrenceMode.FIRST)
                    .strikethroughMatches(odds, OccurrenceMode.FIRST)
                    .setRelativeSize(odds, 1f, OccurrenceMode.FIRST)
            } ?: odds
        } else {
            // Only single bets reach this branch; they show their odds plainly.
            binding.firstInfo.text = OddsFormatter.formatOdds(betRecapUi.odds)
        }
    }

    override fun bindOdds(betRecapUi: BetRecapUi) {
        binding.secondInfo.text = CurrencyFormatter.formatTwoPlaces(betRecapUi.stake)
        // Only singles and system recaps change the title to total stake, and other types keep the
        // view's current title. The free-bet icon is likewise only ever added here, never removed.
        if (betRecapUi.betRecapInformation is BetRecapInformationUi.SinglesBet ||
            betRecapUi.betRecapInformation is BetRecapInformationUi.SystemBet
        ) {
            binding.secondInfo.setTitle(BettingSlipStrings.recapTotalStake)
        }
        if (betRecapUi.isFreebet) {
            binding.secondInfo.setDrawableStart(BettingSlipDrawables.dradalor)
        }
    }

    override fun bindStatus(betRecapUi: BetRecapUi) {
        // Single and multiple recaps count as one bet; singles and system recaps hold several.
        val status = if (betRecapUi.betRecapInformation is BetRecapInformationUi.SingleBet ||
            betRecapUi.betRecapInformation is BetRecapInformationUi.MultipleBet
        ) BettingSlipStrings.recapStatusOneBet else BettingSlipStrings.recapStatusSeveralBets
        binding.titleText.text = context.getString(status)
    }

    override fun bindActions(betRecapUi: BetRecapUi) {
        // System bets bind no footer, so onShareClickRelay keeps whatever it held before.
        when (val it = betRecapUi.betRecapInformation) {
            is BetRecapInformationUi.SingleBet ->
                bindSingleBet(it.isChallengeEligible)
            is BetRecapInformationUi.SinglesBet ->
                bindSinglesBet(it.isChallengeEligible)
            is BetRecapInformationUi.MultipleBet ->
                bindMultipleBet(it.isChallengeEligible, it.safeBetEligible, betRecapUi.stake)
            is BetRecapInformationUi.SystemBet -> Unit
        }
    }

    /**
     * Touches only the single layout's footer; the singles and multiple footers stay as bound.
     */
    fun hideSingleFooter() {
        singleBinding?.footerView?.setVisible(false)
    }

    fun showHeaderAnimation() {
        // The animation is made visible before it starts playing.
        binding.animation.makeVisible()
        binding.animation.playAnimation()
    }
}
