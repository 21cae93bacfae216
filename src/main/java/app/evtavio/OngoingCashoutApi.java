/*
 * Fetches cashout data for the given bet IDs, each list element sent as a repeated bet_ids key.
 */
package app.evtavio;

import com.jaldavex.match.api.bet.OngoingCashoutPaginatedDto;

import java.util.List;

public interface OngoingCashoutApi {
    @retrofit2.http.GET("v1/me/bets/cashout")
    io.reactivex.Single<OngoingCashoutPaginatedDto> fetchOngoingCashout(@retrofit2.http.Query("bet_ids") List<Long> list);
}
