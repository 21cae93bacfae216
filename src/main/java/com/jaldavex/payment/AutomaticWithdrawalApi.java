/*
 * Retrofit endpoint that fetches automatic withdrawals as one RxJava emission, filtered by a
 * dateFrom query string that the caller formats.
 */
package com.jaldavex.payment;

import com.jaldavex.payment.api.AutomaticWithdrawalDto;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AutomaticWithdrawalApi {
    @GET("v3/me/withdrawals/automatic")
    Single<List<AutomaticWithdrawalDto>> getAutomaticWithdrawals(@Query("dateFrom") String str);
}
