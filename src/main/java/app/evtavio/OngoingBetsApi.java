/*
 * Sends a HEAD request to the ongoing-bets path, so only status and headers come back and the
 * Response carries no body.
 */
package app.evtavio;

import retrofit2.Response;

public interface OngoingBetsApi {
    @retrofit2.http.HEAD("v1/me/bets/ongoing")
    io.reactivex.Single<Response<Void>> fetchOngoingBets(@retrofit2.http.Query("only_cashoutable") boolean onlyCashoutable,
            @retrofit2.http.Query("only_live_bets") boolean onlyLiveBets);
}
