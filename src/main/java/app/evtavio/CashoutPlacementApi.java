/*
 * Retrofit calls for cashing out a bet: a GET that returns delay data for one bet ID, and a POST
 * that submits a placement body and returns its result.
 */
package app.evtavio;

import com.jaldavex.match.api.cashout.CashoutPlacementDelayDto;
import com.jaldavex.match.api.cashout.CashoutPlacementDto;
import com.jaldavex.match.api.cashout.CashoutPlacementResultDto;

import retrofit2.http.Body;

public interface CashoutPlacementApi {
    @retrofit2.http.GET("V3/cashout/check")
    io.reactivex.Single<CashoutPlacementDelayDto> checkCashoutDelay(@retrofit2.http.Query("betId") String str);

    @retrofit2.http.POST("V4/cashout")
    io.reactivex.Single<CashoutPlacementResultDto> placeCashout(@Body CashoutPlacementDto cashoutPlacementDto);
}
