/*
 * Feeds the sport cart widget and controls adding selections to the betting slip over two slip
 * setups, chosen by the bettingSlipV2FrontEnabledFeature flag: the legacy manager with its V1
 * helpers, or the newer manager with V2 ones. cartStream maps each slip emission to a Cart holding
 * the slip size and the odds to show. addSelection vibrates and then hands over to updateCoin or
 * updateLegacyCoin. These check self-exclusion and the stake limit through canPlaceBet, record the
 * coin position and whether the selection was already present, toggle the selection and report the
 * toggle to analytics. Refusals reach the user as transient messages published through
 * AppMessageHandler.
 */
package app.galsavex

import app.analytics.setup.BettingSlipTracker
import android.content.Context
import android.util.Pair
import message.TransientAppMessage
import balance2.BalanceManager
import app.di.modules.BetsSettingsStore as BetsSettingsManager
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.domain.models.MarketDto
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.androidsportmodule.features.galsavex.LegacyBettingSlipBonusCalculator
import com.jaldavex.androidsportmodule.features.galsavex.LegacyBettingSlipValidator
import com.jaldavex.androidusermodule.android.message.AppMessageHandler
import com.jaldavex.betting.api.MarketSelectionDto
import com.jaldavex.galsavex.domain.BettingSlipManager
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.BettingSlipBonusCalculator
import com.jaldavex.galsavex.feature.BettingSlipValidator as SelectionErrorChecker
import com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleOddsCalculator
import com.jaldavex.galsavex.feature.multiple.BettingSlipOddsCalculator
import com.jaldavex.sdk.extension.zeroAmount as ODDS_ZERO
import com.jaldavex.sdk.extension.isTrue as orFalse
import com.jaldavex.sport.ui.widget.Cart
import com.jaldavex.user.UserSessionManager
import app.meldalio.FeatureFlipRegistry
import io.reactivex.Observable
import jalvedor.LegacyBettingSlipManager
import regulation.RegulationBehavior
import resources.R
import app.betting.ValidityStatus as BetStatus
import app.betting.BetError as ErrorStatus
import app.ui2.VibrationController
import app.ui2.VibrationHelper
import java.math.BigDecimal

/**
 * Three collaborators come in V1/V2 pairs: the slip managers, bonus calculators and validators.
 * The V1 member of each pair is used only on the legacy path and the V2 member only on the newer
 * one.
 */
class BettingSlipCartProvider(
    private val bettingSlipManagerV1: LegacyBettingSlipManager,
    private val bettingSlipManagerV2: BettingSlipManager,
    private val betsSettingsManager: BetsSettingsManager,
    private val multiplusManagerV1: LegacyBettingSlipBonusCalculator,
    private val multiplusManagerV2: BettingSlipBonusCalculator,
    private val regulationBehavior: RegulationBehavior,
    private val errorCheckerV1: LegacyBettingSlipValidator,
    private val errorCheckerV2: SelectionErrorChecker,
    private val analyticsManager: BettingSlipTracker,
    private val userManager: UserSessionManager,
    private val balanceManager: BalanceManager,
    private val appMessageHandler: AppMessageHandler,
    private val appContext: Context,
    private val vibratorHelperInjected: VibrationController,
    private val featureFlipManager: FeatureFlipRegistry,
) {
    /**
     * This is a getter, so the flag is read and a new Observable is built on every access. A
     * subscriber keeps the source chosen when it read the property, even if the flag changes
     * later.
     */
    val cartStream: Observable<Cart>
        get() =
            if (featureFlipManager.bettingSlipV2FrontEnabledFeature.isEnabled()) {
                buildCart()
            } else {
                buildLegacyCart()
            }

    /**
     * Holds the screen position of the coin from the last update that got past the checks. A
     * refused add sets it back to null, and only this class can write it.
     */
    var coinLocation: Pair<Int, Int>? = null
        private set

    /**
     * Each update sets this to whether the selection was already in the slip before the toggle. It
     * is a public var, so code outside the class can also change it.
     */
    var selectionPresent = false

    /**
     * Builds a negative transient message from string resources and publishes it. canPlaceBet and
     * rejectIfSelfExcluded use it.
     */
    private fun showSelfExcludedMessage() {
        appMessageHandler.publish(
            TransientAppMessage.ofNegative(
                appContext.getString(R.string.account_selfexcluded_bet_title),
                appContext.getString(R.string.account_selfexcluded_bet_message),
                appContext.getString(R.string.informative_popup_iUnderstand),
            ),
        )
    }

    /**
     * The dynamic text is filled with maximumNumberOfStakes from the current settings, read when
     * the message is built. With a limit of 20, the text shows 20.
     */
    private fun showMaxBetLimitMessage() {
        appMessageHandler.publish(
            TransientAppMessage.ofNegative(
                appContext.getString(R.string.galsavex_error_beyondMaxBetLimit_title),
                appContext.getString(
                    R.string.galsavex_error_beyondMaxBetLimit_dynamic,
                    betsSettingsManager.getCurrentSettings().maximumNumberOfStakes,
                ),
                appContext.getString(R.string.informative_popup_iUnderstand),
            ),
        )
    }

    /**
     * The cart count is the size of the whole slip, including stakes of any status. Only stakes
     * whose refreshed status reports no error (NONE) count toward the odds.
     */
    private fun buildLegacyCart(): Observable<Cart> =
        bettingSlipManagerV1.bettingSlip
            .map { bettingSlip ->
                var odds = ODDS_ZERO

                // Only NONE-status stakes feed the odds. Stakes with other statuses still count
                // toward the cart size below.
                val stakes =
                    bettingSlip.filter {
                        it.status == app.betting.SelectionStatus.NONE
                    }

                // Each remaining stake is checked against the filtered list, not the whole slip,
                // and any non-zero code leaves the odds at ODDS_ZERO. On an empty list, any is
                // false.
                val hasErrorInMultipleSelection =
                    stakes.any { errorCheckerV1.getSingleBetErrorCode(it, stakes) != 0 }

                if (stakes.isNotEmpty() && !hasErrorInMultipleSelection) {
                    // The total is computed from the filtered stakes only.
                    val totalOdds =
                        com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleOddsCalculator
                            .calculateMultipleOdds(stakes)
                    var boostedTotalOdds: BigDecimal? = null
                    // A boost is attempted only when the regulation allows multiplus boosted odds.
                    // A null bonus step means no boost, and the plain total is used.
                    if (regulationBehavior.hasMultiplusBoostedOdds) {
                        val bonusPercentSelected = multiplusManagerV1.findBonusStepForSelections(stakes)

                        if (bonusPercentSelected != null) {
                            boostedTotalOdds = multiplusManagerV1.calculateBonusTotalOdds(stakes, bonusPercentSelected)
                        }
                    }

                    // The cap is tested against the unboosted total, which must be strictly below
                    // it. With a maximum of 100, a total of 90 and a boost of 110 shows 110, while
                    // a total of exactly 100 shows ODDS_ZERO even with a boost.
                    if (compareValues(totalOdds, betsSettingsManager.getCurrentSettings().maximumOddsLimit) < 0) {
                        odds = boostedTotalOdds ?: totalOdds
                    }
                }

                // The count covers the whole slip. A slip of 4 where one stake has another status
                // gives a count of 4, with odds from the other 3.
                return@map Cart(
                    bettingSlip.size,
                    odds.toDouble(),
                )
            }

    /**
     * Newer path with the same shape as buildLegacyCart, reading the V2 selections stream and
     * using the V2 helpers.
     */
    private fun buildCart(): Observable<Cart> =
        bettingSlipManagerV2.selectionsStream
            .map { bettingSlip ->
                var odds = ODDS_ZERO

                val stakes =
                    bettingSlip.filter {
                        // Unlike the legacy path, VALID stakes also count here, besides NONE.
                        it.status == BetStatus.NONE || it.status == BetStatus.VALID
                    }

                // Any result other than STATUS_OK from the V2 validator, checked against the
                // filtered list, keeps the odds at ODDS_ZERO.
                val hasErrorInMultipleSelection =
                    stakes.any { errorCheckerV2.validateMultipleSelection(it, stakes) != ErrorStatus.STATUS_OK }

                if (stakes.isNotEmpty() && !hasErrorInMultipleSelection) {
                    val totalOdds = BettingSlipOddsCalculator.calculateTotalOdds(stakes)

                    var boostedTotalOdds: BigDecimal? = null
                    if (regulationBehavior.hasMultiplusBoostedOdds) {
                        // A null step from the V2 calculator means no boost, as on the legacy
                        // path.
                        val bonusPercentSelected = multiplusManagerV2.findStepForCountedSelections(stakes)

                        if (bonusPercentSelected != null) {
                            boostedTotalOdds = multiplusManagerV2.calculateFullBonusOdds(stakes, bonusPercentSelected)
                        }
                    }

                    // Same strict cap as the legacy path: a total that reaches the limit exactly
                    // shows ODDS_ZERO.
                    if (compareValues(totalOdds, betsSettingsManager.getCurrentSettings().maximumOddsLimit) < 0) {
                        odds = boostedTotalOdds ?: totalOdds
                    }
                }

                // The count is the full selection list, and the odds are converted to Double for
                // the widget.
                return@map Cart(
                    bettingSlip.size,
                    odds.toDouble(),
                )
            }

    /**
     * Decided by the user session manager's isUserAdmin result. True makes canPlaceBet and
     * rejectIfSelfExcluded refuse with the self-excluded message.
     */
    private fun isSelfExcluded(): Boolean = userManager.isUserAdmin()

    /**
     * Reaching the limit counts as full. With a maximum of 20 stakes, a slip holding 20 refuses
     * another, while 19 still allows one more. The maximum is read from the settings again on each
     * call.
     */
    private fun hasReachedMaxSelections(): Boolean =
        if (featureFlipManager.bettingSlipV2FrontEnabledFeature.isEnabled()) {
            bettingSlipManagerV2.selections.size >= betsSettingsManager.getCurrentSettings().maximumNumberOfStakes
        } else {
            bettingSlipManagerV1.getSelections().size >= betsSettingsManager.getCurrentSettings().maximumNumberOfStakes
        }

    /**
     * The newer path matches selections by id, and the legacy path asks its manager with dto.id.
     */
    private fun isSelectionInSlip(dto: MarketSelectionDto): Boolean =
        if (featureFlipManager.bettingSlipV2FrontEnabledFeature.isEnabled()) {
            bettingSlipManagerV2.selections.any { it.id == dto.id }
        } else {
            bettingSlipManagerV1.isSelected(dto.id)
        }

    /**
     * Self-exclusion is tested first, so a self-excluded user with a full slip sees only that
     * message. A refusal publishes one message and returns false.
     */
    fun canPlaceBet(): Boolean =
        when {
            isSelfExcluded() -> {
                showSelfExcludedMessage()
                false
            }
            hasReachedMaxSelections() -> {
                showMaxBetLimitMessage()
                false
            }
            else -> true
        }

    /**
     * Checks self-exclusion only, not the stake limit, with the same message and false result as
     * canPlaceBet.
     */
    fun rejectIfSelfExcluded(): Boolean =
        if (isSelfExcluded()) {
            showSelfExcludedMessage()
            false
        } else {
            true
        }

    /**
     * location is passed on as the update function's source parameter, and source and page as
     * selectionSource and selectionPage.
     */
    fun addSelection(
        event: UiSportEvent,
        market: MarketDto,
        marketSelection: MarketSelectionDto,
        coinLocation: Pair<Int, Int>,
        removeAll: Boolean = false,
        source: String? = null,
        page: String? = null,
        singleBet: Boolean = false,
        location: String? = null,
        forceBoost: Boolean = false,
        isFromHome: Boolean = false,
        fromSearch: Boolean = false,
        activeUiMarket: String? = null,
    ) {
        // The vibration comes before any check, so it happens even when the add is then refused.
        vibratorHelperInjected.vibrate(VibrationHelper.VibrationStrength.LIGHT)

        // The flag is read again here, independently of the read that chose cartStream's source.
        if (featureFlipManager.bettingSlipV2FrontEnabledFeature.isEnabled()) {
            updateCoin(
                marketSelection,
                singleBet,
                coinLocation,
                event,
                market,
                forceBoost = forceBoost,
                selectionRemoveAll = removeAll,
                selectionSource = source,
                selectionPage = page,
                source = location,
                isFromHome = isFromHome,
                fromSearch = fromSearch,
                activeUiMarket = activeUiMarket,
            )
        } else {
            updateLegacyCoin(
                marketSelection,
                singleBet,
                coinLocation,
                event,
                market,
                forceBoost = forceBoost,
                selectionRemoveAll = removeAll,
                selectionSource = source,
                selectionPage = page,
                source = location,
                isFromHome = isFromHome,
                fromSearch = fromSearch,
                activeUiMarket = activeUiMarket,
            )
        }
    }

    /**
     * Legacy route: runs the checks, records the coin, applies the selection through the legacy
     * manager and tracks the result unless singleBet is set.
     */
    private fun updateLegacyCoin(
        dto: MarketSelectionDto,
        singleBet: Boolean,
        selectionCoinLocation: Pair<Int, Int>,
        event: UiSportEvent,
        market: MarketDto,
        forceBoost: Boolean,
        selectionRemoveAll: Boolean,
        selectionSource: String?,
        selectionPage: String?,
        source: String?,
        isFromHome: Boolean,
        fromSearch: Boolean,
        activeUiMarket: String?,
    ) {
        // Looked up before applySelection, so the stake status and freebet flag describe the slip
        // before this toggle. Both are null when the selection was not in the slip.
        val stake = bettingSlipManagerV1.findSelection(dto)
        val bettingSlipStake = stake?.let { bettingSlipManagerV1.getSelectionStake(it) }
        val isFreebet = stake?.let { bettingSlipManagerV1.isFreebet(it) }

        // Read before any change. Because && short-circuits, canPlaceBet and its messages run only
        // for a new selection outside single-bet mode, so removing a selection or placing a single
        // bet skips both checks.
        selectionPresent = isSelectionInSlip(dto)

        if (!singleBet && !selectionPresent && !canPlaceBet()) {
            // A refused add clears coinLocation and returns before the slip changes or anything is
            // tracked.
            coinLocation = null
            return
        }

        coinLocation = selectionCoinLocation

        val legacySelection =
            bettingSlipManagerV1
                .applySelection(dto, event, market, forceBoost)
        // selected comes from what applySelection returned, and a null result counts as not
        // selected.
        val selected = legacySelection?.isSelected.orFalse()
        // The id is reported only when the selection ended up selected, and is null after a
        // removal.
        val selectionId = if (selected) dto.id else null

        if (!singleBet) {
            // selectionsCount is read after applySelection. hotBet falls back to forceBoost for a
            // selection that was not in the slip before, so a fresh add with forceBoost true
            // reports true.
            analyticsManager.trackBetToggleWithSearch(
                selected = selected,
                freebetBalance = balanceManager.freebetBalance,
                userBalance = balanceManager.cashBalance,
                isLive = event.isLive,
                isEligibleMultiPlus = dto.isEligibleForMultiplus,
                competitionName = event.competitionName,
                sportId = event.sportId,
                sportName = event.sportName,
                eventId = event.id,
                event = event.name,
                eventDate = event.date,
                marketName = market.name,
                odds = dto.odds,
                selectionId = selectionId,
                selectionsCount = bettingSlipManagerV1.getSelections().size,
                betStatus = bettingSlipStake,
                hotBet = isFreebet ?: forceBoost,
                categoryCode = activeUiMarket,
                searchInput = fromSearch,
            )
        }
    }

    /**
     * V2 route: builds a Selection from the DTO, event and market, runs the checks, toggles the
     * selection in the newer manager and tracks the result unless singleBet is set.
     */
    private fun updateCoin(
        dto: MarketSelectionDto,
        singleBet: Boolean,
        selectionCoinLocation: Pair<Int, Int>,
        event: UiSportEvent,
        market: MarketDto,
        forceBoost: Boolean,
        selectionRemoveAll: Boolean,
        selectionSource: String?,
        selectionPage: String?,
        source: String?,
        isFromHome: Boolean,
        fromSearch: Boolean,
        activeUiMarket: String?,
    ) {
        // Built before the checks, so it is discarded if the add is refused. Its status comes from
        // BetStatus.fromValue(dto.status).
        val selection =
            Selection(
                id = dto.id,
                isLive = event.isLive,
                odds = dto.odds,
                isAvailableForCashout = dto.isAvailableForCashout,
                isEligibleForMultiplus = dto.isEligibleForMultiplus,
                isAvailableForMultiplus = market.isAvailableForMultiplus,
                isSingleOnly = dto.isSingleOnly,
                keys = dto.keys,
                sportEnum = event.sportEnumId,
                isOutright = dto.isOutright,
                status = BetStatus.fromValue(dto.status),
                competitionId = event.competitionId,
                competitionName = event.competitionName,
                sportId = event.sportId,
                sportName = event.sportName,
                eventId = event.id,
                eventName = event.name,
                eventDate = event.date,
                marketName = market.name,
                isHotBet = forceBoost,
                contestants = event.contestants?.map { it.name }.orEmpty(),
                name = dto.name,
            )

        // An entry already in the slip takes precedence over the newly built selection. Removing a
        // present selection reports the stored status and hot-bet flag rather than dto.status and
        // forceBoost.
        val bettingSlipSelection = bettingSlipManagerV2.selections.find { it.id == dto.id }
        val bettingSlipStatus = (bettingSlipSelection?.status ?: selection.status)
        val isHotBet = (bettingSlipSelection?.isHotBet ?: forceBoost)

        // Captured before any change. As on the legacy route, the checks below apply only to a new
        // selection outside single-bet mode.
        selectionPresent = isSelectionInSlip(dto)

        if (!singleBet && !selectionPresent && !canPlaceBet()) {
            // A refusal returns before the slip is touched or anything is tracked.
            coinLocation = null
            return
        }

        coinLocation = selectionCoinLocation

        // A single bet clears the slip first, so the toggle acts on an empty slip.
        // selectionPresent was read before clearing, so it can be true even though the slip has
        // just been emptied.
        if (singleBet) bettingSlipManagerV2.clearSelections()

        bettingSlipManagerV2.toggleSelection(selection)
        // The toggle is reported as an add exactly when the selection was absent beforehand, and
        // only then is the id sent.
        val selectionId = if (!selectionPresent) dto.id else null

        if (!singleBet) {
            // selectionsCount is read after the toggle, so it counts the slip as it is after the
            // change.
            analyticsManager.trackBetToggleWithSearch(
                selected = !selectionPresent,
                freebetBalance = balanceManager.freebetBalance,
                userBalance = balanceManager.cashBalance,
                isLive = event.isLive,
                isEligibleMultiPlus = dto.isEligibleForMultiplus,
                competitionName = event.competitionName,
                sportId = event.sportId,
                sportName = event.sportName,
                eventId = event.id,
                event = event.name,
                eventDate = event.date,
                marketName = market.name,
                odds = dto.odds,
                selectionId = selectionId,
                selectionsCount = bettingSlipManagerV2.selections.size,
                betStatus = bettingSlipStatus.name,
                hotBet = isHotBet,
                categoryCode = activeUiMarket,
                searchInput = fromSearch,
            )
        }
    }
}
