package jalvedor

import app.bets2.BetsRepository
import app.betting.SelectionStatus
import app.betting.selection.BettingSlipEvent
import app.teltania.canCombineWithAll
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.domain.models.MarketDto
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.androidsportmodule.features.galsavex.system.SystemBetType
import com.jaldavex.betting.api.MarketSelectionDto
import com.jaldavex.sdk.paging.PeriodicPager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal

/** The other names the code gives this manager in this package. */
typealias BettingSlipManager = LegacyBettingSlipManager

/**
 * The legacy bet slip: the selections the user picked, in the order they were added, with the
 * stakes of the multiple and system tabs and the dradalor switch. Selections are mutable and
 * equal by selection id, so the slip holds each id once.
 */
class LegacyBettingSlipManager(
    pollingDataSource: PeriodicPager.Factory<BettingSlipSelection>,
    private val betsRepository: BetsRepository,
) {

    private val selectionsRelay = BehaviorRelay.createDefault(listOf<BettingSlipSelection>())

    /**
     * Replays the current slip, then emits it on every change and after every refresh (the
     * selections change in place, so the same list may come again with new odds).
     */
    val bettingSlip: Observable<List<BettingSlipSelection>> = selectionsRelay

    private val changeSubject = PublishSubject.create<BettingSlipEvent>()

    /** One event per selection added or removed; nothing is replayed. */
    val bettingSlipChange: Observable<BettingSlipEvent> = changeSubject

    private val freebetRelay = BehaviorRelay.createDefault(false)

    val toogleFreebetObservable: Observable<Boolean> = freebetRelay.distinctUntilChanged()

    // While subscribed, refreshes odds and statuses of the slip's selections every few seconds.
    private val polling: Observable<Unit> = pollingDataSource
        .create(
            pollingPeriodSeconds = POLLING_PERIOD_SECONDS,
            apiCall = { refreshSelections(bettingSlipSnapshot) }
        )
        .observePages()
        .map(::storeRefreshed)
        .share()

    /** Stake of the multiple tab, kept while the slip screen is closed. */
    var currentStake: BigDecimal = BigDecimal("0.00")

    /** Stake per line of the system tab, kept with its type. */
    var systemStake: BigDecimal = BigDecimal("0.00")

    /** The system chosen last; null until one is chosen. */
    var systemType: SystemBetType? = null

    val bettingSlipSnapshot: List<BettingSlipSelection>
        get() = selectionsRelay.value!!

    fun getSelections(): List<BettingSlipSelection> = bettingSlipSnapshot

    fun observeSelections(): Observable<List<BettingSlipSelection>> = bettingSlip

    fun bettingSlipPolling(): Observable<Unit> = polling

    fun countSelections(): Int = bettingSlipSnapshot.size

    fun containsSelection(id: Long): Boolean = bettingSlipSnapshot.any { it.selectionDto.id == id }

    fun isSelected(id: Long): Boolean = containsSelection(id)

    fun findSelection(dto: MarketSelectionDto): BettingSlipSelection? =
        bettingSlipSnapshot.firstOrNull { it.selectionDto.id == dto.id }

    /** The selection's status name, as the selection events report it. */
    fun getSelectionStake(selection: BettingSlipSelection): String? = selection.status?.name

    /** Same as [getSelectionStake]: the status the betRemoved event carries. */
    fun getSelectionPosition(selection: BettingSlipSelection): String? = getSelectionStake(selection)

    fun isFreebet(selection: BettingSlipSelection): Boolean = selection.isFreebet

    /** The hot-bet flag of the selection events: whether the selection was added as a dradalor. */
    fun getSelectionType(selection: BettingSlipSelection): Boolean = isFreebet(selection)

    fun isSelectionBettable(selection: BettingSlipSelection): Boolean =
        selection.isBettable && !selection.isSuspended

    /** Whether the selection combines with every other selection of the slip. */
    fun isMultipleEligible(selection: BettingSlipSelection): Boolean =
        selection canCombineWithAll bettingSlipSnapshot

    /** Appends the selection unless the slip already holds its id. */
    fun addSelection(selection: BettingSlipSelection) {
        if (containsSelection(selection.selectionDto.id)) return
        selection.setSelected(true)
        selectionsRelay.accept(bettingSlipSnapshot + selection)
        changeSubject.onNext(BettingSlipEvent(selection.selectionDto.id, BettingSlipEvent.SelectionChangeType.ADDED))
    }

    /**
     * Toggles the tapped selection: removes it when the slip holds it, else adds it (as a dradalor
     * when [forceBoost]). Returns the tapped DTO, whose isSelected tells which happened.
     */
    fun applySelection(
        dto: MarketSelectionDto,
        event: UiSportEvent,
        market: MarketDto,
        forceBoost: Boolean,
    ): MarketSelectionDto {
        val present = findSelection(dto)
        if (present != null) {
            removeSelections(listOf(present))
            dto.setIsSelected(false)
        } else {
            addSelection(BettingSlipSelection(dto, event, market).apply { setFreebet(forceBoost) })
        }
        return dto
    }

    fun removeSelections(selections: List<BettingSlipSelection>) {
        val snapshot = bettingSlipSnapshot
        val removed = snapshot.filter { it in selections }
        if (removed.isEmpty()) return
        removed.forEach { it.setSelected(false) }
        selectionsRelay.accept(snapshot.filterNot { it in selections })
        removed.forEach {
            changeSubject.onNext(BettingSlipEvent(it.selectionDto.id, BettingSlipEvent.SelectionChangeType.REMOVED))
        }
    }

    /** Puts the given list in place of the slip's (no add or remove events). */
    fun updateSelections(selections: List<BettingSlipSelection>) {
        selectionsRelay.accept(selections.toList())
    }

    fun clearSelections() = removeSelections(bettingSlipSnapshot)

    /** Selections the last refresh reported as ended; they stay in the slip until cleared. */
    fun getEndedSelections(): List<BettingSlipSelection> =
        bettingSlipSnapshot.filter { it.status == SelectionStatus.ENDED }

    fun clearEndedSelections() = removeSelections(getEndedSelections())

    fun toggleFreebet(enabled: Boolean) = freebetRelay.accept(enabled)

    /** Empties the slip and forgets the stakes and system chosen. */
    fun reset() {
        clearSelections()
        currentStake = BigDecimal("0.00")
        systemStake = BigDecimal("0.00")
        systemType = null
    }

    /** A user with restricted access may not bet: the slip is emptied. */
    fun onRestrictedAccess() = reset()

    // The answer is applied to the selections held when it comes; those it does not name stay as
    // they are.
    private fun refreshSelections(selections: List<BettingSlipSelection>): Single<List<BettingSlipSelection>> =
        if (selections.isEmpty()) {
            Single.just(emptyList())
        } else {
            betsRepository.refreshSelections(
                preLiveIdsToRefresh = selections.filter { !it.isLive }.map { it.selectionDto.id }.toTypedArray(),
                liveIdsToRefresh = selections.filter { it.isLive }.map { it.selectionDto.id }.toTypedArray(),
            ).firstOrError().map { results ->
                bettingSlipSnapshot.onEach { selection ->
                    results.firstOrNull { it.id == selection.selectionDto.id }?.let(selection::updateOdds)
                }
            }
        }

    // Emits the slip as it is now (a selection removed meanwhile stays out); an empty slip is not
    // emitted again at each refresh.
    private fun storeRefreshed(refreshed: List<BettingSlipSelection>) {
        val snapshot = bettingSlipSnapshot
        if (refreshed.isNotEmpty() && snapshot.isNotEmpty()) selectionsRelay.accept(snapshot.toList())
    }

    private companion object {
        const val POLLING_PERIOD_SECONDS = 5L
    }
}
