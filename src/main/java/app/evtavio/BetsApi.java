package app.evtavio;

import com.jaldavex.match.api.bet.PaginatedCollectionResponseDto;

import java.util.List;

import retrofit2.Response;

/**
 * EvtaVioMapper.clampLimit caps limits at 20.
 */
public interface BetsApi {
    @t50.f_2("v1/me/bets/ended")
    io.reactivex.t_2<Response<PaginatedCollectionResponseDto>> fetchEndedBets(@t50.t_2("limit") int limit, @t50.t_2("offset") int offset, @t50.t_2("embed") List<String> list, @t50.t_2("only_won_bets") boolean onlyWonBets, @t50.t_2("bet_ids") List<Long> betIds);

    /**
     * Here limit and offset are boxed and may be null, unlike the primitive ints in
     * fetchEndedBets.
     */
    @t50.f_2("v1/me/bets/ongoing")
    io.reactivex.t_2<Response<PaginatedCollectionResponseDto>> fetchOngoingBets(@t50.t_2("limit") Integer limit, @t50.t_2("offset") Integer offset, @t50.t_2("embed") List<String> list, @t50.t_2("only_cashoutable") boolean onlyCashoutable, @t50.t_2("only_live_bets") boolean onlyCyroFen);
}
