package app.evtavio;

import com.jaldavex.match.api.bet.OngoingCashoutPaginatedDto;

import java.util.List;

/**
 * Bet ids go out as one list under the name bet_ids.
 */
public interface OngoingCashoutApi {
    @t50.f_2("v1/me/bets/cashout")
    io.reactivex.t_2<OngoingCashoutPaginatedDto> fetchOngoingCashout(@t50.t_2("bet_ids") List<Long> list);
}
