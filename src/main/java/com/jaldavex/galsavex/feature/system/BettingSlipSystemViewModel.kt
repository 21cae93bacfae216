/*
 * Computes the system bet screen's state from five streams and places the bet. onCreate combines
 * selections, stake, selected template, freebet toggle and bet settings into a SystemModel. It
 * then picks an available template, expands it into the list of combination bets, validates each
 * bet and the whole system, and publishes totals and messages as view state. The last model, total
 * stake and potential winnings are cached in fields that placeBet and the recap builder read
 * later. placeBet checks the total stake, sends one system bet, turns the response into a recap or
 * an error effect, and disables the inputs while the request runs.
 */
package com.jaldavex.galsavex.feature.system

import android.content.Context
import app.analytics.galsavex.BettingSlipAnalyticsTracker
import balance2.BalanceManager
import app.zalritix.BetsSettings
import app.zalritix.FreebetMode
import app.betting.Bet as Bet2
import app.betting.BetErrorCode as BetErrorCodeApi
import app.betting.BetLiveFilter
import app.betting.BetType
import app.betting.BetError as ErrorStatus
import app.betting.PlaceBetsSummary
import app.betting.SelectionStake
import app.betting.SubmitBetException
import app.betting.BetRejectReason as SubmitBetExceptionMode
import app.betting.SystemBetInfo
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.galsavex.BettingSlipViewIds
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.core.ui.widget.stakefield.StakeFieldEvent
import com.jaldavex.galsavex.domain.BettingSlipManager
import com.jaldavex.galsavex.domain.models.BettingSlipRecap
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.BettingSlipValidator
import com.jaldavex.galsavex.feature.multiple.BettingSlipMultipleListController
import com.jaldavex.galsavex.feature.multiple.SelectionViewState
import com.jaldavex.galsavex.feature.multiple.toSelectionUiList
import com.jaldavex.galsavex.feature.recap.BettingSlipBetInfos
import com.jaldavex.sdk.android.ui.locker.UiLocker
import com.jaldavex.sdk.android.ui.locker.withUiLocker as lockUi
import com.jaldavex.sdk.extension.zeroAmount as AMOUNT_ZERO
import com.jaldavex.sdk.extension.zeroCurrency
import com.jaldavex.user.UserSessionManager
import com.jaldavex.architecture.extensions.exhaustive
import app.format.CurrencyFormatter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import app.di.modules.BetsSettingsStore
import app.ui2.StyledTextFactory
import app.injection2.SuggestedStakeStorage
import app.galsavex.system.SystemModel
import app.galsavex.system.SystemTemplate
import java.math.BigDecimal

internal class BettingSlipSystemViewModel(
    private val analyticsManager: BettingSlipAnalyticsTracker,
    private val appContext: Context,
    private val balanceManager: BalanceManager,
    private val bettingSlipManager: BettingSlipManager,
    private val betsSettingsManager: BetsSettingsStore,
    private val errorChecker: BettingSlipValidator,
    private val uiLocker: UiLocker,
    private val spannableStringFactory: StyledTextFactory,
    private val suggestedStakesRepository: SuggestedStakeStorage,
    private val systemBetProvider: BettingSystemsCalculator,
    private val userManager: UserSessionManager
) : FragmentBaseViewModel<BettingSlipSystemViewState, BettingSlipSystemViewEffect>(appContext, BettingSlipSystemViewState()) {
    /**
     * Latest model from the onCreate pipeline. It starts empty with a zero stake until the first
     * emission, and it supplies the selections and template that callPlaceBetsApi sends and
     * getBettingSlipRecap reports.
     */
    private var systemModel: SystemModel = SystemModel(emptyList(), AMOUNT_ZERO)
    /**
     * Read only by trackTryPlaceBet; placeBet overwrites it on each submission.
     */
    private var selectionStake: SelectionStake = SelectionStake.SELECTION_STAKE_UNDEFINED

    /**
     * Both values are cached from the last pipeline emission, so placeBet checks and reports the
     * same totals the screen shows.
     */
    private var totalStake = AMOUNT_ZERO
    private var potentialWinning = AMOUNT_ZERO
    /**
     * combineSystemInputs overwrites this from bet settings on every emission, and
     * computePotentialWinnings passes it to each bet's return calculation. Until the first
     * emission it holds FreebetMode.Freebet.
     */
    private var freebetMode = FreebetMode.Freebet

    /**
     * A size-1 replay subject keeps only the latest value. Once seeded, .value gives the current
     * stake or template, and a new subscriber receives that value immediately.
     */
    private val stakeObservable = ReplaySubject.createWithSize<BigDecimal>(1)
    private val systemTemplateObservable = ReplaySubject.createWithSize<SystemTemplate>(1)

    private val multipleListBuilder = BettingSlipMultipleListController.Factory(
        onDeleteSelection = ::onDeleteSelection,
        showTooltip = {}
    )

    /**
     * Seeding is required for two reasons. combineLatest emits nothing until every source has
     * emitted, and provideSystemTemplates dereferences systemTemplateObservable.value with !!.
     */
    init {
        stakeObservable.onNext(AMOUNT_ZERO)
        systemTemplateObservable.onNext(BettingSystemsCalculator.getDefaultSystem())
    }

    /**
     * Validates bottom-up. A one-selection bet gets the single-selection status on both the
     * selection and the bet. A larger bet first validates each selection against its siblings,
     * then validates the bet with the minimum odds limit and the base stake. The whole system is
     * validated into statusCode only after every bet carries its status, because validateSystemBet
     * receives the updated model. A null systemBets stays null.
     */
    private fun handleErrors(systemModel: SystemModel): SystemModel {
        var newSystemModel = systemModel.copy(
            systemBets = systemModel.systemBets?.map { it ->
                if (it.selections.size == 1) {
                    val error = errorChecker.validateSingleSelection(it.selections[0])
                    return@map it.copy(
                        selections = listOf(
                            it.selections[0].copy(
                                errorStatus = error
                            )
                        ),
                        errorStatus = error
                    )
                } else {
                    val selections = it.selections.map { selection ->
                        selection.copy(
                            errorStatus = errorChecker.validateMultipleSelection(
                                selection,
                                it.selections
                            )
                        )
                    }
                    return@map it.copy(
                        selections = selections,
                        errorStatus = errorChecker.validateMultipleBet(
                            selections,
                            errorChecker.minimumOddsLimit,
                            systemModel.initialStake,
                            true
                        )
                    )
                }
            }
        )
        newSystemModel = newSystemModel.copy(
            statusCode = errorChecker.validateSystemBet(newSystemModel)
        )
        return newSystemModel
    }

    /**
     * Stake-related statuses are kept out of the error container. A too-low stake is reported
     * under the stake field through getErrorStakeMessage; every other non-OK status shows the
     * container.
     */
    private fun isErrorContainerVisible(systemModel: SystemModel): Boolean =
        systemModel.statusCode != ErrorStatus.STATUS_OK
            && systemModel.statusCode != ErrorStatus.ERROR_STAKE_IS_NULL
            && systemModel.statusCode != ErrorStatus.ERROR_STAKE_TOO_LOW

    private fun onDeleteSelection(id: Long) {
        bettingSlipManager.removeSelection(id)
    }

    /**
     * Combiner for the five streams. Each selection is stamped with the current freebet flag, has
     * the cashout, mission, multiplus and boost flags switched off, and gets an error computed
     * against the full list. It also stores freebetMode and publishes the selection list and
     * visibility flags immediately, before templates and totals are computed further down the
     * chain.
     */
    private fun combineSystemInputs(
        selections: List<Selection>,
        stake: BigDecimal,
        systemTemplate: SystemTemplate,
        useFreebet: Boolean,
        betsSettings: BetsSettings
    ): SystemModel {
        freebetMode = betsSettings.freebetMode
        val newSelections = selections.map {
            it.copy(
                isFreebet = useFreebet,
                isAvailableForCashout = false,
                isEligibleForMission = false,
                isEligibleForMultiplus = false,
                isAvailableForMultiplus = false,
                isBoosted = false,
                errorStatus = errorChecker.validateMultipleSelection(it, selections)
            )
        }

        updateState { val state = this
            state.copy(
                selections = newSelections
                    .toSelectionUiList()
                    .map { checkSelectionError(it, newSelections) },

                isStakeContainerVisible = selections.isNotEmpty(),

                hasToShowFreebet = betsSettings.isFreebetEnabled &&
                    balanceManager.freebetBalance > 0.0 &&
                    selections.isNotEmpty(),
                hasToShowEmptyView = selections.isEmpty(),
                hasToShowListSelection = selections.isNotEmpty(),

                useFreebet = useFreebet
            )
        }

        return SystemModel(newSelections, stake, systemTemplate)
    }

    /**
     * Keeps the model's current template while the template held by the subject is among those
     * available for these selections. Otherwise it falls back to the first available template, or
     * null when none is available. Example: if the selected template is not offered but [A, B]
     * are, A becomes current. The subject still holds the old choice, so the same fallback repeats
     * on later emissions.
     */
    private fun provideSystemTemplates(systemModel: SystemModel): SystemModel {
        val systemTemplates = systemBetProvider.getAvailableSystems(systemModel.selections)
        return systemModel.copy(
            currentSystemTemplate = if (!systemTemplates.contains(systemTemplateObservable.value!!)) {
                if (systemTemplates.isEmpty()) null
                else systemTemplates[0]
            } else systemModel.currentSystemTemplate,
            availableSystemTemplates = systemTemplates
        )
    }

    /**
     * For each entry of the template's foldNumberPossibilities, getCombinations is called with the
     * selections and that entry. The results are concatenated and distinct() drops equal entries.
     * With no template the list is empty, which makes both totals zero.
     */
    private fun buildSystemBetsList(systemModel: SystemModel): SystemModel {
        val possibleSystemBetsList = systemModel.currentSystemTemplate?.foldNumberPossibilities
        val systemBetsList = possibleSystemBetsList?.flatMap {
            BettingSystemsCalculator.getCombinations(systemModel.selections, it)
        }?.distinct()
        return systemModel.copy(
            systemBets = systemBetsList ?: emptyList()
        )
    }

    /**
     * Decides how a row looks from its multiple-bet status. Suspended or ended rows show a message
     * and hide the odds. Not-combinable and single-only rows are flagged with an empty message and
     * keep their odds. Any other status clears the error.
     */
    private fun checkSelectionError(
        selectionViewState: SelectionViewState,
        selections: List<Selection>
    ): SelectionViewState =
        when (errorChecker.validateMultipleSelection(selectionViewState.currentSelection, selections)) {
            ErrorStatus.ERROR_SUSPENDED -> {
                selectionViewState.copy(
                    isErrorMessageVisible = true,
                    errorMessage = getString(R.string.galsavex_error_suspended),
                    isOddsLabelVisible = false,
                    isOddsValueVisible = false
                )
            }
            ErrorStatus.ERROR_ENDED -> {
                selectionViewState.copy(
                    isErrorMessageVisible = true,
                    errorMessage = getString(R.string.galsavex_error_ended),
                    isOddsLabelVisible = false,
                    isOddsValueVisible = false
                )
            }
            ErrorStatus.ERROR_MULTIPLE_NOT_COMBINABLE,
            ErrorStatus.ERROR_SINGLE_ONLY -> {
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

    /**
     * Sums each bet's return for the shared base stake. Every selection carries the same isFreebet
     * flag from combineSystemInputs, so the last one stands for all. last() is evaluated once per
     * bet, so an empty bet list returns zero without calling it.
     */
    private fun computePotentialWinnings(systemModel: SystemModel): BigDecimal {
        val systemBets = systemModel.systemBets ?: return AMOUNT_ZERO
        var result = AMOUNT_ZERO
        systemBets.forEach {
            result = result.add(
                it.calculateReturn(systemModel.initialStake, systemModel.selections.last().isFreebet, freebetMode)
            )
        }
        return result
    }

    /**
     * The base stake is placed on every combination. A stake of 2.00 on a template that expands to
     * 4 bets gives a total of 8.00, and a null list counts as zero bets.
     */
    private fun computeTotalStake(systemModel: SystemModel): BigDecimal {
        val numberOfSystemBets = systemModel.systemBets?.size?.let { BigDecimal.valueOf(it.toLong()) } ?: AMOUNT_ZERO
        return systemModel.initialStake.multiply(numberOfSystemBets)
    }

    /**
     * Runs only on a response that passed validateBetResponse. Selections come from the first
     * success, and every success contributes a stake id. The cached totalStake and
     * potentialWinning from the last emission are reported. currentSystemTemplate is dereferenced
     * with !!, so a null template throws here, and map turns that into an error of the Single.
     */
    private fun getBettingSlipRecap(response: PlaceBetsSummary): BettingSlipRecap {
        val selections = response.successes[0].betSelections

        val stakeIds = response.successes.map { it.stakeId }

        trackBetAccepted(selections, stakeIds, systemModel.currentSystemTemplate!!.name)
        selections.forEach { analyticsManager.trackBettingSlipSelection(it) }

        val maybeUser = userManager.userLoggedIn?.user
        analyticsManager.trackStake(maybeUser?.userId ?: 0L, totalStake.toDouble(), bettingSlipManager.isFreebetToggled)
        analyticsManager.trackBettingSlipSelections(selections)

        // One BettingSlipBetInfos per system bet, each built with false.
        val betInfos = systemModel.systemBets?.map { BettingSlipBetInfos(false) }

        // A sport name is reported only when every selection shares the same one; mixed sports
        // give null.
        val sportName = if (selections.map { it.sportName }.distinct().size == 1) selections[0].sportName else null
        // Example: three selections with one live give TYPE_BOTH, and none live gives
        // TYPE_PRELIVE. all() is true on an empty list, so no selections would give TYPE_LIVE.
        val betLiveFilter = when {
            selections.all { it.isLive } -> BetLiveFilter.TYPE_LIVE
            selections.any { it.isLive } -> BetLiveFilter.TYPE_BOTH
            else       -> BetLiveFilter.TYPE_PRELIVE
        }
        val bettingSlipRecap = BettingSlipRecap(
            bettingSlipType = BetType.SYSTEM,
            selectionsToRemove = selections,
            odds = zeroCurrency,
            betInfos = betInfos ?: listOf(),
            totalStake = totalStake,
            totalWinning = potentialWinning,
            isLive = betLiveFilter,
            isCashout = false,
            sportName = sportName,
            isFreebet = bettingSlipManager.isFreebetToggled,
            hasSetAutoAccept = false,
            isChallengeEligible = false
        )
        analyticsManager.trackCompletedBettingSlip(
            bettingSlipRecap.isLive,
            BetType.SYSTEM,
            selections.size,
            totalStake.toDouble(),
            0.0,
            false,
            bettingSlipRecap.sportName,
            false,
            systemModel.currentSystemTemplate?.name,
            bettingSlipManager.isFreebetToggled
        )

        return bettingSlipRecap
    }

    /**
     * Builds the text for the error container. Several statuses share the not-combinable text.
     * ODD_TOO_HIGH embeds the maximum odds limit converted with toInt(), so 150.9 is shown as 150.
     * Statuses not listed give an empty string.
     */
    private fun getErrorMessage(errorCode: ErrorStatus): String {
        return when (errorCode) {
            ErrorStatus.ERROR_MULTIPLE_NOT_COMBINABLE -> getString(R.string.galsavex_error_multiple_not_combinable)
            ErrorStatus.ERROR_SINGLE_ONLY -> getString(R.string.galsavex_error_multiple_not_combinable)
            ErrorStatus.ERROR_SYSTEM_LESS_THAN_THREE_SELECTION -> getString(R.string.galsavex_error_system_less_than_three)
            ErrorStatus.ERROR_SYSTEM_MORE_THAN_EIGHT_SELECTION -> getString(R.string.galsavex_error_system_invalid_selection)
            ErrorStatus.ERROR_SYSTEM_LESS_THAN_THREE_VALID_SELECTION -> getString(R.string.galsavex_error_system_invalid_selection)
            ErrorStatus.ERROR_MULTIPLE_LESS_THAN_TWO_VALID_SELECTION -> getString(R.string.galsavex_error_multiple_not_combinable)
            ErrorStatus.ERROR_MULTIPLE_ALL_BET_SUSPENDED -> getString(R.string.galsavex_error_all_bets_suspended)
            ErrorStatus.ERROR_MULTIPLE_ALL_BET_CONTAINS_ERROR  -> getString(R.string.galsavex_error_multiple_not_combinable)
            ErrorStatus.ERROR_ODD_TOO_LOW -> getString(R.string.galsavex_error_multiple_not_combinable)
            ErrorStatus.ERROR_ODD_TOO_HIGH -> String.format(getString(R.string.galsavex_error_odd_too_high), errorChecker.maximumOddsLimit.toInt())
            else -> ""
        }
    }

    /**
     * Only a too-low stake produces a stake-field message, with the minimum stake formatted to two
     * places; every other status gives null.
     */
    private fun getErrorStakeMessage(errorCode: ErrorStatus): String? {
        return when (errorCode) {
            ErrorStatus.ERROR_STAKE_TOO_LOW ->
                String.format(
                    getString(R.string.galsavex_error_stake_too_low),
                    CurrencyFormatter.formatTwoPlaces(errorChecker.minimumStakeLimit)
                )
            else -> null
        }
    }

    /**
     * When hasSuccesses() is true, the response passes through unchanged. With no success, exactly
     * one error becomes an API_CODE_ERROR carrying that error's code and message, with an absent
     * message turned into an empty string. Zero or several errors become a GENERIC_ERROR. The
     * throw happens inside map, so it reaches subscribers as an error of the Single.
     */
    private fun validateBetResponse(betResponse: PlaceBetsSummary): PlaceBetsSummary {
        if (!betResponse.hasSuccesses()) {
            throw if (betResponse.errors.size == 1) {
                SubmitBetException(
                    exceptionMode = SubmitBetExceptionMode.API_CODE_ERROR,
                    betErrorCode = BetErrorCodeApi.fromCode(betResponse.errors[0].betErrorCode),
                    betErrorMessage = betResponse.errors[0].betErrorMessage ?: ""
                )
            } else {
                SubmitBetException(exceptionMode = SubmitBetExceptionMode.GENERIC_ERROR)
            }
        }
        return betResponse
    }

    /**
     * Records the attempt, then sends all selections as one system bet named by the current
     * template, with empty name and code when there is none. amount is the base stake from the
     * stake subject, not the total across combinations; a missing value sends 0.0.
     */
    private fun callPlaceBetsApi(): Single<PlaceBetsSummary> {
        val selections = systemModel.selections
        trackTryPlaceBet(selections, systemModel.currentSystemTemplate?.name ?: "")
        val systemBet = Bet2(
            selections = selections,
            systemBetInfo = SystemBetInfo(systemModel.currentSystemTemplate?.name ?: "", systemModel.currentSystemTemplate?.code ?: ""),
            amount = stakeObservable.value?.toDouble() ?: 0.0,
            isFreebet = bettingSlipManager.isFreebetToggled
        )
        return bettingSlipManager.placeBets2(listOf(systemBet))
            .map { betResponse -> validateBetResponse(betResponse) }
    }

    /**
     * The map steps run in this order because each one reads what the previous one set: templates
     * are resolved before bets are expanded, and bets exist before they are validated.
     * distinctUntilChanged stops an equal stake or template from rerunning the chain. Work is
     * observed on the computation scheduler, so updateState is called from a background thread.
     */
    override fun onCreate() {
        val stakeDisposable = Observable.combineLatest(
            bettingSlipManager.selectionsStream,
            stakeObservable.distinctUntilChanged(),
            systemTemplateObservable.distinctUntilChanged(),
            bettingSlipManager.isFreebetToggledStream(),
            betsSettingsManager.settingsStream,
            ::combineSystemInputs
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .map(::provideSystemTemplates)
            .map(::buildSystemBetsList)
            .map(::handleErrors)
            .subscribe { systemModel ->
                this.systemModel = systemModel
                // The totals are cached first for placeBet and the recap, then formatted to two
                // places for display.
                totalStake = computeTotalStake(systemModel)
                potentialWinning = computePotentialWinnings(systemModel)
                updateState {
                    this.copy(
                        systemModel = systemModel,
                        totalStake = CurrencyFormatter.formatTwoPlaces(this@BettingSlipSystemViewModel.totalStake),
                        totalWinnings = CurrencyFormatter.formatTwoPlaces(potentialWinning),
                        isErrorContainerVisible = isErrorContainerVisible(systemModel),
                        errorMessage = getErrorMessage(systemModel.statusCode),
                        errorStakeMessage = getErrorStakeMessage(systemModel.statusCode),
                        isRoundedButtonEnabled = systemModel.statusCode == ErrorStatus.STATUS_OK && systemModel.selections.isNotEmpty()
                    )
                }
            }

        addToDestroyDisposables(stakeDisposable)
    }

    /**
     * The fragment calls create() on this factory, so the delete callback it holds removes
     * selections through this view model's manager.
     */
    fun getMultipleListController() = multipleListBuilder

    fun selectSystemTemplate(systemTemplate: SystemTemplate) {
        systemTemplateObservable.onNext(systemTemplate)
    }

    /**
     * The new stake reaches the onCreate pipeline through the replay subject; a value equal to the
     * previous one is dropped by distinctUntilChanged.
     */
    fun setStake(stake: BigDecimal) {
        stakeObservable.onNext(stake)
    }

    /**
     * A new stake goes into the pipeline, Reset asks the fragment to rebind the keyboard, and
     * focus events are ignored.
     */
    fun observeStakeEvents(eventsObservable: Observable<StakeFieldEvent>) {
        val disposable = eventsObservable.subscribe { event ->
            when (event) {
                is StakeFieldEvent.StakeChanged -> setStake(event.stake)
                StakeFieldEvent.Reset -> sendEffect(BettingSlipSystemAction.ClearSystemBet)
                is StakeFieldEvent.StakeFocused -> Unit
            }.exhaustive // force exhaustive behavior for `when` statement
        }
        addDisposable(disposable)
    }

    fun retryBet() {
        sendEffect(BettingSlipSystemAction.RetryBet)
    }

    /**
     * true sends RetryBet, which closes the keyboard. false sends ShowInfo, which makes the
     * fragment refresh its host activity.
     */
    fun sendRetryOrInfo(shouldRetry: Boolean) {
        sendEffect(if (shouldRetry) BettingSlipSystemAction.RetryBet else BettingSlipSystemAction.ShowInfo)
    }

    /**
     * The message is styled by StyledTextFactory, with the explanation text itself as the target
     * for both the highlight size and the typeface.
     */
    fun showSystemBetExplanations() {
        val systemBetExplanation = getString(R.string.galsavex_system_explanation_message)
        return sendEffect(
            BettingSlipSystemAction.DisplaySystemBetExplanations(
                title = getString(R.string.galsavex_system_explanation_title),
                message = spannableStringFactory.styled(systemBetExplanation)
                    .targetFirst(systemBetExplanation, getDimensionPixelSize(R.dimen.betting_slip_explanation_highlight))
                    .targetTypeface(systemBetExplanation, getFont(BettingSlipViewIds.secondViewId))
                    .imageFromContextDefault(appContext),
                positiveButton = getString(R.string.galsavex_system_explanation_positive)
            )
        )
    }

    /**
     * checkSubmitBet validates the cached totalStake first. The bet is sent and a recap built only
     * if that check succeeds, because flatMap never runs after an upstream error. Any failure
     * along the chain reaches the subscriber as a throwable and becomes SubmitBetError. The
     * request is wrapped with uiLocker.
     */
    fun placeBet(stakeSelection: SelectionStake) {
        selectionStake = stakeSelection
        val stakeDisposable = errorChecker
            .checkSubmitBet(totalStake, bettingSlipManager.isFreebetToggled)
            .flatMap { callPlaceBetsApi() }
            .map(::getBettingSlipRecap)
            .lockUi(uiLocker)
            .doOnSubscribe {
                // On subscription, RetryBet closes the keyboard and every input is disabled, so
                // the stake, template, freebet and selections cannot change during the request.
                sendEffect(BettingSlipSystemAction.RetryBet)
                updateState {
                    this.copy(
                        isRoundedButtonLoading = true,
                        isFreebetOptinEnabled = false,
                        isListScrollable = false,
                        isStakeContainerEnabled = false,
                        isTemplateFieldEnabled = false,
                        selections = this.selections.map { selection ->
                            selection.copy(
                                isDeleteCrossEnabled = false,
                                isTooltipEnabled = false
                            )
                        }
                    )
                }
            }
            .doOnSuccess {
                // Saves the base stake under "system_bet" for suggestions, reading it from view
                // state. The !! throws if the state has no model yet, and doOnSuccess then routes
                // that exception to the subscriber as an error.
                suggestedStakesRepository.addStake(getState().systemModel!!.initialStake, "system_bet")
                balanceManager.refresh(true)
            }
            .subscribe { recap, throwable ->
                if (throwable == null) {
                    sendEffect(BettingSlipSystemAction.DisplayRecap(recap))
                } else {
                    sendEffect(BettingSlipSystemAction.SubmitBetError(throwable))
                }
                // Runs on success and failure alike, re-enabling every input that doOnSubscribe
                // disabled.
                updateState {
                    this.copy(
                        isRoundedButtonLoading = false,
                        isFreebetOptinEnabled = true,
                        isListScrollable = true,
                        isStakeContainerEnabled = true,
                        isTemplateFieldEnabled = true,
                        selections = this.selections.map { selection ->
                            selection.copy(
                                isDeleteCrossEnabled = true,
                                isTooltipEnabled = true
                            )
                        }
                    )
                }
            }
        addToDestroyDisposables(stakeDisposable)
    }

    /**
     * Called from getBettingSlipRecap after a successful placement. It reports the current cash
     * and freebet balances together with the cached total stake.
     */
    private fun trackBetAccepted(selections: List<Selection>, globalBetId: List<Long>, selectedSystem: String) {
        analyticsManager.trackBetAccepted(
            selections,
            globalBetId,
            BetType.SYSTEM,
            balanceManager.cashBalance,
            balanceManager.freebetBalance,
            false,
            isFreebet = bettingSlipManager.isFreebetToggled,
            systemType = selectedSystem,
            stake = totalStake.toDouble(),
            selectionsCount = selections.size
        )
    }

    /**
     * Called from callPlaceBetsApi before the request is sent. It includes the SelectionStake that
     * placeBet saved and the cached total stake.
     */
    private fun trackTryPlaceBet(selections: List<Selection>, selectedSystem: String) {
        analyticsManager.trackTryPlaceBet(
            selections,
            BetType.SYSTEM,
            balanceManager.cashBalance,
            balanceManager.freebetBalance,
            false,
            bettingSlipManager.isFreebetToggled,
            systemType = selectedSystem,
            stakeSelection = selectionStake,
            stake = totalStake.toDouble()
        )
    }
}
