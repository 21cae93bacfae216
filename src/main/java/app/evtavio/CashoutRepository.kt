/*
 * Wraps two Retrofit services for bet cashouts. The first checks the cashout delay for a bet and
 * places a cashout. The second fetches ongoing cashout offers for a list of bets. Each call
 * returns an RxJava Single whose response is mapped to domain types. Requests identify bets by ids
 * prefixed through addBetIdSuffix.
 */
package app.evtavio

import app.cashout.placement.CashoutPlacement
import app.cashout.placement.CashoutPlacementDelay
import app.cashout.placement.CashoutPlacementResult
import app.cashout.placement.toCashoutOffer
import app.cashout.placement.toCashoutPlacementDelay
import app.cashout.placement.toCashoutPlacementResult
import com.jaldavex.match.domain.cashout.CashoutOffer
import io.reactivex.Single
import retrofit2.Retrofit

class CashoutRepository(
    retrofit: Retrofit,
    bffRetrofit: Retrofit
) {

    private val service: CashoutPlacementApi = retrofit.create(CashoutPlacementApi::class.java)
    /**
     * Created from the second Retrofit instance, so offer lookups go through a different client
     * than delay checks and placements.
     */
    private val bffService: OngoingCashoutApi = bffRetrofit.create(OngoingCashoutApi::class.java)

    /**
     * The bet id gets its L or P prefix from isLive before the delay is requested.
     */
    fun checkCashout(betId: String, isLive: Boolean): Single<CashoutPlacementDelay> =
        service.checkCashoutDelay(betId.addBetIdSuffix(isLive))
            .map { it.toCashoutPlacementDelay() }

    /**
     * The same securityData is sent in the request DTO and passed again when mapping the response.
     */
    fun placeCashout(cashoutPlacement: CashoutPlacement, securityData: String?): Single<CashoutPlacementResult> =
        service.placeCashout(
            (cashoutPlacement.toDto(securityData))
        )
            .map { it.toCashoutPlacementResult(securityData) }

    /**
     * Offers that toCashoutOffer maps to null are dropped, so the result can be shorter than
     * betIds.
     */
    fun getCashoutOffers(betIds: List<Long>): Single<List<CashoutOffer>> =
        bffService.fetchOngoingCashout(betIds)
            .map { data -> data.cashouts.mapNotNull { it.toCashoutOffer() } }
}
