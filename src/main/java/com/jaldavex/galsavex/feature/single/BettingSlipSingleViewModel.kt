/*
 * Drives the single-bet slip. onCreate combines the slip's selections, the freebet toggle and the
 * bet settings into view state. On each emission it applies the freebet and cashout settings,
 * validates every selection, recomputes the totals and looks up mission eligibility for selections
 * that changed. setStakeSelection checks the submission and places one bet per valid, staked
 * selection. It then builds a recap from the successful ones and sends it as DisplayRecap, or
 * sends SubmitBetError; a response with IXRIZA_ERROR is rethrown carrying re-offer data. Re-offer
 * dialog events come back through observeReOfferEvents and follow the same recap path. freebetMode
 * and totalStake are written by the stream and read by the placement code.
 */
package com.jaldavex.galsavex.feature.single

import android.content.Context
import android.view.View
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.domain.BettingSlipManager
import com.jaldavex.galsavex.domain.models.BettingSlipRecap
import com.jaldavex.galsavex.domain.models.ReOfferData
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.BettingSlipValidator
import com.jaldavex.galsavex.feature.recap.BettingSlipBetInfos
import com.jaldavex.galsavex.feature.ixriza.ReOfferEvent
import com.jaldavex.mission.manager.MissionEligibilityManager
import com.jaldavex.sdk.android.ui.locker.UiLocker
import com.jaldavex.sdk.android.ui.locker.withUiLocker as lockUi
import com.jaldavex.sdk.extension.zeroAmount as AMOUNT_ZERO
import com.jaldavex.sdk.extension.OccurrenceMode
import com.jaldavex.sdk.extension.replaceFirstMatching as addOrReplaceFirst
import com.jaldavex.sdk.extension.roundToTwoDecimals
import com.jaldavex.sdk.extension.zeroCurrency
import com.jaldavex.user.UserSessionManager
import com.google.android.material.textfield.TextInputEditText
import app.betting.Bet
import app.betting.BetLiveFilter
import app.betting.BetType
import app.betting.BetError as ErrorStatus
import app.betting.PlaceBetsSummary
import app.betting.SelectionStake
import app.betting.BetRejectReason as SubmitBetExceptionMode
import app.zalritix.FreebetMode
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.ixriza.ReOfferCalculator
import app.galsavex.errors.PlaceBetsErrorMapper as PlaceBetApiErrorChecker
import app.ui2.StyledTextFactory
import app.autoaccept.AutoAcceptType
import app.di.modules.BetsSettingsStore
import sport.SportIdMapper
import balance2.BalanceManager
import app.format.OddsFormatter
import app.format.CurrencyFormatter
import app.analytics.galsavex.BettingSlipAnalyticsTracker
import app.injection2.SuggestedStakeStorage
import mission.MissionMarketSelection
import com.jaldavex.architecture.extensions.exhaustive
import java.math.BigDecimal

class BettingSlipSingleViewModel(
    appContext: Context,
    private val analyticsManager: BettingSlipAnalyticsTracker,
    private val balanceManager: BalanceManager,
    private val betsSettingsManager: BetsSettingsStore,
    private val bettingSlipManager: BettingSlipManager,
    private val errorChecker: BettingSlipValidator,
    private val missionEligibilityManager: MissionEligibilityManager,
    private val reOfferHelper: ReOfferCalculator,
    private val spannableFactory: StyledTextFactory,
    private val suggestedStakesRepository: SuggestedStakeStorage,
    private val uiLocker: UiLocker,
    private val userManager: UserSessionManager
) : FragmentBaseViewModel<BettingSlipSingleViewState, BettingSlipSingleViewEffect>(
    appContext,
    BettingSlipSingleViewState()
) {
    /**
     * The fragment calls build() once per view. Stake edits and deletions go to
     * bettingSlipManager, while keyboard and tooltip requests return to the fragment as effects.
     */
    val listener =
        BettingSlipSingleListController.Builder(
            ::updateStake,
            ::onDeleteSelection,
            ::attachCustomKeyboard,
            ::showTooltip
        )

    /**
     * Holds the last value set by setStakeSelection; only trackBetsPlacing reads it.
     */
    private var stakeSelection = SelectionStake.SELECTION_STAKE_UNDEFINED

    /**
     * Written on each combined emission. setStakeSelection passes this cached totalStake to
     * checkSubmitBet instead of summing again.
     */
    private var totalStake = AMOUNT_ZERO
    private var totalWinning = AMOUNT_ZERO

    /**
     * Copied from the bet settings on each emission and used by every winnings calculation. It
     * stays Freebet until the first settings arrive.
     */
    private var freebetMode: FreebetMode = FreebetMode.Freebet

    /**
     * Holds the view state's selections as they were just before an emission rebuilt them, for the
     * change check that picks selections for mission lookups.
     */
    private var oldSelections = emptyList<Selection>()

    override fun onCreate() {
        // combineLatest emits once each of the three streams has emitted, then again on every
        // later emission of any of them. The whole list is rebuilt each time.
        addDisposable(
            Observable
                .combineLatest(
                    bettingSlipManager.selectionsStream,
                    bettingSlipManager.isFreebetToggledStream(),
                    betsSettingsManager.settingsStream
                ) { selections, useFreebet, betsSettings ->
                    freebetMode = betsSettings.freebetMode
                    // Read before updateState below replaces the list, so it still holds the
                    // previous emission's selections.
                    oldSelections = getState().selections.map { it.currentSelection }

                    val selectionsWithFreebetSet = selections
                        .map {
                            // Freebet needs both the settings and the toggle. Cashout needs both
                            // the selection and the settings, so either one being off hides it.
                            it.copy(
                                isFreebet = betsSettings.isFreebetEnabled && useFreebet,
                                isAvailableForCashout = it.isAvailableForCashout && betsSettings.isCashoutEnabled
                            )
                        }

                    // Totals use the adjusted copies, so turning freebet on lowers the winnings
                    // total in Freebet mode.
                    totalStake = computeTotalStake(selectionsWithFreebetSet)
                    totalWinning = computeTotalWinning(selectionsWithFreebetSet)

                    val selectionViewStates = selectionsWithFreebetSet
                        .toViewStates(freebetMode)
                        .map { checkError(it) }

                    // The bet button stays disabled while no valid selection has a stake. The
                    // opt-in also needs the feature flag, a positive freebet balance and at least
                    // one selection.
                    updateState {
                        this.copy(
                            selections = selectionViewStates,
                            useFreebet = betsSettings.isFreebetEnabled && useFreebet,
                            totalStakeValue = CurrencyFormatter.formatTwoPlaces(totalStake),
                            totalWinningValue = CurrencyFormatter.formatTwoPlaces(totalWinning),
                            isButtonBetEnabled = totalStake > AMOUNT_ZERO,
                            isFreebetOptinVisible = betsSettings.isFreebetEnabled && balanceManager.isBetsFeatureEnabled() && balanceManager.freebetBalance > 0.0 && selections.isNotEmpty(),
                            isEmptyViewVisible = selections.isEmpty(),
                            isListVisible = selections.isNotEmpty()
                        )
                    }
                    // Only selections that pass the next filter get a mission lookup. When the
                    // previous list is empty, all pass; otherwise a selection needs the same id in
                    // the previous list, a positive stake and a change. Example: previous [A stake
                    // 5] and new [A stake 10, B stake 3] leave only A. switchMap drops lookups
                    // still running for an older emission.
                    selectionsWithFreebetSet
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                // Only selections with a changed stake, odds, live or dradalor state are re-checked for missions
                .map { selections ->
                    selections.filter { oldSelections.isEmpty() || oldSelections.any { old -> old.id == it.id && it.stake > AMOUNT_ZERO && (old.stake != it.stake || old.odds != it.odds || (old.isLive != it.isLive || old.isFreebet != it.isFreebet)) } }
                }
                .switchMap { selections ->
                    Observable.fromIterable(
                        selections
                    )
                        .flatMap { selection ->
                            getMissionEligibility(selection)
                                .map {
                                    // The flag is set on the selection so that the next step can
                                    // compare it with what is shown.
                                    selection.copy(isEligibleForMission = it)
                                }
                        }
                        .map { selection ->
                            val selectionViewState =
                                getState().selections.find { it.id == selection.id }
                            // State changes only when the shown flag differs. A selection removed
                            // in the meantime is not found and is skipped.
                            if (selectionViewState != null && selectionViewState.isEligibleForMission != selection.isEligibleForMission) {
                                val newSelectionViewState = selectionViewState.copy(
                                    currentSelection = selection,
                                    isEligibleForMission = selection.isEligibleForMission
                                )
                                // The updated row also takes the newest selection copy; copy keeps
                                // the row's other fields.
                                updateState { val state = this
                                    state.copy(
                                        selections = state.selections.addOrReplaceFirst(
                                            newSelectionViewState
                                        ) { it.id == selectionViewState.id }
                                    )
                                }
                            }
                        }
                }
                .subscribe()
        )
    }

    /**
     * Translates the validator result into row flags. Blocking errors disable stake input and open
     * the error container. Only odds errors show the new-odds block. A stake below the minimum
     * keeps input enabled and shows its message at the stake field instead.
     */
    private fun checkError(selectionViewState: SelectionViewState): SelectionViewState {
        return when (errorChecker.validateSingleSelection(selectionViewState.currentSelection)) {
            ErrorStatus.ERROR_SUSPENDED -> {
                selectionViewState.copy(
                    stakeErrorMessage = null,
                    isStakeEnabled = false,
                    errorOddsIsVisible = false,
                    errorOdds = "",
                    errorMessage = getString(R.string.galsavex_selectionSuspendedError),
                    errorContainerIsVisible = true
                )
            }

            ErrorStatus.ERROR_ENDED -> {
                selectionViewState.copy(
                    stakeErrorMessage = null,
                    isStakeEnabled = false,
                    errorOddsIsVisible = false,
                    errorOdds = "",
                    errorMessage = getString(R.string.galsavex_selectionEndedError),
                    errorContainerIsVisible = true
                )
            }

            ErrorStatus.ERROR_ODD_TOO_LOW -> {
                selectionViewState.copy(
                    stakeErrorMessage = null,
                    isStakeEnabled = false,
                    errorOddsIsVisible = true,
                    errorOdds = buildPayoutMessage(selectionViewState.currentSelection.odds),
                    errorMessage = minOddsErrorMessage(selectionViewState.isLive),
                    errorContainerIsVisible = true
                )
            }

            ErrorStatus.ERROR_ODD_TOO_HIGH -> {
                selectionViewState.copy(
                    stakeErrorMessage = null,
                    isStakeEnabled = false,
                    errorOddsIsVisible = true,
                    errorOdds = buildPayoutMessage(selectionViewState.currentSelection.odds),
                    errorMessage = maxOddsErrorMessage(),
                    errorContainerIsVisible = true
                )
            }

            ErrorStatus.ERROR_STAKE_TOO_LOW -> {
                selectionViewState.copy(
                    stakeErrorMessage = stakeTooLowErrorMessage(),
                    isStakeEnabled = true,
                    errorOddsIsVisible = false,
                    errorOdds = "",
                    errorMessage = "",
                    errorContainerIsVisible = false
                )
            }

            ErrorStatus.STATUS_OK -> {
                selectionViewState.copy(
                    stakeErrorMessage = null,
                    isStakeEnabled = true,
                    errorOddsIsVisible = false,
                    errorOdds = "",
                    errorMessage = "",
                    errorContainerIsVisible = false
                )
            }

            else -> {
                // Any other status disables input and opens the error container with empty text.
                selectionViewState.copy(
                    stakeErrorMessage = null,
                    isStakeEnabled = false,
                    errorOddsIsVisible = false,
                    errorOdds = "",
                    errorMessage = "",
                    errorContainerIsVisible = true
                )
            }
        }
    }

    /**
     * The fragment calls this on list scroll and on resume; Dismiss hides the custom keyboard.
     */
    fun dismissCustomKeyboard() {
        sendEffect(BettingSlipSingleAction.Dismiss)
    }

    /**
     * True sends Dismiss, which hides the keyboard. False sends HideKeyboard, which the fragment
     * handles by closing the tooltip.
     */
    fun setFreebetOptin(optin: Boolean) {
        sendEffect(
            if (optin) BettingSlipSingleAction.Dismiss
            else BettingSlipSingleAction.HideKeyboard
        )
    }

    /**
     * Only selections that pass validation count. Example: A with stake 10 is valid and B with
     * stake 5 is suspended, so the total is 10. A stake below the minimum is left out too.
     */
    private fun computeTotalStake(selections: List<Selection>): BigDecimal {
        return selections.filter {
            errorChecker.validateSingleSelection(it) == ErrorStatus.STATUS_OK
        }.map { it.stake }.fold(AMOUNT_ZERO) { acc, stake -> acc.add(stake) }
    }

    /**
     * Uses the same validity filter as computeTotalStake. Each product is rounded to two decimals
     * before the freebet stake is taken off and before summing.
     */
    private fun computeTotalWinning(selections: List<Selection>): BigDecimal {
        return selections.filter {
            errorChecker.validateSingleSelection(it) == ErrorStatus.STATUS_OK
        }.map {
            // Example: stake 10 at odds 2.5 gives 25.00. For a dradalor in Freebet mode the stake
            // is not returned, so the result is 15.00.
            it.stake.multiply(it.odds.toBigDecimal()).roundToTwoDecimals()
                .subtract(
                    if (it.isFreebet && freebetMode == FreebetMode.Freebet) it.stake
                    else AMOUNT_ZERO
                )
        }.fold(AMOUNT_ZERO) { acc, winning -> acc.add(winning) }
    }

    private fun showTooltip(view: View) {
        sendEffect(BettingSlipSingleAction.ShowTooltip(view))
    }

    /**
     * The stake and deletion callbacks change bettingSlipManager only; this view model's state is
     * not updated here.
     */
    private fun onDeleteSelection(id: Long) {
        bettingSlipManager.removeSelection(id)
    }

    private fun updateStake(id: Long, stake: BigDecimal) {
        bettingSlipManager.updateStake(id, stake)
    }

    private fun attachCustomKeyboard(textField: TextInputEditText) {
        sendEffect(BettingSlipSingleAction.AttachCustomKeyboard(textField))
    }

    /**
     * Runs when the bet button is pressed. The chain checks the submission against the cached
     * total and picks the valid selections that have a stake at that moment. It then places them,
     * builds the recap and locks the UI through uiLocker.
     */
    fun setStakeSelection(stakeSelection: SelectionStake) {
        this.stakeSelection = stakeSelection

        addToDestroyDisposables(errorChecker.checkSubmitBet(totalStake, bettingSlipManager.isFreebetToggled)
            .map { bettingSlipManager.selections
                .filter { errorChecker.validateSingleSelection(it) == ErrorStatus.STATUS_OK && it.stake > AMOUNT_ZERO } }
            .flatMap { selections ->
                callPlaceBetsApi(selections)
                    .flatMap { summary ->
                        processBetsPlaced(summary, selections)
                    }
            }
            .lockUi(uiLocker)
            .doOnSubscribe {
                // Runs at subscription, before the check and the request. The keyboard is hidden,
                // and the button, opt-in, scrolling and every row's delete, tooltip and stake
                // input are frozen.
                sendEffect(BettingSlipSingleAction.Dismiss)
                updateState { val state = this
                    state.copy(
                        isButtonBetLoading = true,
                        isFreebetOptinEnabled = false,
                        isListScrollable = false,
                        selections = state.selections.map {
                            it.copy(
                                isDeleteCrossEnabled = false,
                                isTooltipEnabled = false,
                                isStakeEnabled = false
                            )
                        })
                }
            }
            .subscribe { t1, t2 ->
                if (t2 == null) sendEffect(BettingSlipSingleAction.DisplayRecap(t1, false))
                else sendEffect(BettingSlipSingleAction.SubmitBetError(t2))
                // Unfreezes after success or failure. Stake input is re-derived through
                // checkError, so rows that fail validation stay disabled. A failure anywhere in
                // the chain, including one thrown while checking the response, arrives as
                // SubmitBetError; success shows the recap with reOfferAccepted false.
                updateState { val state = this
                    state.copy(
                        isButtonBetLoading = false,
                        isFreebetOptinEnabled = true,
                        isListScrollable = true,
                        selections = state.selections.map {
                            it.copy(
                                isDeleteCrossEnabled = true,
                                isTooltipEnabled = true,
                                isStakeEnabled = checkError(it).isStakeEnabled
                            )
                        })
                }
            }
        )
    }

    /**
     * Tracks the attempt first, then sends one Bet per selection in a single placeBets2 call, each
     * holding that selection and its stake as a double. Example: three selections make three bets.
     * The response is checked with re-offer handling.
     */
    private fun callPlaceBetsApi(selections: List<Selection>): Single<PlaceBetsSummary> {
        trackBetsPlacing(selections)
        val bets = selections.map { selection ->
            Bet(
                listOf(selection),
                null,
                selection.stake.toDouble(),
                null,
                bettingSlipManager.isFreebetToggled,
                null
            )
        }
        return bettingSlipManager.placeBets2(bets)
            .map { checkSingleBetResponseWithReOffer(it, bets) }
    }

    /**
     * On success, the stakes of all submitted selections, not only the successful ones, are saved
     * as suggestions, and the balance is refreshed.
     */
    private fun processBetsPlaced(
        summary: PlaceBetsSummary,
        selections: List<Selection>
    ): Single<BettingSlipRecap> = Single.just(summary)
        .map { getBettingSlipRecap(it, selections) }
        .doOnSuccess {
            saveStakes(selections.map { it.stake })
            balanceManager.refresh(true)
        }

    /**
     * An error from a placement ends this subscription, so later events from the same dialog are
     * not handled.
     */
    fun observeReOfferEvents(eventRelay: Observable<ReOfferEvent>) {
        addDisposable(
            eventRelay
                .flatMapSingle { reOfferEvent ->
                    when (reOfferEvent) {
                        is ReOfferEvent.OnReOfferAccepted -> {
                            sendEffect(BettingSlipSingleAction.Dismiss)
                            updateState { this.copy(isButtonBetLoading = true) }
                            trackReOfferAccepted(reOfferEvent.reOfferData)
                            // offerState must be non-null; checkSingleBetResponseWithReOffer sets
                            // it when it builds a re-offer, and !! throws otherwise.
                            placeReOffer(reOfferEvent.reOfferData.offerState!!)
                        }

                        is ReOfferEvent.OnReOfferRefused -> {
                            trackReOfferRefused(
                                reOfferEvent.reOfferData
                            )
                            // never emits, so a refusal leaves the state untouched and is only
                            // tracked.
                            Single.never<BettingSlipRecap>()
                        }
                    }.exhaustive
                }
                .subscribe(
                    this::onBetPlacedSuccess,
                    this::onBetPlacedError
                )
        )
    }

    /**
     * Recaps sent from here are marked as coming from an accepted re-offer.
     */
    private fun onBetPlacedSuccess(recap: BettingSlipRecap) {
        sendEffect(BettingSlipSingleAction.DisplayRecap(recap, true))
        updateState {
            this.copy(isButtonBetLoading = false)
        }
    }

    private fun onBetPlacedError(throwable: Throwable) {
        sendEffect(BettingSlipSingleAction.SubmitBetError(throwable))
        updateState {
            this.copy(isButtonBetLoading = false)
        }
    }

    /**
     * The recap uses the selections held by the re-offer bet, and the UI stays locked while that
     * bet is placed.
     */
    private fun placeReOffer(bet: Bet) =
        callPlaceReOffer(bet)
            .flatMap { processBetsPlaced(it, bet.selections) }
            .lockUi(uiLocker)

    /**
     * Sends the re-offered bet alone. Its response is checked without building a new re-offer.
     */
    private fun callPlaceReOffer(bet: Bet) = bettingSlipManager.placeBets2(listOf(bet))
        .map { checkSingleBetResponse(it) }

    /**
     * mapPlaceBetsError yields null when the summary carries no error; otherwise the error is
     * thrown, which fails the Single.
     */
    private fun checkSingleBetResponse(it: PlaceBetsSummary): PlaceBetsSummary {
        PlaceBetApiErrorChecker.mapPlaceBetsError(it, SINGLE_TYPE_BET, true)
            ?.let {
                throw it
            } ?: return it
    }

    /**
     * Works like checkSingleBetResponse, except that an IXRIZA_ERROR is rethrown as a copy
     * carrying re-offer data. That data is built from the error and the bets just sent, and the
     * rebuilt bet is stored in offerState, which observeReOfferEvents reads from accepted events.
     * Any other error is rethrown as it is.
     */
    private fun checkSingleBetResponseWithReOffer(
        it: PlaceBetsSummary,
        bets: List<Bet>
    ): PlaceBetsSummary {
        PlaceBetApiErrorChecker.mapPlaceBetsError(it, SINGLE_TYPE_BET, false)
            ?.let {
                when (it.exceptionMode) {
                    SubmitBetExceptionMode.IXRIZA_ERROR -> {
                        val reOfferData = reOfferHelper.createReOfferFromError(
                            it,
                            bets,
                            freebetMode
                        )

                        // The token delay comes from the error's re-offer response and may be
                        // null.
                        reOfferData.offerState =
                            reOfferHelper.rebuildBetForReOffer(
                                reOfferData,
                                bets,
                                it.reOfferResponseInError?.tokenDelay
                            )
                        throw it.copy(reOfferData = reOfferData)
                    }

                    else -> throw it
                }
            } ?: return it
    }

    /**
     * Receives only the successful selections and their bet infos from getBettingSlipRecap.
     */
    private fun buildBettingSlipRecap(
        selections: List<Selection>,
        betInfos: List<BettingSlipBetInfos>,
        hasSetAutoAccept: Boolean
    ): BettingSlipRecap {
        // Sends one completed-slip event per staked selection, each reporting the number of bets
        // in the recap.
        selections.filter { it.stake > AMOUNT_ZERO }.forEach { selection ->
            analyticsManager.trackCompletedBettingSlip(
                if (selection.isLive) BetLiveFilter.TYPE_LIVE else BetLiveFilter.TYPE_PRELIVE,
                BetType.SINGLE,
                betInfos.size,
                selection.stake.toDouble(),
                selection.odds,
                selection.isAvailableForCashout,
                selection.sportName,
                selection.isEligibleForMultiplus,
                null,
                selection.isFreebet
            )
        }

        // betInfos must be non-empty: reduce throws on an empty list, which fails the placement
        // Single.
        val totalStake = betInfos.map { it.stake.toBigDecimal() }.reduce { acc, d -> acc.add(d) }
        val totalWinning = betInfos.map { it.potentialWinnings.toBigDecimal() }
            .reduce { acc, d -> acc.add(d) }
            .subtract(
                if (bettingSlipManager.isFreebetToggled && freebetMode == FreebetMode.Freebet) totalStake
                else AMOUNT_ZERO
            )

        // Example: two bets on the same sport, one live and one prematch, give SINGLES, odds
        // zeroCurrency, TYPE_BOTH, that sport name and null contestants. A single bet keeps its
        // own odds and contestants.
        return BettingSlipRecap(
            bettingSlipType = if (betInfos.size > 1) BetType.SINGLES else BetType.SINGLE,
            selectionsToRemove = selections,
            odds = if (betInfos.size == 1) betInfos.first().odds.toBigDecimal() else zeroCurrency,
            betInfos = betInfos,
            totalStake = totalStake,
            totalWinning = totalWinning,
            isLive = if (betInfos.all { it.isLive }) BetLiveFilter.TYPE_LIVE
            else if (betInfos.all { !it.isLive }) BetLiveFilter.TYPE_PRELIVE
            else BetLiveFilter.TYPE_BOTH,
            isCashout = selections.all { it.isAvailableForCashout },
            hasSetAutoAccept = hasSetAutoAccept,
            sportName = if (selections.map { it.sportName }.distinct().size == 1) {
                // Index 0 exists because one distinct name implies a non-empty list.
                selections[0].sportName
            } else null,
            isFreebet = bettingSlipManager.isFreebetToggled,
            isChallengeEligible = selections.any { selection -> selection.isEligibleForMission },
            contestant1 = if (betInfos.size == 1) {
                betInfos.first().contestant1
            } else null,
            contestant2 = if (betInfos.size == 1) {
                betInfos.first().contestant2
            } else null
        )
    }

    /**
     * Only selections whose id appears in a successful bet are kept (each single bet holds one
     * selection, so no id is in every bet once two or more are placed).
     */
    private fun getBettingSlipRecap(
        summary: PlaceBetsSummary,
        selections: List<Selection>
    ): BettingSlipRecap {
        // Ids of the selections present in any successful bet
        val betSelectionIds = summary.successes.map { success -> success.betSelections.map { it.id } }
            .flatten()

        // Keeps the request's selections whose id shows up in any successful bet; a selection
        // whose bet failed is dropped.
        val successfulSelections = selections
            .filter { selection ->
                betSelectionIds.any { it == selection.id }
            }

        // Bet ids for analytics come from each success's stakeId, in the order of the successes.
        trackBetsPlaced(successfulSelections, summary.successes.map { it.stakeId })
        analyticsManager.trackBettingSlipSelections(successfulSelections)

        // The first filter keeps everything and only tracks each successful selection; the second
        // filter then drops zero stakes.
        return successfulSelections
            .filter {
                trackWinningSingleBet(summary, it)
                analyticsManager.trackBettingSlipSelection(it)

                true
            }.filter { it.stake > AMOUNT_ZERO }.map {
                // Odds come from the placed bet in the summary, not from the slip, with 0.0 when
                // no match is found.
                val odds = summary.successes.map { success -> success.betSelections }.flatten()
                    .firstOrNull { placed -> placed.id == it.id }?.odds ?: 0.0
                // Example: odds 3.0 and stake 10 give winnings of 30.00, or 20.00 for a freebet in
                // Freebet mode. Contestants are filled only when at least two are listed, taking
                // the first two.
                BettingSlipBetInfos(
                    isLive = it.isLive,
                    odds = odds,
                    multiplusEligible = it.isEligibleForMultiplus,
                    stake = it.stake.toDouble(),
                    potentialWinnings = odds.toBigDecimal().multiply(it.stake)
                        .subtract(
                            if (it.isFreebet && freebetMode == FreebetMode.Freebet) it.stake
                            else AMOUNT_ZERO
                        )
                        .roundToTwoDecimals().toDouble(),
                    isFreebet = it.isFreebet,
                    eventName = it.eventName,
                    competitionName = it.competitionName,
                    marketName = it.marketName,
                    selectionName = it.name,
                    contestant1 = if (it.contestants.size >= 2) it.contestants[0] else null,
                    contestant2 = if (it.contestants.size >= 2) it.contestants[1] else null,
                    sportEnum = SportIdMapper.fromId(it.sportId),
                    date = it.eventDate
                )
            }.run {
                // When hasSuccesses() is false, the index is not read and auto-accept is false;
                // otherwise it is true when the first success's type is not VOID.
                buildBettingSlipRecap(
                    successfulSelections,
                    this,
                    summary.hasSuccesses() && summary.successes[0].autoAcceptType != AutoAcceptType.VOID
                )
            }
    }

    /**
     * The selection's id, live flag, odds and stake are wrapped as single-value streams, while the
     * freebet toggle is passed as its live stream.
     */
    private fun getMissionEligibility(selection: Selection): Observable<Boolean> = missionEligibilityManager
        .observeSingleFreebetEligibility(
            Observable.just(MissionMarketSelection(selection.id, selection.isLive)),
            Observable.just(BigDecimal(selection.odds.toString())),
            Observable.just(selection.stake),
            bettingSlipManager.isFreebetToggledStream()
        )

    /**
     * Uses the same formula as the bet infos' potential winnings, but gives zero when the
     * selection is in no success.
     */
    private fun trackWinningSingleBet(
        summary: PlaceBetsSummary,
        selection: Selection
    ) {
        val winnings = summary.successes.map { it.betSelections }.flatten()
            .firstOrNull { it.id == selection.id }?.odds
            ?.toBigDecimal()?.multiply(selection.stake)
            ?.subtract(
                if (selection.isFreebet && freebetMode == FreebetMode.Freebet) {
                    selection.stake
                } else {
                    AMOUNT_ZERO
                }
            )?.roundToTwoDecimals() ?: AMOUNT_ZERO

        // Requires a logged-in user; !! throws when userLoggedIn is null.
        analyticsManager.trackStake(
            userManager.userLoggedIn!!.user.userId,
            winnings.toDouble(),
            bettingSlipManager.isFreebetToggled
        )
    }

    /**
     * Stakes are stored under SINGLE_TYPE_BET, the same key the fragment gives the keyboard.
     */
    private fun saveStakes(stakes: List<BigDecimal>) {
        suggestedStakesRepository.addStakes(stakes, SINGLE_TYPE_BET)
    }

    /**
     * Builds the label, a newline and the formatted odds. It then colours the last occurrence of
     * the odds text and sets its font and size, so a label containing the same text keeps its own
     * styling.
     */
    private fun buildPayoutMessage(odds: Double): CharSequence {
        val formatText = getString(R.string.galsavex_newOddsLabel)
        val formattedOdds = OddsFormatter.formatOdds(odds)

        return spannableFactory.styled(formatText + "\n" + formattedOdds)
            .markerFirst(
                formattedOdds,
                getColor(R.color.galsavex_oddsHighlight),
                OccurrenceMode.LAST
            )
            .targetTypeface(formattedOdds, getFont(R.font.odds), OccurrenceMode.LAST)
            .targetSized(
                formattedOdds,
                getDimensionPixelSize(R.dimen.galsavex_oddsTextSize),
                OccurrenceMode.LAST
            )
    }

    private fun maxOddsErrorMessage(): String {
        return getString(R.string.galsavex_maximumOddsLimitError) + " " + OddsFormatter.formatOdds(errorChecker.maximumOddsLimit)
    }

    /**
     * Live and prematch selections can have different minimum odds, which errorChecker chooses.
     */
    private fun minOddsErrorMessage(isLive: Boolean): String {
        return getString(R.string.galsavex_minimumOddsLimitError) + " " + OddsFormatter.formatOdds(
            errorChecker.getMinimumOddsLimitFor(isLive)
        )
    }

    /**
     * The resource string must hold a format placeholder for the formatted minimum stake.
     */
    private fun stakeTooLowErrorMessage(): String {
        return String.format(
            getString(R.string.galsavex_minimumStakeLimitError),
            CurrencyFormatter.formatTwoPlaces(errorChecker.minimumStakeLimit)
        )
    }

    /**
     * Only sends Dismiss; isButtonBetLoading is not changed here.
     */
    fun hideLoading() {
        sendEffect(BettingSlipSingleAction.Dismiss)
    }

    private fun trackBetsPlaced(
        selections: List<Selection>,
        betIds: List<Long>
    ) {
        analyticsManager.trackBetAccepted(
            selections,
            betIds,
            BetType.SINGLE,
            balanceManager.cashBalance,
            balanceManager.freebetBalance,
            false,
            bettingSlipManager.isFreebetToggled,
            null,
            null,
            selections.size
        )
    }

    private fun trackReOfferRefused(reOfferData: ReOfferData) {
        analyticsManager.trackReOfferRefused(
            reOfferData,
            BetType.SINGLE,
            balanceManager.cashBalance,
            balanceManager.freebetBalance
        )
    }

    private fun trackReOfferAccepted(reOfferData: ReOfferData) {
        analyticsManager.trackReOfferAccepted(
            reOfferData,
            BetType.SINGLE,
            balanceManager.cashBalance,
            balanceManager.freebetBalance
        )
    }

    /**
     * Each attempt reports the last stakeSelection set by the bet button.
     */
    private fun trackBetsPlacing(
        selections: List<Selection>
    ) {
        analyticsManager.trackTryPlaceBet(
            selections,
            BetType.SINGLE,
            balanceManager.cashBalance,
            balanceManager.freebetBalance,
            false,
            bettingSlipManager.isFreebetToggled,
            null,
            stakeSelection,
            null
        )
    }

    companion object {
        /**
         * Also passed to mapPlaceBetsError as the bet type on both placement paths.
         */
        private const val SINGLE_TYPE_BET = "single_bet"
    }
}
