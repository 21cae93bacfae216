package placebet

import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequestDto
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseDto
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.storage.SharedPrefsStore
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.ReplaySubject
import app.galsavex.model.PlaceBetsResponseSummary
import rating.RatingAppPreferences
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Repository that handles betting
 */
class PlaceBetRepository(// -- API
        private val placeBetApiClient: PlaceBetApiClient,
        // -- Prefs
        private val jaldavexSharedPreferences: SharedPrefsStore,
        private val ratingAppPreferences: RatingAppPreferences) {
    /**
     * Holds the last status only: each new subscriber is replayed the latest status, not every
     * status emitted so far.
     */
    private val placedBetSubject: ReplaySubject<PlaceBetStatus> = ReplaySubject.createWithSize(1)

    // -----------------------------------
    // Public API
    // -----------------------------------
    /**
     * Observable of the bet placement status
     */
    val placedBetsObservable: Observable<PlaceBetStatus>
        get() = placedBetSubject

    /**
     * Save that the user has placed a bet at least once.
     */
    fun markBetPlaced() {
        jaldavexSharedPreferences.putBoolean("hasPlacedBet", true)
    }

    /**
     * Will signal that this result has been processed
     */
    fun acknowledgeStatus() {
        placedBetSubject.onNext(PlaceBetStatus.ACKNOWLEDGED)
    }

    /**
     * Check if the user has placed a bet at least once.
     *
     * @return `true` if the user has placed a bet at least once.
     */
    fun hasPlacedBet(): Boolean {
        return jaldavexSharedPreferences.getBoolean("hasPlacedBet", false)
    }

    /**
     * Place bets to the api
     * @param placeBetsRequests bets to place
     * @return [Single] the response,
     * status can be ok or failed,
     * in any case multiple bets can be placed
     * and each placedbetdto will contain the status of this specific bet
     */
    fun placeBets(placeBetsRequests: List<PlaceBetsRequestDto>): Single<PlaceBetsResponseSummary> {
        // Emitted at call time, before subscription. Re-placements of delayed bets emit no
        // status of their own, so a placement emits ONGOING once and a final status once.
        placedBetSubject.onNext(PlaceBetStatus.ONGOING)
        // The status is SUCCESS whenever the Single succeeds, even if every bet ends in errors.
        // ERROR is emitted only when the call or a re-placement throws.
        return placeBetApiClient.placeBets(placeBetsRequests)
                .flatMap{ resp -> processPlaceBetResponses(placeBetsRequests, this, resp)}
                .doOnEvent{summary, thrown -> onPlaceBetsDone(this, summary, thrown)}
    }

    /**
     * Subscribes before any status is emitted and is never disposed; each SUCCESS adds one to the
     * placed bets count.
     */
    init {
        // Increment rating tracker
        placedBetsObservable
                .filter (Companion::isSuccess)
                .subscribe{ it -> incrementRatingCount(this, it)}
                .discardDisposable()
    }

    companion object {
        // -----------------------------------
        // Private helpers
        // -----------------------------------
        /**
         * Splits the responses into successes and errors.
         * Bets pending for delay are placed again with their delay token
         * once the longest placement delay (in seconds) has passed.
         */
        private fun processPlaceBetResponses(placeBetsRequests: List<PlaceBetsRequestDto>, repo: PlaceBetRepository,
                                             placeBetsResponses: List<PlaceBetsResponseDto>): Single<PlaceBetsResponseSummary> {
            var maxDelay: Long = 0
            val liveSelection2BetRequest = ArrayList<PlaceBetsRequestDto>()
            val placeBetsSuccessResponses = ArrayList<PlaceBetsResponseDto>()
            val placeBetsErrorResponses = ArrayList<PlaceBetsResponseDto>()
            for (response in placeBetsResponses) {
                when (response.statusEnum) {
                    PlaceBetsResponseDto.PlaceBetStatus.STATUS_PLACED -> {
                        placeBetsSuccessResponses.add(response)
                    }
                    PlaceBetsResponseDto.PlaceBetStatus.STATUS_PENDINGFORDELAY -> {
                        // A pending response is matched to a request by its first selection's
                        // identifier, and the first match wins. The delay token is written into
                        // the caller's request object, and a response with no match is dropped
                        // from both lists.
                        val selection = response.betSelections[0].identifier
                        for (placeBetsRequest in placeBetsRequests) {
                            if (selection == placeBetsRequest.betSelections[0].identifier) {
                                placeBetsRequest.tokenDelay = response.tokenDelay
                                liveSelection2BetRequest.add(placeBetsRequest)
                                break
                            }
                        }
                        // Waits for the longest delay so every pending bet is ready. For example,
                        // delays of 2 and 5 seconds give one 5 second wait, then both bets are
                        // sent again in a single call.
                        if (maxDelay < response.placementDelay) {
                            maxDelay = response.placementDelay
                        }
                    }
                    else -> {
                        placeBetsErrorResponses.add(response)
                        Timber.d("Response with error status : %s", response.statusEnum)
                    }
                }
            }

            return if (liveSelection2BetRequest.isNotEmpty()) {
                // The re-placement is processed the same way, so bets pending again are delayed and
                // re-sent recursively before merging.
                Completable.timer(maxDelay, TimeUnit.SECONDS)
                        .andThen(repo.placeBetApiClient.placeBets(liveSelection2BetRequest)
                                .flatMap{ resp -> processPlaceBetResponses(liveSelection2BetRequest, repo, resp) })
                        .map{ liveBetsResponses -> mergeLiveResponses(placeBetsSuccessResponses, placeBetsErrorResponses, liveBetsResponses) }
            } else {
                // No live bets -> Just provides responses
                Single.just(PlaceBetsResponseSummary(placeBetsSuccessResponses, placeBetsErrorResponses))
            }
        }

        private fun mergeLiveResponses(placeBetsSuccessResponses: ArrayList<PlaceBetsResponseDto>,
                                       placeBetsErrorResponses: ArrayList<PlaceBetsResponseDto>,
                                       liveBetsResponses: PlaceBetsResponseSummary): PlaceBetsResponseSummary {
            // Appends to this call's own local lists, so earlier results come before the re-placed
            // ones.
            placeBetsSuccessResponses.addAll(liveBetsResponses.success)
            placeBetsErrorResponses.addAll(liveBetsResponses.errors)
            return PlaceBetsResponseSummary(placeBetsSuccessResponses, placeBetsErrorResponses)
        }

        private fun onPlaceBetsDone(repo: PlaceBetRepository, summary: PlaceBetsResponseSummary?, throwable: Throwable?) {
            // The summary is ignored; only a thrown error decides the status.
            val status = if (throwable !=null) PlaceBetStatus.ERROR else PlaceBetStatus.SUCCESS
            repo.placedBetSubject.onNext(status)
        }

        private fun isSuccess(it: PlaceBetStatus) :Boolean{
            return(it === PlaceBetStatus.SUCCESS)
        }

        private fun incrementRatingCount(repo: PlaceBetRepository, it: PlaceBetStatus){
            repo.ratingAppPreferences.setPlacedBets(repo.ratingAppPreferences.getPlacedBets() + 1)
        }
    }
}
