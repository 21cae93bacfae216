/*
 * Drives the betting slip screen. It turns the selection stream from BettingSlipManager into view
 * state and tab choices, and it turns bet errors, tooltip clicks and recap or bet-faster events
 * into one-shot BettingSlipAction effects. Subscriptions made in onCreate go to the destroy
 * disposables and those made in onStart to the pause disposables. The bind methods use the general
 * disposable set. selectedTab is the state these paths share: it steers computeTabSelection and
 * tags each ViewPagerEvent.
 */
package com.jaldavex.galsavex.feature

import android.content.Context
import android.view.View
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.core.viewpager.ViewPagerEvent
import com.jaldavex.galsavex.domain.BettingSlipManager
import com.jaldavex.galsavex.domain.models.BettingSlipRecap
import com.jaldavex.galsavex.domain.models.ReOfferData
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.betfaster.BetFasterEvent
import com.jaldavex.galsavex.feature.recap.BetRecapEvent
import com.jaldavex.galsavex.feature.recap.fromBettingSlipRecap
import com.jaldavex.galsavex.feature.recap.BetRecapUi
import com.jaldavex.mission.manager.MissionManager
import com.jakewharton.rxrelay2.PublishRelay
import app.analytics.galsavex.BettingSlipAnalyticsTracker
import app.autoaccept.AutoAcceptFlag
import balance2.BalanceManager
import app.betting.BetError
import app.betting.BetErrorCode
import app.betting.BetRejectReason
import app.betting.BetStage
import app.betting.BetType
import app.betting.SubmitBetException
import app.format.HtmlUtils
import app.logging2.Logger
import app.ui2.VibrationController
import app.ui2.VibrationHelper
import regulation.RegulationBehavior
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import placebet.PlaceBetStatus
import java.util.concurrent.TimeUnit

class BaseBettingSlipViewModel(
    private val appContext: Context,
    private val analyticsManager: BettingSlipAnalyticsTracker,
    private val balanceManager: BalanceManager,
    private val bettingSlipManager: BettingSlipManager,
    private val errorChecker: BettingSlipValidator,
    private val exceptionLogger: Logger,
    private val missionManager: MissionManager,
    private val regulationBehavior: RegulationBehavior,
    vibratorHelperInjected: VibrationController,
    private val stringHelper: HtmlUtils,
) : FragmentBaseViewModel<BaseBettingSlipViewState, BettingSlipAction>(
    appContext = appContext,
    initialViewState = BaseBettingSlipViewState()
) {

    /**
     * -1 means no tab has been chosen yet, and computeTabSelection then picks a first tab from the
     * selections instead of keeping the current one. Only selectTab writes it.
     */
    var selectedTab: Int = -1
        private set

    private val vibratorHelper = vibratorHelperInjected

    /**
     * The view reads this through viewPagerEventsStream. The cast to Observable hides accept(), so
     * only this view model pushes events.
     */
    private val viewPagerEvents = PublishRelay.create<ViewPagerEvent>()
    internal val viewPagerEventsStream = viewPagerEvents as Observable<ViewPagerEvent>

    fun clearBettingSlip() {
        // The removal is recorded in analytics only after the manager has cleared the selections.
        bettingSlipManager.clearSelections().also { analyticsManager.trackAllBetsRemoved() }
    }

    fun setSelections(selections: List<Selection>) = bettingSlipManager.removeSelections(selections)

    /**
     * Re-running selectTab with the current tab fires the screen-opened analytics event again.
     * While selectedTab is still -1, it tracks position -1.
     */
    fun notifyTabReselected() = selectTab(selectedTab)

    fun selectTab(position: Int) {
        selectedTab = position
        trackScreenOpened(position)
    }

    fun onViewClicked(view: View) {
        // The two alt anchors reuse the first and second tooltip texts. An id with no entry gives
        // null, and because the last step uses let rather than ?.let, ShowTooltip is still sent
        // with null content.
        when (view.id) {
            R.id.tooltip_third_anchor -> R.string.tooltip_third_text
            R.id.tooltip_first_anchor -> R.string.tooltip_first_text
            R.id.tooltip_second_anchor -> R.string.tooltip_second_text
            R.id.tooltip_fourth_anchor -> R.string.tooltip_fourth_text

            R.id.tooltip_first_alt_anchor -> R.string.tooltip_first_text
            R.id.tooltip_second_alt_anchor -> R.string.tooltip_second_text
            R.id.tooltip_fifth_anchor -> R.string.tooltip_fifth_text

            else -> null
        }?.let { getString(it) }.let { sendEffect(BettingSlipAction.ShowTooltip(view, it)) }
    }

    /**
     * Maps a failed bet to at most one effect. Each branch yields an action or null, and the
     * trailing ?.let sends only actions that are not null. Reasons not listed here send nothing.
     * Any throwable other than SubmitBetException is logged and shown as an unknown error.
     */
    fun handleBetError(throwable: Throwable, bettingSlipType: BetType) {
        when (throwable) {
            is SubmitBetException -> when (throwable.exceptionMode) {
                // Prefers the server's message, parsed as HTML. When that message is empty, it
                // falls back to a text looked up from the error code.
                BetRejectReason.API_CODE_ERROR -> BettingSlipAction.DisplayErrorMessage(
                    title = null,
                    message = if (throwable.betErrorMessage.isNotEmpty()) {
                        stringHelper.fromHtml2(throwable.betErrorMessage)
                    } else {
                        BetErrorCode.getErrorMessage(appContext, throwable.betErrorCode)
                    },
                    buttonText = getString(R.string.galsavex_error_dismiss)
                )
                BetRejectReason.GENERIC_ERROR -> BettingSlipAction.DisplayErrorMessage(
                    title = getString(R.string.galsavex_generic_error_title),
                    message = getString(R.string.galsavex_generic_error_message),
                    buttonText = getString(R.string.galsavex_generic_error_cta)
                )
                BetRejectReason.USER_NOT_LOGGED_IN -> BettingSlipAction.DisplayLogin
                BetRejectReason.USER_STATUS_HAS_TO_UPLOAD_DOCUMENT -> BettingSlipAction.DisplayAskDocumentNoBet
                // Rejections for limits, the bank account and the maximum stake all lead to the
                // same balance error screen.
                BetRejectReason.USER_STATUS_HAS_TO_VALIDATE_LIMITS,
                BetRejectReason.USER_STATUS_HAS_TO_VALIDATE_BANK_ACCOUNT,
                BetRejectReason.BEYOND_MAX_STAKE_LIMIT -> BettingSlipAction.DisplayBalanceError
                BetRejectReason.BEYOND_MAX_DRADALOR_STAKE_LIMIT -> BettingSlipAction.DisplayErrorMessage(
                    title = getString(R.string.galsavex_dradalor_limit_title),
                    message = getString(R.string.galsavex_dradalor_limit_message),
                    buttonText = getString(R.string.galsavex_error_dismiss)
                )
                // The re-offer dialog is tracked and sent here, and the branch returns null so no
                // second effect follows. Without an offer state, nothing is shown or tracked.
                BetRejectReason.IXRIZA_ERROR -> {
                    if (throwable.reOfferData?.offerState != null) {
                        trackReOffer(throwable.reOfferData!!, bettingSlipType)
                        sendEffect(BettingSlipAction.DisplayReOfferDialog(throwable.reOfferData))
                    }
                    null
                }
                else -> null
            }
            else ->
                BettingSlipAction.DisplayErrorMessage(
                    title = null,
                    message = getString(R.string.galsavex_unknown_error_message),
                    buttonText = getString(R.string.galsavex_error_dismiss)
                ).also { exceptionLogger.log(throwable) }
        }?.let { sendEffect(it) }
    }

    override fun onCreate() {
        super.onCreate()

        // Any non-empty list of claimable missions closes the slip. Empty lists are filtered out,
        // so they do nothing.
        missionManager.tooltipClaimableMissions
            .filter { it.isNotEmpty() }
            .subscribe(::onTooltipMissionsClaimable)
            .also(::addToDestroyDisposables)

        // The delete button is disabled while a bet is ONGOING and enabled for any other status.
        bettingSlipManager.placedBetStatusStream
            // debounced so the delete button can't be clicked before the recap shows
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribe(::onPlacedBetStatus)
            .also(::addToDestroyDisposables)
    }

    override fun onStart() {
        super.onStart()

        // skip(1) ignores the first emitted list, so only a later list can close the slip. any()
        // emits true as soon as an empty list arrives and then stops, so CloseBettingSlip is sent
        // at most once per subscription. If the stream completes with no empty list, it emits
        // false, which does nothing.
        bettingSlipManager.selectionsStream
            .skip(1)
            .any(::isSelectionsEmpty)
            .subscribe(::onSelectionsEmptyChanged)
            .also(::addToPauseDisposables)

        // Each selection list refreshes the view state and may move the tab; an empty Maybe leaves
        // the tab where it is. A chosen tab goes through selectTab, which also tracks the screen,
        // and is then sent to the view as SelectTab.
        bettingSlipManager.selectionsStream
            .observeOn(Schedulers.computation())
            .flatMapMaybe(::computeTabSelection)
            .subscribe { tab -> selectTab(tab).also { sendEffect(BettingSlipAction.SelectTab(tab)) } }
            .also(::addToPauseDisposables)
    }

    override fun onStop() {
        // Ended selections are closed before the base class stops.
        bettingSlipManager.closeEndedSelections()
        super.onStop()
    }

    /**
     * These subscriptions handle events on the computation scheduler and are held in the general
     * disposable set, not in the pause or destroy sets.
     */
    fun bindBetFasterEvents(eventRelay: Observable<BetFasterEvent>) {
        eventRelay
            .observeOn(Schedulers.computation())
            .subscribe { handleBetFasterEvent(it) }
            .also(::addDisposable)
    }

    /**
     * isReOffer and the recap are captured once and passed with every event of this subscription.
     */
    fun bindRecapEvents(
        eventRelay: Observable<BetRecapEvent>,
        bettingSlipRecap: BettingSlipRecap,
        isReOffer: Boolean
    ) {
        eventRelay
            .observeOn(Schedulers.computation())
            .subscribe { handleRecapEvent(isReOffer, bettingSlipRecap, it) }
            .also(::addDisposable)
    }


    /**
     * Neither this method nor selectNextTab changes selectedTab. Each pushes one event, tagged
     * with the current tab index, to the view pager listener.
     */
    fun selectPreviousTab() =
        viewPagerEvents.accept(ViewPagerEvent.CloseTooltip(selectedTab))

    fun selectNextTab() =
        viewPagerEvents.accept(ViewPagerEvent.DismissKeyboard(selectedTab))

    /**
     * Every recap built this way first triggers a strong vibration.
     */
    fun buildRecapUi(bettingSlipRecap: BettingSlipRecap): BetRecapUi = vibratorHelper
        .vibrate(VibrationHelper.VibrationStrength.HIGH)
        .let { bettingSlipRecap.fromBettingSlipRecap() }

    fun selectionsBackPressed() =
        viewPagerEvents.accept(ViewPagerEvent.BackPressed(selectedTab))

    /**
     * The title and the positive button use the same delete-all text.
     */
    fun showSelectionInfo() =
        sendEffect(
            BettingSlipAction.DisplayDeleteAllMessage(
                title = getString(R.string.galsavex_delete_all),
                message = getString(R.string.galsavex_delete_all_subtitle),
                positiveBtnText = getString(R.string.galsavex_delete_all),
                negativeBtnText = getString(R.string.galsavex_delete_all_cancel),
                dismissable = false
            )
        )

    /**
     * Takes only the first list the selection stream emits, so each call tracks one event with the
     * count at that time. If the stream emits nothing, nothing is tracked. The parameter shadows
     * the property, so the position passed in is the one tracked.
     */
    private fun trackScreenOpened(selectedTab: Int) {
        bettingSlipManager.selectionsStream
            .map(::countSelections)
            .firstElement()
            .subscribe { selectionsSize ->
                analyticsManager.trackBettingSlipScreen(
                    tabPosition = selectedTab,
                    nonNullNonFreebetBets = selectionsSize
                )
            }
            .also(::addToPauseDisposables)
    }

    private fun countSelections(selections: List<Selection>) = selections.size

    private fun trackReOffer(reOfferData: ReOfferData, bettingSlipType: BetType) =
        analyticsManager.trackReOfferShowed(
            reOfferData,
            bettingSlipType,
            balanceManager.cashBalance,
            balanceManager.freebetBalance
        )

    /**
     * Reports the count left after removal. For example, 5 selections with 2 to remove gives 3.
     */
    private fun trackRecapCloseCta(selectionsToRemoveCount: Int) =
        analyticsManager.trackRecapCloseCta(bettingSlipManager.selections.size - selectionsToRemoveCount)

    private fun trackRecapKeepSelection() =
        analyticsManager.trackKeepMySelections(bettingSlipManager.selections.size)

    /**
     * Sends one removal event per selection in the recap's remove list. Every event carries the
     * same remaining count: the current size minus the size of that list.
     */
    private fun trackUnkeptSelections(bettingSlipRecap: BettingSlipRecap) =
        bettingSlipRecap.selectionsToRemove.forEach {
            analyticsManager.trackBetAddedOrRemoved(
                isBetAdded = false,
                useBalance = balanceManager.cashBalance,
                freebetBalance = balanceManager.freebetBalance,
                isLive = it.isLive,
                isEligibleMultiplus = it.isEligibleForMultiplus,
                competitionName = it.competitionName,
                sportId = it.sportId,
                sportName = it.sportName,
                eventId = it.eventId,
                event = it.eventName,
                eventDate = it.eventDate,
                marketName = it.marketName,
                odds = it.odds,
                selectionId = it.id,
                selectionsCount = bettingSlipManager.selections.size - bettingSlipRecap.selectionsToRemove.size,
                betStatus = it.status.name,
                unselectedBetActionType = BetStage.PLACEMENT,
                isHotBetEvent = it.isHotBet
            )
        }

    private fun handleBetFasterEvent(event: BetFasterEvent) {
        when (event) {
            is BetFasterEvent.Validated -> {
                sendEffect(BettingSlipAction.DismissBetFaster)
                sendEffect(BettingSlipAction.DismissRecap) //Dismiss recap view
                if (event.keepSelections) {
                    // Keep remaining selections
                } else {
                    sendEffect(BettingSlipAction.RemoveSelections(event.selectionsToRemove))
                }
            }
        }
    }

    /**
     * Dismiss and Retry each either open the bet-faster sheet or dismiss the recap and remove its
     * selections. They differ in the keepSelections flag passed to the sheet, false or true, and
     * only Dismiss tracks analytics. Close never removes selections.
     */
    private fun handleRecapEvent(isReOffer: Boolean, recap: BettingSlipRecap, it: BetRecapEvent) =
        when (it) {
            is BetRecapEvent.Dismiss -> {
                (if (hasToShowAutoAcceptDialog(isReOffer, recap))
                    BettingSlipAction.DisplayBetFaster(false, recap.selectionsToRemove)
                else
                    BettingSlipAction.DismissRecap
                        .also { sendEffect(it) } //Dismiss recap view
                        .let { BettingSlipAction.RemoveSelections(recap.selectionsToRemove) })
                    .let { sendEffect(it) }
                // Tracking runs in both branches, even when the sheet is shown and nothing has
                // been removed yet.
                trackUnkeptSelections(recap)
                trackRecapCloseCta(recap.selectionsToRemove.size)
            }
            is BetRecapEvent.Retry -> {
                (if (hasToShowAutoAcceptDialog(isReOffer, recap))
                    BettingSlipAction.DisplayBetFaster(true, recap.selectionsToRemove)
                else
                    BettingSlipAction.DismissRecap
                        .also { sendEffect(it) } //Dismiss recap view
                        .let { BettingSlipAction.RemoveSelections(recap.selectionsToRemove) })
                    .let { sendEffect(it) }

            }
            is BetRecapEvent.Close -> {
                // Close keeps the selections: it only opens the sheet or dismisses the recap, then
                // tracks the number of selections kept.
                if (hasToShowAutoAcceptDialog(isReOffer, recap)) {
                    sendEffect(BettingSlipAction.DisplayBetFaster(true, recap.selectionsToRemove))
                } else {
                    sendEffect(BettingSlipAction.DismissRecap) //Dismiss recap view
                }
                trackRecapKeepSelection()
            }
        }

    /**
     * The sheet is shown only when all three hold: the auto-accept flag is on, this is a re-offer,
     * and auto-accept is not yet set on the recap.
     */
    private fun hasToShowAutoAcceptDialog(isReOffer: Boolean, bettingSlipRecap: BettingSlipRecap) =
        AutoAcceptFlag.isAutoAcceptEnabled() && isReOffer && !bettingSlipRecap.hasSetAutoAccept

    private fun isSelectionsEmpty(selections: List<Selection>) =
        selections.isEmpty()

    private fun onSelectionsEmptyChanged(empty: Boolean) = when (empty) {
        true -> {
            sendEffect(BettingSlipAction.CloseBettingSlip)
        }
        else -> {
            // Do nothing
        }
    }

    private fun onTooltipMissionsClaimable(missions: List<Any>) =
        sendEffect(BettingSlipAction.CloseBettingSlip)

    private fun onPlacedBetStatus(status: PlaceBetStatus) = updateState {
        this.copy(buttonDeleteIsEnabled = status != PlaceBetStatus.ONGOING)
    }

    /**
     * Runs on the computation scheduler for each selection list. It refreshes the counts and tab
     * setup in the view state, then decides whether the tab should move.
     */
    private fun computeTabSelection(selections: List<Selection>): Maybe<Int> {

        val selectionsSize = selections.size

        // With the tabs experience, 1 selection gives 1 tab and 2 selections give 2. Every other
        // count, 0 included, gives 3 tabs, and so does any count without the experience. Tabs are
        // visible with more than one selection, or always without the experience. Tab indices 0, 1
        // and 2 line up with the single, multiple and systems titles.
        updateState {
            this.copy(
                selectionNumber = selectionsSize,
                selectionNumberText = getQuantityStringFormatted(
                    R.plurals.Selection,
                    selectionsSize,
                    selectionsSize
                ),
                buttonDeleteIsVisible = selectionsSize > 0,
                isSelectionNumberVisible = selectionsSize > 0,
                isBettingSlipTabsExperienceSet = true,
                tabCount = when {
                    (regulationBehavior.hasBettingSlipTabsExperience && selectionsSize == 1) -> 1
                    (regulationBehavior.hasBettingSlipTabsExperience && selectionsSize == 2) -> 2
                    else -> 3
                },
                tabTitles = listOf(
                    getString(R.string.galsavex_single_title),
                    getString(R.string.galsavex_multiple_title),
                    getString(R.string.galsavex_systems_title),
                ),
                isTabsVisible = selectionsSize > 1 || !regulationBehavior.hasBettingSlipTabsExperience
            )
        }

        // A selection counts as invalid when validating it against the whole list returns anything
        // other than STATUS_OK.
        val hasInvalidSelection: Boolean = selections.any { selection ->
            errorChecker.validateMultipleSelection(
                selection = selection,
                allSelections = selections
            ) != BetError.STATUS_OK
        }

        // On a first run (-1), an invalid selection gives tab 0 even with 3 selections, and 2
        // valid selections give tab 1. On tab 1, dropping to 1 selection gives 0. On tab 2, 2
        // selections give 1 and 1 selection gives 0. Tab 0, or enough selections for the current
        // tab, returns empty and the tab stays.
        return when {
            selectedTab == -1 && hasInvalidSelection -> Maybe.just(0)
            selectedTab == -1 && selectionsSize >= 2 -> Maybe.just(1)
            selectedTab == -1 && selectionsSize < 2 -> Maybe.just(0)
            selectedTab == 1 && selectionsSize < 2 -> Maybe.just(0)
            selectedTab == 2 && selectionsSize < 2 -> Maybe.just(0)
            selectedTab == 2 && selectionsSize < 3 -> Maybe.just(1)
            else -> Maybe.empty()
        }
    }
}
