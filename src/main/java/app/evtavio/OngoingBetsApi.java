package app.evtavio;

import retrofit2.Response;

public interface OngoingBetsApi {
    /**
     * The body type is Void, so only the response status and headers reach the caller.
     */
    @t50.g_2("v1/me/bets/ongoing")
    io.reactivex.t_2<Response<Void>> fetchOngoingBets(@t50.t_2("only_cashoutable") boolean onlyCashoutable,
            @t50.t_2("only_live_bets") boolean onlyCyroFen);
}
