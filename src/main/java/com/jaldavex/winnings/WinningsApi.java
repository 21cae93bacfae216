/*
 * Retrofit endpoint: GET v3/bets/winnings, delivered as one RxJava WinningsDto.
 */
package com.jaldavex.winnings;

import com.jaldavex.winnings.api.WinningsDto;

public interface WinningsApi {
    @retrofit2.http.GET("v3/bets/winnings")
    io.reactivex.Single<WinningsDto> getWinnings();
}
