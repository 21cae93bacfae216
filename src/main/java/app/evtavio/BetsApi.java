/*
 * Retrofit declarations for reading the current user's bets, ended or ongoing, both paged by limit
 * and offset and returning the full HTTP Response so callers can read status and headers as well
 * as the body.
 */
package app.evtavio;

import com.jaldavex.match.api.bet.PaginatedCollectionResponseDto;

import java.util.List;

import retrofit2.Response;

public interface BetsApi {
    /**
     * Retrofit sends each element of a List parameter as a repeated query key, for example
     * embed=a&embed=b.
     */
    @retrofit2.http.GET("v1/me/bets/ended")
    io.reactivex.Single<Response<PaginatedCollectionResponseDto>> fetchEndedBets(@retrofit2.http.Query("limit") int limit, @retrofit2.http.Query("offset") int offset, @retrofit2.http.Query("embed") List<String> list, @retrofit2.http.Query("only_won_bets") boolean onlyWonBets, @retrofit2.http.Query("bet_ids") List<Long> betIds);

    /**
     * limit and offset are boxed here, so passing null drops that query parameter, while both
     * boolean flags are always sent.
     */
    @retrofit2.http.GET("v1/me/bets/ongoing")
    io.reactivex.Single<Response<PaginatedCollectionResponseDto>> fetchOngoingBets(@retrofit2.http.Query("limit") Integer limit, @retrofit2.http.Query("offset") Integer offset, @retrofit2.http.Query("embed") List<String> list, @retrofit2.http.Query("only_cashoutable") boolean onlyCashoutable, @retrofit2.http.Query("only_live_bets") boolean onlyLiveBets);
}
