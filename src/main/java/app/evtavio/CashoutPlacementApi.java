package app.evtavio;

import com.jaldavex.match.api.cashout.CashoutPlacementDelayDto;
import com.jaldavex.match.api.cashout.CashoutPlacementDto;
import com.jaldavex.match.api.cashout.CashoutPlacementResultDto;

import t50.a_2;

/**
 * The path prefixes V3 and V4 differ on purpose, and the bet id here is a String.
 */
public interface CashoutPlacementApi {
    @t50.f_2("V3/cashout/check")
    io.reactivex.t_2<CashoutPlacementDelayDto> checkCashoutDelay(@t50.t_2("betId") String str);

    @t50.o_2("V4/cashout")
    io.reactivex.t_2<CashoutPlacementResultDto> placeCashout(@a_2 CashoutPlacementDto cashoutPlacementDto);
}
