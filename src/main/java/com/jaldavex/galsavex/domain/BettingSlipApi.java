/*
 * Retrofit interface for the betting slip endpoints: a GET of selection statuses driven by a query
 * map and a POST that places bets, each returning an RxJava Single.
 */
package com.jaldavex.galsavex.domain;

import com.jaldavex.galsavex.api.PlaceBetsResponseDto;
import com.jaldavex.galsavex.api.PlaceRequestDto;
import com.jaldavex.galsavex.api.RefreshBetSelectionStatusDto;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface BettingSlipApi {
    /**
     * Both headers are fixed and sent with every call of this method.
     */
    @GET("pub/v2/selections")
    @Headers({"isPublic: true", "isCdn: true"})
    Single<List<RefreshBetSelectionStatusDto>> getSelections(@QueryMap Map<String, String> map);

    @POST("v4/bets")
    Single<List<PlaceBetsResponseDto>> placeBets(@Body PlaceRequestDto placeRequestDto);
}
