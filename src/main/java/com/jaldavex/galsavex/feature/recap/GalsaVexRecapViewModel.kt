/*
 * Holds the BetRecapUi passed in the arguments and turns footer share clicks into share
 * navigation. It also exposes a relay of dismiss, retry and close events, and runs closedFunction
 * when destroyed.
 */
package com.jaldavex.galsavex.feature.recap

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The BetRecapUi must be stored under BET, as createArguments does. get(...)!! throws
 * NullPointerException when it is missing, both here and for betRecap.
 */
class GalsaVexRecapViewModel(
    appContext: Context,
    private val closedFunction: () -> Unit,
    savedStateHandle: SavedStateHandle
) : FragmentBaseViewModel<BettingSlipRecapViewState, BetRecapNavigation>(
    appContext, BettingSlipRecapViewState(savedStateHandle.get<BetRecapUi>(BET)!!)
) {
    private val eventRelay: PublishRelay<BetRecapEvent> = PublishRelay.create()

    /**
     * Backed by a PublishRelay, so subscribers receive only events emitted after they subscribe.
     */
    val effects = eventRelay as Observable<BetRecapEvent>

    private val betRecap = savedStateHandle.get<BetRecapUi>(BET)!!

    override fun onDestroy() {
        // closedFunction runs before the base class tears down.
        closedFunction()
        super.onDestroy()
    }

    fun subscribeShareClicks(eventRelay: Observable<Unit>) {
        // The parameter is the view's share stream, not the field of the same name. Clicks are
        // handled on the computation scheduler.
        eventRelay.subscribeOn(Schedulers.computation()).subscribe(::onShareClick).addDisposable()
    }

    private fun onShareClick(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        // Share navigation goes through sendEffect, not through the effects relay.
        when (betRecap.betRecapInformation) {
            is BetRecapInformationUi.SingleBet ->
                sendEffect(BetRecapNavigation.GoToShare(listOf(betRecap.toSingleBet())))
            is BetRecapInformationUi.MultipleBet ->
                sendEffect(BetRecapNavigation.GoToShare(listOf(betRecap.toMultipleBet())))
            is BetRecapInformationUi.SinglesBet ->
                sendEffect(BetRecapNavigation.GoToShare(betRecap.toBets()))
            is BetRecapInformationUi.SystemBet ->
                Timber.d("Share is not available for System bets")
        }
    }

    fun emitFirstEvent() {
        eventRelay.accept(BetRecapEvent.Dismiss)
    }

    fun emitSecondEvent() {
        eventRelay.accept(BetRecapEvent.Retry)
    }

    fun emitThirdEvent() {
        eventRelay.accept(BetRecapEvent.Close)
    }

    companion object {
        private const val BET = "Bet"

        fun createArguments(bet: BetRecapUi) = mapOf(BET to bet)
    }
}
