/*
 * Drives the multiple betting slip screen, where one Bet covers every selection with a single
 * stake. onCreate combines the selection stream, the stake subject, the freebet toggle, two
 * mission-eligibility streams and bet settings. On each emission it revalidates the selections,
 * recomputes total odds into stakeRelay, refreshes the multiplus step fields and winnings, and
 * writes one view state. The fields currentBonus, nextBonusMilestone, bonusWinnings,
 * boostedWinnings, totalStake and totalWinning are shared between that pipeline and the placement
 * path. onPlaceBetClicked validates the stake, sends the bet and turns the summary into a
 * BettingSlipRecap; an IXRIZA rejection carries re-offer data that observeReOfferEvents can place
 * later. baseViewModel is lateinit and must be assigned before the bet, recap, bet-faster or
 * tooltip paths run.
 */
package com.jaldavex.galsavex.feature.multiple

import app.analytics.galsavex.BettingSlipAnalyticsTracker
import android.content.Context
import android.view.View
import balance2.BalanceManager
import app.autoaccept.AutoAcceptType
import app.zalritix.AppliedBetBonusInfo
import app.zalritix.BonusStep
import app.zalritix.FreebetMode
import app.betting.Bet
import app.betting.BetLiveFilter
import app.betting.BetType as BettingSlipType
import app.betting.BettingSlipWinnings
import app.betting.PlaceBetsSummary
import app.betting.SelectionStake
import app.betting.ValidityStatus as SelectionState
import app.betting.BetError as SelectionStatus
import app.betting.BetRejectReason as SubmitBetExceptionMode
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.core.ui.widget.stakefield.StakeFieldEvent
import com.jaldavex.galsavex.domain.BettingSlipManager
import com.jaldavex.galsavex.domain.models.BettingSlipRecap
import com.jaldavex.galsavex.domain.models.BoostedOdds
import com.jaldavex.galsavex.domain.models.Multipleplus
import com.jaldavex.galsavex.domain.models.ReOfferData
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.BaseBettingSlipViewModel
import com.jaldavex.galsavex.feature.BettingSlipBonusCalculator
import com.jaldavex.galsavex.feature.BettingSlipValidator as SelectionErrorChecker
import com.jaldavex.galsavex.feature.betfaster.BetFasterEvent
import com.jaldavex.galsavex.feature.recap.BetRecapEvent
import com.jaldavex.galsavex.feature.recap.BettingSlipBetInfos
import com.jaldavex.galsavex.feature.ixriza.ReOfferEvent
import com.jaldavex.mission.manager.MissionEligibilityManager
import com.jaldavex.mission.model.MissionEligibility
import com.jaldavex.sdk.android.ui.locker.UiLocker
import com.jaldavex.sdk.android.ui.locker.withUiLocker as lockUi
import com.jaldavex.sdk.extension.isFalse
import com.jaldavex.sdk.extension.roundToTwoDecimals
import com.jaldavex.sdk.extension.zeroAmount
import com.jaldavex.sdk.extension.zeroCurrency
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jaldavex.architecture.extensions.exhaustive
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import java.math.BigDecimal
import kotlin.math.roundToInt
import app.galsavex.errors.PlaceBetsErrorMapper as PlaceBetApiErrorChecker
import regulation.RegulationBehavior
import app.ixriza.ReOfferCalculator
import app.di.modules.BetsSettingsStore
import sport.SportIdMapper
import app.format.CurrencyFormatter
import app.injection2.SuggestedStakeStorage
import app.bet.status.anyMultipleNotCombinable
import app.bet.status.formatOrDash

/**
 * View model for the multiple betting slip. It combines selections, stake, dradalor toggle, mission
 * eligibility and bet settings into one state, and places a single Bet covering all selections.
 */
class BettingSlipMultipleViewModel(
    appContext: Context,
    private val bettingSlipManager: BettingSlipManager,
    private val missionEligibilityManager: MissionEligibilityManager,
    private val errorChecker: SelectionErrorChecker,
    private val multiplusManager: BettingSlipBonusCalculator,
    private val regulationBehavior: RegulationBehavior,
    private val balanceManager: BalanceManager,
    private val uiLocker: UiLocker,
    private val analyticsManager: BettingSlipAnalyticsTracker,
    private val reOfferHelper: ReOfferCalculator,
    private val betsSettingsManager: BetsSettingsStore,
    private val suggestedStakesRepository: SuggestedStakeStorage,
    private val userManager: UserSessionManager
) : FragmentBaseViewModel<BettingSlipMultipleViewState, DisplayState>(appContext, BettingSlipMultipleViewState()) {

    /**
     * Next multiplus step, null when none is found.
     */
    var nextBonusMilestone : BonusStep? = null
        private set

    /**
     * Step reached by the current selections, set in updateMultiplusState. Null means no multiplus
     * step applies, which hides the flat bonus block and every per-selection boosted odd.
     */
    var currentBonus : BonusStep? = null
        private set

    /**
     * Updated from hasMinSelections inside the place-bet response mapping and read by
     * trackBettingSlipSelections when analytics are sent.
     */
    private var isMultiplusEligible : Boolean = false
    /**
     * Bonus info from the latest bet settings; the recap reports multiplus eligibility only when
     * this is non-null.
     */
    private var appliedBetBonusInfo: AppliedBetBonusInfo? = null
    /**
     * Latest freebet mode from bet settings. In both winnings calculations the Freebet value
     * subtracts the stake, while any other mode keeps it.
     */
    private var freebetMode: FreebetMode = FreebetMode.Freebet

    /**
     * Shared slip view model that handles bet errors, recap UI, bet-faster and recap events, and
     * tooltip clicks; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var baseViewModel: BaseBettingSlipViewModel
    /**
     * Holds the combined total odds, not a stake: onCreate pushes total odds into it,
     * computeWinnings multiplies them by the stake, and both mission-eligibility streams receive
     * it. The zero default gives computeWinnings a value before the first emission.
     */
    private val stakeRelay = BehaviorRelay.createDefault(zeroAmount)

    /**
     * Stake from the latest combined emission, reused for placement, winnings, the recap,
     * suggested stakes and analytics.
     */
    private var totalStake = zeroAmount
    /**
     * Potential winnings shown on screen, written in onCreate and then again in
     * updateMultiplusState for the same emission.
     */
    private var totalWinning = zeroAmount
    /**
     * Capped flat multiplus bonus, added to stake times odds in computeWinnings when bonusWinnings
     * is null, and reset to zero when no step applies.
     */
    private var boostedWinnings : BigDecimal = zeroAmount
    /**
     * Total boosted odds under the boosted-odds regulation, otherwise null; it is also exposed as
     * totalBoostedOdds in the view state.
     */
    private var bonusWinnings : BigDecimal? = null

    /**
     * Built once, so every list controller created from it forwards deletes to the manager and
     * tooltip clicks to baseViewModel.
     */
    private val listCallbacks = BettingSlipMultipleListController.Factory(::onDeleteSelection, ::showTooltip)

    /**
     * Replays only the latest stake to new subscribers and starts at zero, so combineLatest can
     * emit before the user enters anything.
     */
    private val stakeObservable = ReplaySubject.createWithSize<BigDecimal>(1).apply { onNext(totalStake) }

    private fun handleStakeEvent(event: StakeFieldEvent) {
        when (event) {
            is StakeFieldEvent.StakeChanged -> {
                // A positive stake goes through setStake. Zero or a negative value emits zero
                // instead, so the pipeline recomputes with no stake rather than keeping the
                // previous one.
                if (event.stake > zeroAmount) setStake(event.stake) else stakeObservable.onNext(zeroAmount)
            }
            // Reset shows the loading display and leaves the stake subject unchanged.
            StakeFieldEvent.Reset -> sendEffect(DisplayState.DisplayLoading)
            is StakeFieldEvent.StakeFocused -> Unit // Do nothing
        }.exhaustive
    }

    /**
     * Tracks the attempt, builds one Bet from every selection and the current totalStake, sends
     * it, and turns any error response into a thrown exception. Winnings and reference odds are
     * computed before sending so a re-offer can be built from them.
     */
    private fun placeBetsApiCall(
        bettingSlipSelections: List<Selection>,
        numberOfupdatedSelections: SelectionStake,
    ): Single<PlaceBetsSummary> {
        trackBettingSlipSelections(bettingSlipSelections, numberOfupdatedSelections)
        val winnings = calculateBettingSlipWinnings(bettingSlipSelections)
        // Uses the boosted total odds when positive, otherwise the plain product of selection
        // odds, as the reference odds for a possible re-offer.
        val totalOddsPotentialWinnings = if (winnings.boostedOdds <= zeroCurrency) {
                BettingSlipOddsCalculator.calculateTotalOdds(bettingSlipSelections)
            } else {
                winnings.boostedOdds
            }
        val multiStake : Double = totalStake.toDouble()
        // The multiplus timeout is sent only when at least one selection is eligible; otherwise
        // the bet carries null.
        val multiplusStepLengthOrNull : Long? = if (multiplusManager.countEligibleSelections(bettingSlipSelections) > 0) {
            multiplusManager.timeout
        } else null

        // A single-element list: one Bet holds all selections, the whole stake as a Double and the
        // freebet flag as read from the manager at this moment.
        val bets = listOf(
            Bet(
                bettingSlipSelections,
                null,
                multiStake,
                multiplusStepLengthOrNull,
                bettingSlipManager.isFreebetToggled,
                null,
            )
        )
        return bettingSlipManager.placeBets2(bets)
            .map {
                // Check whether the response is valid.
                // Will raise an exception if there's an unexpected response
                isMultiplusEligible = multiplusManager.hasMinSelections(bettingSlipSelections)
                // mapPlaceBetsError returns null for a usable response. Any non-null exception is
                // thrown, so the Single fails and onPlaceBetClicked passes it to handleBetError.
                PlaceBetApiErrorChecker.mapPlaceBetsError(it, "multiple_live_bet", false)?.let { submitBetException ->
                    if (submitBetException.exceptionMode == SubmitBetExceptionMode.IXRIZA_ERROR) {
                        // For an IXRIZA rejection the exception is enriched with re-offer data.
                        // The steps run in order because each reads what the previous one set:
                        // first the offer state, then the adjusted stake, then the adjusted
                        // winnings computed from offerState's selections.
                        val reOfferData = reOfferHelper.createReOfferData(
                            submitBetException,
                            totalOddsPotentialWinnings,
                            winnings.potentialWinningsWithBonus,
                            freebetMode
                        )
                        reOfferData.offerState = reOfferHelper.updateBetWithSelection(
                            reOfferData,
                            bets,
                            submitBetException.reOfferResponseInError?.tokenDelay
                        )
                        reOfferData.adjustedStake = reOfferHelper.calculateReOfferOdds(reOfferData)
                        reOfferData.adjustedWinnings = reOfferHelper.calculatePotentialWinnings(reOfferData.offerState!!.selections, reOfferData.stake, reOfferData.newOdds, reOfferData.newPotentialWinnings)
                        // Thrown as a copy carrying reOfferData, so the error handler receives the
                        // offer together with the rejection.
                        throw submitBetException.copy(reOfferData = reOfferData)
                    } else
                        throw submitBetException
                }
                it
            }
    }

    /**
     * Sends an already-built re-offer Bet and passes true to the error mapper where the first
     * placement passes false. Any mapped error is thrown as-is, with no re-offer data attached.
     */
    private fun placeBetsReOffer(bet: Bet): Single<PlaceBetsSummary> {
        return bettingSlipManager.placeBets2(listOf(bet))
                .map {
                    // Check whether the response is valid
                    // Will raise an exception if there's an unexpected response
                    PlaceBetApiErrorChecker.mapPlaceBetsError(it, "multiple_live_bet", true)?.let { submitBetException ->
                        throw submitBetException
                    }
                    it
                }
    }

    /**
     * Computes winnings for the given selections from totalStake in one of four cases: freebet,
     * boosted odds, flat bonus, or plain stake times odds when findStepForSelections returns null.
     * E.g. stake 10 at odds 4.50 with no step gives 45.00.
     */
    private fun calculateBettingSlipWinnings(bettingSlipSelections: List<Selection>): BettingSlipWinnings {
        val result = BettingSlipWinnings()
        val totalOdds = BettingSlipOddsCalculator.calculateTotalOdds(bettingSlipSelections)
        val winnings = if (bettingSlipManager.isFreebetToggled) {
            if (freebetMode == FreebetMode.Freebet) {
                // Freebet mode does not return the stake. Stake 10 at odds 2.50 × 1.80 = 4.50
                // gives 45 - 10 = 35, while other dradalor modes give 45.
                totalStake.multiply(totalOdds).subtract(totalStake)
            } else {
                totalStake.multiply(totalOdds)
            }
        } else {
            // get corresponding bonus step
            multiplusManager.findStepForSelections(bettingSlipSelections)?.let { step ->
                if (regulationBehavior.hasMultiplusBoostedOdds) {
                    val boostedOdds =
                        multiplusManager.calculateTotalBonusOdds(
                            bettingSlipSelections,
                            step
                        ).roundToTwoDecimals()
                    result.boostedOdds = boostedOdds.roundToTwoDecimals()
                    totalStake.multiply(boostedOdds)
                } else {
                    // Otherwise the capped bonus is added on top, e.g. stake 10, odds 4.50 and a
                    // bonus of 3 give 45 + 3 = 48.
                    val bonus = multiplusManager.calculateCappedBonus(
                        bettingSlipSelections, step, totalStake
                    )
                    result.totalBonus = bonus.roundToTwoDecimals()
                    totalStake.multiply(totalOdds).add(bonus)
                }
            } ?: totalStake.multiply(totalOdds)
        }
        // When no boost set the odds, the plain total odds are reported, so callers get the odds
        // used for the calculation.
        if (result.boostedOdds <= zeroCurrency) {
            result.boostedOdds = totalOdds
        }
        // Only the final amount is rounded to two decimals; intermediate products keep full
        // precision.
        result.potentialWinningsWithBonus = winnings.roundToTwoDecimals()
        return result
    }

    /**
     * Uses the odds cached in stakeRelay and the multiplus fields left by updateMultiplusState,
     * not the selections themselves, so the result is only as fresh as those fields.
     */
    private fun computeWinnings(stake: BigDecimal, freebetOptin: Boolean) : BigDecimal {
        // Holds the combined odds pushed in onCreate. Without dradalor or bonus, odds 4.50 and
        // stake 10 give 45.00.
        val oddValue = stakeRelay.value!!
        val naiveWinnings = oddValue.multiply(stake)
        // Without dradalor, a non-null bonusWinnings is taken as the total boosted odds and
        // multiplied by the stake. Only when it is null is the flat boostedWinnings amount added
        // to stake × odds.
        return if (freebetOptin) {
            // Freebet mode does not return the stake, so it is taken off. Odds 3.00 and stake 10
            // give 30 - 10 = 20, while other dradalor modes keep the full 30.
            if (freebetMode == FreebetMode.Freebet) {
                naiveWinnings?.subtract(stake)
            } else {
                naiveWinnings
            }
        } else {
            // Tell whether there's a bonus applied.
            bonusWinnings
                ?.multiply(stake)
                ?: naiveWinnings?.add(boostedWinnings)
        }!!
    }

    private fun getBettingSlipRecap(
        places: PlaceBetsSummary,
        selections: List<Selection>
    ): BettingSlipRecap {
        // Merges the selection ids of every successful sub-bet without duplicates. reduce needs at
        // least one element, so this runs only on a summary with at least one success.
        val selectionKeys = places.successes.map { subBet ->
            subBet.betSelections.map { it.id }
        }.reduce { ids1, ids2 ->
            (ids1 + ids2).distinct()
        }

        // Only selections the server accepted count toward odds, winnings, bet infos and
        // analytics.
        val validSelections = selections.filter { selection -> selectionKeys.any { it == selection.id } }
        // Ended selections are added to the removal list even though no bet was placed on them.
        val endedSelections = selections.filter { it.status == SelectionState.ENDED }

        val betSelections = validSelections + endedSelections

        // Winnings are recomputed for the accepted selections only, using the current totalStake.
        val bettingSlipWinnings = calculateBettingSlipWinnings(validSelections)
        // Auto-accept is read from the first success only; a VOID type counts as not set.
        val safeBetAvailable = places.hasSuccesses() && places.successes[0].autoAcceptType != AutoAcceptType.VOID
        // Keeps the safe-bet eligibility only when the state holds an Eligible value, otherwise
        // null.
        val safeBetEligible = (getState().hasSafeBetEligible as? MissionEligibility.Eligible)
        val betIds = places.successes.map { it.stakeId }
        refreshRecapAnalytics(validSelections, betIds)
        // Each accepted selection is tracked, and every entry carries the slip-wide potential
        // winnings, not a per-selection figure.
        val betInfo = validSelections.map { selection ->
            analyticsManager.trackBettingSlipSelection(selection)
            BettingSlipBetInfos(
                isLive = selection.isLive,
                odds = selection.odds,
                multiplusEligible = selection.isBoosted,
                stake = selection.stake.toDouble(),
                potentialWinnings = bettingSlipWinnings.potentialWinningsWithBonus.toDouble(),
                isFreebet = selection.isFreebet,
                eventName = selection.eventName,
                competitionName = selection.competitionName,
                marketName = selection.marketName,
                selectionName = selection.name,
                sportEnum = SportIdMapper.fromId(selection.sportId),
                date = selection.eventDate
            )
        }

        val totalOdds = BettingSlipOddsCalculator.calculateTotalOdds(validSelections)
        val syntheticBettingType = BettingSlipType.MULTIPLE
        val syntheticTotalStake = totalStake
        val syntheticTotalWinnings = bettingSlipWinnings.potentialWinningsWithBonus
        // TYPE_LIVE when every accepted selection is live, TYPE_PRELIVE when none is, otherwise
        // TYPE_BOTH. An empty list matches the first branch, because all is true on an empty list.
        val liveFilter = when {
            validSelections.all { it.isLive } -> BetLiveFilter.TYPE_LIVE
            validSelections.all { !it.isLive } -> BetLiveFilter.TYPE_PRELIVE
            else -> BetLiveFilter.TYPE_BOTH
        }
        // The cashout flag receives whether every accepted selection is an outright.
        val isOutright = validSelections.all { it.isOutright }
        // The sport name is set only when all accepted selections share one name. E.g. two
        // football selections give football, while football plus tennis, or no selections, give
        // null.
        val syntheticSport: String? = if (validSelections.map { it.sportName }.distinct().size == 1) {
             validSelections[0].sportName
        } else {
            null
        }
        val refundIfVoidRequired = bettingSlipManager.isFreebetToggled
        val isMissionEligible = getState().hasMissionEligible
        // Recap multiplus eligibility needs applied bonus info and an eligible count of at least
        // minSelections.
        val recapBonus = appliedBetBonusInfo != null && multiplusManager.countEligibleSelections(validSelections) >= multiplusManager.minSelections
        // Multiplus details appear only when a flat bonus was paid and a step is current. Boosted
        // odds appear only when they beat the plain odds, e.g. 5.00 against 4.50.
        val multiplePlus = if (bettingSlipWinnings.totalBonus > zeroAmount && this.currentBonus != null) Multipleplus(this.currentBonus!!.percentage, bettingSlipWinnings.totalBonus) else null
        val boostedOdds = if (bettingSlipWinnings.boostedOdds > totalOdds && this.currentBonus != null) BoostedOdds(this.currentBonus!!.percentage, bettingSlipWinnings.boostedOdds) else null

        val betRecap = BettingSlipRecap(
            bettingSlipType = syntheticBettingType,
            selectionsToRemove = betSelections,
            odds = totalOdds,
            betInfos = betInfo,
            totalStake = syntheticTotalStake,
            totalWinning = syntheticTotalWinnings,
            isLive = liveFilter,
            isCashout = isOutright,
            sportName = syntheticSport,
            isFreebet = refundIfVoidRequired,
            hasSetAutoAccept = safeBetAvailable,
            isChallengeEligible = isMissionEligible,
            isEligibleMultiplus = recapBonus,
            safeBetEligible = safeBetEligible,
            multipleplus = multiplePlus,
            boostedOdds = boostedOdds
        )
        // Completed-slip analytics reuse the recap's own fields, so they match exactly what the
        // recap shows.
        analyticsManager.trackCompletedBettingSlip(
            betRecap.isLive,
            betRecap.bettingSlipType,
            betRecap.betInfos.size,
            betRecap.totalStake.toDouble(),
            betRecap.odds.toDouble(),
            betRecap.isCashout,
            betRecap.sportName,
            betRecap.isFreebet,
            null,
            betRecap.hasSetAutoAccept
        )

        return betRecap
    }

    private fun formatNextSelectionText(
        nextSelection: Int,
        nextBonusMilestone: BonusStep?,
        multipleNextText: String,
        singleNextText: String,
    ): String {
        // More than one missing selection uses the first template with both the count and the
        // percentage; otherwise the second template gets only the percentage. E.g. 2 missing at 10
        // percent fills the first with 2 and 10.
        return if (nextSelection > 1) {
            String.format(multipleNextText, nextSelection,
                nextBonusMilestone?.percentage?.toInt())
        } else {
            String.format(singleNextText, nextBonusMilestone?.percentage?.toInt())
        }
    }

    /**
     * Stake-too-low message carrying the minimum stake formatted to two decimal places.
     */
    private fun formatSelectionsText(): String {
        return String.format(
            getString(R.string.betting_slip_multiple_bonus_label),
            CurrencyFormatter.formatTwoPlaces(errorChecker.minimumStakeLimit)
        )
    }

    /**
     * Subscribes once on the computation scheduler and is disposed on destroy. The mission streams
     * also read stakeRelay and stakeObservable, and distinctUntilChanged stops repeated
     * eligibility values from rebuilding the whole state.
     */
    override fun onCreate() {
        Observable.combineLatest(
            bettingSlipManager.selectionsStream,
            stakeObservable,
            bettingSlipManager.isFreebetToggledStream(),
            missionEligibilityManager.observeMultipleFreebetEligibility(
                stakeRelay,
                stakeObservable,
                bettingSlipManager.isFreebetToggledStream()
            ).distinctUntilChanged(),
            missionEligibilityManager.observeSafeBetEligibility(
                stakeRelay,
                stakeObservable,
                bettingSlipManager.isFreebetToggledStream()
            ).distinctUntilChanged(),
            betsSettingsManager.settingsStream,
            {
                selections, stake, useFreebet, hasMissionEligible, safeBetEligible, betsSettings ->
                freebetMode = betsSettings.freebetMode
                appliedBetBonusInfo = betsSettings.appliedBetBonusInfo
                totalStake = stake
                // Each selection is revalidated against the full list and tagged with the current
                // freebet toggle.
                val updatedSelection = selections
                .map {
                    it.copy(
                        isFreebet = useFreebet,
                        errorStatus = errorChecker.validateMultipleSelection(it, selections)
                    )
                }

                // Multiplus qualification is set on the validated copies, and later steps count
                // eligibility from these copies.
                val updatedSelectionWithMultiplusStatus = updatedSelection
                    .map {
                        it.copy(
                            isAvailableForMultiplus = multiplusManager.isQualifying(it)
                        )
                    }

                val totalOdds = BettingSlipOddsCalculator.calculateTotalOdds(updatedSelectionWithMultiplusStatus)
                // Pushes the new odds before computing winnings, so computeWinnings and the
                // eligibility streams see them.
                stakeRelay.accept(totalOdds)
                // This uses the bonusWinnings and boostedWinnings left by the previous emission.
                // updateMultiplusState below recomputes totalWinning for the new selections.
                totalWinning = computeWinnings(stake, useFreebet)

                val stateAdapter = updatedSelectionWithMultiplusStatus.toSelectionUiList()
                    .map { getSelectionViewState(it, updatedSelectionWithMultiplusStatus) }
                // Order matters. checkGlobalError sets the error flags read by the winnings text
                // and button state below. updateMultiplusState must run before the hint and bonus
                // info, because they read nextBonusMilestone, currentBonus and boostedWinnings,
                // which it sets.
                checkGlobalError(updatedSelectionWithMultiplusStatus, totalOdds, stake)
                    updateMultiplusState(
                        selections = updatedSelectionWithMultiplusStatus,
                        useFreebet = useFreebet,
                    )
                    updateNextSelectionHint(updatedSelectionWithMultiplusStatus, useFreebet)
                    updateBonusInfo(useFreebet)
                val eligibleSelectionCount =
                    multiplusManager.countEligibleSelections(updatedSelectionWithMultiplusStatus)
                val stateWithBoostedOdds = stateAdapter.map {
                    // Per-selection boosted odds appear only with a current step, boosted-odds
                    // regulation, an eligible selection and no dradalor; otherwise they are null.
                    val boostedOdds = if (currentBonus===null || !regulationBehavior.hasMultiplusBoostedOdds ||
                        !multiplusManager.isQualifying(it.currentSelection) ||
                        useFreebet
                    ) null else {
                        val bigD = BigDecimal(it.currentSelection.odds.toString())
                        multiplusManager.applyBonusToOdds(bigD, currentBonus!!, eligibleSelectionCount)
                    }
                    it.copy(boostedOdds = boostedOdds)
                }
            // Shows a dash whenever the error container is visible; the state read here already
            // includes what checkGlobalError wrote.
            val winnings = if (getState().isErrorContainerVisible) "-" else totalWinning.formatOrDash()
            // The bet button needs a positive stake, no container error and no stake error. The
            // freebet opt-in shows only when the bets feature is on, the freebet balance is
            // positive and at least one selection exists.
            updateState {
                this.copy(
                    selections = stateWithBoostedOdds,
                    useFreebet = useFreebet,
                    totalOdds = totalOdds,
                    totalWinningValue = winnings,
                    isButtonBetEnabled = totalStake > zeroAmount && this.isErrorContainerVisible.isFalse() && this.errorStakeMessage == null,
                    hasMissionEligible = hasMissionEligible,
                    hasSafeBetEligible = safeBetEligible,
                    isEmptyViewDisplayed = selections.size < 1,
                    isFreebetOptinVisible = balanceManager.isBetsFeatureEnabled() && balanceManager.freebetBalance > 0.0 && selections.isNotEmpty(),
                    totalBoostedOdds = bonusWinnings
                )
            }
        })
            .subscribeOn(Schedulers.computation())
            .subscribe()
            .also(::addToDestroyDisposables)
    }

    /**
     * Maps each selection's validation to its row. Suspended and ended hide the odds and show a
     * message; not-combinable and single-only flag an error with an empty message but keep the
     * odds; anything else clears the error.
     */
    fun getSelectionViewState(
        selectionViewState: SelectionViewState,
        selections: List<Selection>
    ): SelectionViewState {
        val selectionStatus = errorChecker.validateMultipleSelection(selectionViewState.currentSelection, selections)
        return when (selectionStatus) {
            SelectionStatus.ERROR_SUSPENDED -> {
                selectionViewState.copy(
                    isErrorMessageVisible = true,
                    errorMessage = getString(R.string.betting_slip_error_suspended),
                    isOddsLabelVisible = false,
                    isOddsValueVisible = false
                )
            }
            SelectionStatus.ERROR_ENDED -> {
                selectionViewState.copy(
                    isErrorMessageVisible = true,
                    errorMessage = getString(R.string.betting_slip_error_ended),
                    isOddsLabelVisible = false,
                    isOddsValueVisible = false
                )
            }
            SelectionStatus.ERROR_MULTIPLE_NOT_COMBINABLE,
            SelectionStatus.ERROR_SINGLE_ONLY -> {
                selectionViewState.copy(
                    isErrorMessageVisible = true,
                    errorMessage = "",
                    isOddsLabelVisible = true,
                    isOddsValueVisible = true
                )
            }
            else -> {
                selectionViewState.copy(
                    isErrorMessageVisible = false,
                    errorMessage = "",
                    isOddsLabelVisible = true,
                    isOddsValueVisible = true
                )
            }
        }
    }

    /**
     * Translates slip-wide validation into the error container or the stake-error field. Each
     * branch clears the other kind, so at most one of them shows.
     */
    fun checkGlobalError(
        selections: List<Selection>, totalOdds: BigDecimal, stake: BigDecimal
    ) {
        when (errorChecker.validateMultipleBet(
            selections, totalOdds, stake)) {
            SelectionStatus.ERROR_MULTIPLE_NOT_COMBINABLE,
            SelectionStatus.ERROR_SINGLE_ONLY,
            SelectionStatus.ERROR_MULTIPLE_ALL_BET_CONTAINS_ERROR -> {
                updateState {
                    this.copy(
                        isErrorContainerVisible = true,
                        errorContainerMessage = getString(R.string.betting_slip_error_contains),
                        errorStakeMessage = null
                    )
                }
            }
            // This is the only error branch that disables the dradalor opt-in. It is turned back on
            // only in the valid-stake branch below.
            SelectionStatus.ERROR_MULTIPLE_LESS_THAN_TWO_VALID_SELECTION -> {
                updateState {
                    this.copy(
                        isFreebetOptinEnabled = false,
                        isErrorContainerVisible = true,
                        errorContainerMessage = getString(R.string.betting_slip_error_less_two),
                        errorStakeMessage = null
                    )
                }
            }
            SelectionStatus.ERROR_MULTIPLE_ALL_BET_SUSPENDED -> {
                updateState {
                    this.copy(
                        isErrorContainerVisible = true,
                        errorContainerMessage = getString(R.string.betting_slip_error_suspended_all),
                        errorStakeMessage = null
                    )
                }
            }
            // The boost-cap error goes on the stake field, not the container; updateMultiplusState
            // can set the same message.
            SelectionStatus.ERROR_MULTIPLE_BOOST_BONUS_HIGHER_THAN_MAX_BOOST_BONUS -> {
                updateState {
                    this.copy(
                        isErrorContainerVisible = false,
                        errorContainerMessage = "",
                        errorStakeMessage = getString(R.string.betting_slip_error_boost)
                    )
                }
            }
            SelectionStatus.ERROR_ODD_TOO_LOW -> {
                updateState {
                    val message = String.format(
                        getString(R.string.betting_slip_error_odd_low),
                        errorChecker.minimumOddsLimit
                    )
                    this.copy(
                        isErrorContainerVisible = true,
                        errorContainerMessage = message,
                        errorStakeMessage = null
                    )
                }
            }
            // The maximum is shown as a whole number, e.g. 1000.0 becomes 1000, while the minimum
            // in the previous branch is formatted unchanged.
            SelectionStatus.ERROR_ODD_TOO_HIGH -> {
                updateState {
                    val message = String.format(
                        getString(R.string.betting_slip_error_odd_high),
                        errorChecker.maximumOddsLimit.toInt()
                    )
                    this.copy(
                        isErrorContainerVisible = true,
                        errorContainerMessage = message,
                        errorStakeMessage = null
                    )
                }
            }
            SelectionStatus.ERROR_STAKE_TOO_LOW -> {
                updateState {
                    this.copy(
                        isErrorContainerVisible = false,
                        errorContainerMessage = "",
                        errorStakeMessage = formatSelectionsText()
                    )
                }
            }
            // A missing stake is treated like a valid slip, so no error shows before a stake is
            // entered.
            SelectionStatus.ERROR_STAKE_IS_NULL, SelectionStatus.STATUS_OK -> {
                updateState {
                    // Clears the error when stake is valid.
                    this.copy(
                        isFreebetOptinEnabled = true,
                        isErrorContainerVisible = false,
                        errorContainerMessage = "",
                        errorStakeMessage = null
                    )
                }
            }
            else -> {
                // Any other status replaces the whole view state with its defaults.
                updateState {
                    BettingSlipMultipleViewState()
                }
            }
        }
    }

    fun onShowInfoDialog() {
        sendEffect(
            DisplayState.DisplayInformationMessage(
                getString(R.string.dradalor_modal_title),
                getString(R.string.dradalor_modal_description),
                getString(R.string.dradalor_modal_action_button),
                true
            )
        )
    }

    fun onCloseCustomKeyboard() {
        sendEffect(DisplayState.DisplayNothing)
    }

    fun onDismissDisplay() {
        sendEffect(DisplayState.DisplayClosed)
    }

    /**
     * After a successful bet the overlay is simply cleared; otherwise the display is reported as
     * dismissed.
     */
    fun onShowClosedDisplay(betPlaced: Boolean) {
        if (betPlaced) {
            sendEffect(DisplayState.DisplayNothing)
        } else {
            sendEffect(DisplayState.DisplayDismissed)
        }
    }

    fun updateNextSelectionHint(selections: List<Selection>, useFreebet: Boolean) {
        // The hint is hidden when there is no next step, when a dradalor is used, or when
        // anyMultipleNotCombinable is true for the list.
        if (nextBonusMilestone == null || useFreebet || selections.anyMultipleNotCombinable()) {
            updateState {
                this.copy(
                multiplusBlockViewState = MultiplusBlockViewState(
                isVisible = false
                )
                )
            }
        } else {
            val multipleNextText: String
            val nextText: String
            // The regulation chooses which pair of string resources is used. In each pair the
            // first is the template for more than one missing selection and the second for exactly
            // one.
            if (regulationBehavior.hasMultiplusBoostedOdds) {
                multipleNextText = getString(R.string.betting_slip_next_plural)
                nextText = getString(R.string.betting_slip_next_plural_count)
            } else {
                multipleNextText = getString(R.string.betting_slip_next_singular)
                nextText = getString(R.string.betting_slip_next_singular_count)
            }
            // Selections still needed equal the step's count minus the eligible count. E.g. a step
            // at 5 with 3 eligible gives 2, which picks the first template.
            val nextSelection = nextBonusMilestone?.nbSelections!! - multiplusManager.countEligibleSelections(selections)
            updateState {
                this.copy(
                    multiplusBlockViewState = MultiplusBlockViewState(
                    isVisible = true,
                    text = formatNextSelectionText(nextSelection = nextSelection,
                    nextBonusMilestone = nextBonusMilestone, multipleNextText, nextText)
                    )
                )
            }
        }
    }

    /**
     * Shows or hides the four flat-bonus views together. The title is the current step's
     * percentage rounded, e.g. 12.6 gives 13%, and the value is boostedWinnings passed through
     * formatOrDash.
     */
    fun updateBonusInfo(freeMode: Boolean) {
        val displayState = shouldDisplayBonus(freeMode)
        // Display info only if bonus is activated.
        val bonusTitle = if (displayState)
            String.format(
                getString(R.string.betting_slip_bonus_percentage), "${currentBonus?.percentage?.roundToInt()}%")
        else EMPTY_STRING
        updateState {
            val bonusValue = boostedWinnings.formatOrDash()
            this.copy(
                isMultiplusIconLabelVisible = displayState,
                isMultiplusBonusTitleVisible = displayState,
                isMultiplusBonusValueVisible = displayState,
                isMultiplusIconVisible = displayState,
                multiplusBonusTitle = bonusTitle,
                multiplusBonusValue = bonusValue
            )
        }
    }

    /**
     * The flat bonus block shows only without boosted-odds regulation, with a current step and
     * without dradalor.
     */
    fun shouldDisplayBonus(freeMode: Boolean) : Boolean =
        !regulationBehavior.hasMultiplusBoostedOdds && currentBonus !== null && !freeMode

    /**
     * Returns the same factory instance on every call.
     */
    internal fun getListCallbacks(): BettingSlipMultipleListController.Factory {
        return listCallbacks
    }

    /**
     * Exposes the subject itself, so a caller can push stakes directly without setStake's check.
     */
    fun getStakeObservable(): ReplaySubject<BigDecimal> {
        return stakeObservable
    }

    /**
     * Negative stakes are ignored; zero is accepted and emitted.
     */
    fun setStake(stake: BigDecimal) {
        if (stake >= zeroAmount)
        stakeObservable.onNext(stake)
    }

    fun observeBetFasterEvents(legacyBettingSlipBetFasterEvents: Observable<BetFasterEvent>?) {
        // A null stream is ignored; otherwise binding is delegated to baseViewModel.
        legacyBettingSlipBetFasterEvents?.let { baseViewModel.bindBetFasterEvents(it) }
    }

    fun observeReOfferEvents(eventRelay: Observable<ReOfferEvent>) {
        // flatMapSingle keeps one subscription for all events. A refusal returns a Single that
        // never emits, so nothing reaches the subscriber. An error ends the whole stream, so later
        // events are handled only after another call. Disposed on pause.
        eventRelay
            .flatMapSingle { event ->
                when (event) {
                    is ReOfferEvent.OnReOfferAccepted -> {
                        sendEffect(DisplayState.DisplayNothing)
                        updateState { this.copy(isButtonBetLoading = true) }
                        trackReOfferAccepted(event.reOfferData)
                        // offerState was filled by placeBetsApiCall's re-offer branch before the
                        // exception reached the UI.
                        placeReOffer(event.reOfferData.offerState!!)
                    }
                    is ReOfferEvent.OnReOfferRefused -> {
                        trackReOfferRefused(event.reOfferData)
                        Single.never<BettingSlipRecap>()
                    }
                }.exhaustive
            }
            .subscribe({ recap ->
                sendEffect(DisplayState.DisplayRecap(baseViewModel.buildRecapUi(recap), recap, reOfferAccepted = true))
                updateState { this.copy(isButtonBetLoading = false) }
            }, { throwable ->
                baseViewModel.handleBetError(throwable, BettingSlipType.MULTIPLE)
                updateState { this.copy(isButtonBetLoading = false) }
            })
            .also(::addToPauseDisposables)
    }

    fun bindRecapEvents(recapEvent: Observable<BetRecapEvent>?, bettingSlipRecap: BettingSlipRecap, reOfferAccepted: Boolean) {
        // A null stream is ignored; otherwise the recap and re-offer flag are passed to
        // baseViewModel.
        recapEvent?.let { baseViewModel.bindRecapEvents(it, bettingSlipRecap, reOfferAccepted) }
    }

    fun bindStakeEvents(eventsObservable: Observable<StakeFieldEvent>) {
        eventsObservable
            .subscribe {
                // Every stake field event goes through handleStakeEvent; the subscription is
                // disposed on destroy.
                handleStakeEvent(it)
            }
            .also(::addToDestroyDisposables)
    }

    fun onPlaceBetClicked(
        stakeSelection: SelectionStake
    ) {
        // The stake and dradalor choice are checked before anything is sent. Selections are read
        // fresh once that check passes, not taken from the view state.
        errorChecker.checkSubmitBet(totalStake, bettingSlipManager.isFreebetToggled)
            .map {
                bettingSlipManager.selections
            }
            .flatMap { selections ->
                placeBetsApiCall(selections, stakeSelection)
                    .flatMap {
                        processBetsPlaced(it, selections)
                    }
            }
            .lockUi(uiLocker)
            .doOnSubscribe {
                // While the request runs the slip is locked: freebet opt-in, scrolling, stake
                // input and per-row delete and tooltip are disabled. The subscribe callback
                // re-enables them after both success and failure.
                sendEffect(DisplayState.DisplayNothing)
                updateState { this.copy(
                    isButtonBetLoading = true,
                    isFreebetOptinEnabled = false,
                    isListScrollable = false,
                    isStakeContainerEnabled = false,
                    selections = this.selections.map { selection -> selection.copy(isDeleteCrossEnabled = false, isTooltipEnabled = false) })
                }
            }
            .subscribe { recap, error ->
                if (error != null) {
                    // Errors, including a re-offer exception thrown by placeBetsApiCall, go to
                    // handleBetError.
                    baseViewModel.handleBetError(error, BettingSlipType.MULTIPLE)
                } else {
                    sendEffect(DisplayState.DisplayRecap(baseViewModel.buildRecapUi(recap), recap, reOfferAccepted = false))
                }
                updateState { this.copy(
                    isButtonBetLoading = false,
                    isFreebetOptinEnabled = true,
                    isListScrollable = true,
                    isStakeContainerEnabled = true,
                    selections = this.selections.map { selection -> selection.copy(isDeleteCrossEnabled = true, isTooltipEnabled = true) }) }
            }
            .also(::addToStopDisposables)
    }

    /**
     * Builds the recap. Only on success is totalStake stored as a suggested stake and the balance
     * refreshed.
     */
    private fun processBetsPlaced(places: PlaceBetsSummary, selections: List<Selection>): Single<BettingSlipRecap> {
        return Single
            .just(places)
            .map { getBettingSlipRecap(it, selections) }
            .doOnSuccess {
                suggestedStakesRepository.addStake(totalStake, "multiple_live_bet")
                balanceManager.refresh(true)
            }
    }

    /**
     * Reports the accepted bet, the stake for the logged-in user and the accepted selections. The
     * eligibility flag is true with at least one eligible selection.
     */
    private fun refreshRecapAnalytics(selections: List<Selection>, betIds: List<Long>) {
        analyticsManager.trackBetAccepted(
            selections,
            betIds,
            BettingSlipType.MULTIPLE,
            balanceManager.cashBalance,
            balanceManager.freebetBalance,
            multiplusManager.countEligibleSelections(selections) >= 1,
            bettingSlipManager.isFreebetToggled,
            null,
            totalStake.toDouble(),
            selections.size)
        analyticsManager.trackStake(
            userManager.userLoggedIn!!.user.userId,
            totalStake.toDouble(),
            bettingSlipManager.isFreebetToggled)
        analyticsManager.trackBettingSlipSelections(selections)
    }

    private fun trackReOfferAccepted(reOfferData: ReOfferData) {
        analyticsManager.trackReOfferAccepted(reOfferData, BettingSlipType.MULTIPLE, balanceManager.cashBalance, balanceManager.freebetBalance)
    }

    private fun trackReOfferRefused(reOfferData: ReOfferData) {
        analyticsManager.trackReOfferRefused(reOfferData, BettingSlipType.MULTIPLE, balanceManager.cashBalance, balanceManager.freebetBalance)
    }

    /**
     * Sends the try-place-bet event with the current balances, stake and freebet flag.
     */
    private fun trackBettingSlipSelections(selections: List<Selection>, stakeSelection: SelectionStake) {
        analyticsManager.trackTryPlaceBet(
            selections,
            BettingSlipType.MULTIPLE,
            balanceManager.cashBalance,
            balanceManager.freebetBalance,
            isMultiplusEligible,
            bettingSlipManager.isFreebetToggled,
            null,
            stakeSelection,
            totalStake.toDouble())
    }

    /**
     * Sends the re-offer bet under the UI lock and builds the recap from the bet's own selections
     * rather than the slip's.
     */
    private fun placeReOffer(bet: Bet): Single<BettingSlipRecap> {
        return placeBetsReOffer(bet)
            .flatMap { processBetsPlaced(it, bet.selections) }
            .lockUi(uiLocker)
    }

    /**
     * Sets currentBonus, nextBonusMilestone, bonusWinnings and boostedWinnings from the
     * selections, then recomputes totalWinning with them. The hint, bonus info and onCreate's
     * final state all read these fields.
     */
    fun updateMultiplusState(selections: List<Selection>, useFreebet: Boolean) {
        val currentStep = multiplusManager.findStepForSelections(selections)
        nextBonusMilestone = multiplusManager.findNextStep(selections)
        currentBonus = currentStep
        // bonusWinnings holds total boosted odds, later multiplied by the stake in
        // computeWinnings. It is null when dradalor is used, the regulation has no boosted odds, or
        // no step applies.
        bonusWinnings = if (regulationBehavior.hasMultiplusBoostedOdds && currentStep != null && !useFreebet) {
            multiplusManager.calculateTotalBonusOdds(selections, currentStep)
        } else null
        if (currentStep != null) {
            val eligibleOdds = multiplusManager.multiplyEligibleOdds(selections)
            // The boost return comes from the eligible odds and totalStake. When it exceeds
            // maxBonus under boosted-odds regulation with an available selection, the boost error
            // is shown on the stake field.
            val boostBonus = multiplusManager.calculateBonusReturn(eligibleOdds, totalStake, currentStep)
            if (selections.any { it.isAvailableForMultiplus } && regulationBehavior.hasMultiplusBoostedOdds &&
                boostBonus > multiplusManager.maxBonus
            ) {
                updateState { val viewState = this
                    viewState.copy(
                        isErrorContainerVisible = false,
                        errorContainerMessage = "",
                        errorStakeMessage = getString(R.string.betting_slip_error_boost)
                    )
                }
            }
            // boostedWinnings is stored capped; when no selection is available for multiplus it
            // keeps its previous value.
            if (selections.any { it.isAvailableForMultiplus }) {
                boostedWinnings = multiplusManager.capBonus(boostBonus)
            }
            totalWinning = computeWinnings(totalStake, useFreebet)
        } else {
            // With no current step the flat bonus is cleared before winnings are recomputed.
            boostedWinnings = zeroAmount
            totalWinning = computeWinnings(totalStake, useFreebet)
        }
    }

    private fun onDeleteSelection(selectionId: Long) {
        // Delete callback given to the list controller through listCallbacks; it only removes the
        // selection from the manager.
        bettingSlipManager.removeSelection(selectionId)
    }

    private fun showTooltip(view: View) {
        // Tooltip clicks are forwarded to baseViewModel, which must already be assigned.
        baseViewModel.onViewClicked(view)
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
