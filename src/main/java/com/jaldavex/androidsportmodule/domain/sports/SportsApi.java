/*
 * Retrofit endpoint that fetches the sports list from pub/v3/sports with arbitrary query
 * parameters, delivered as an RxJava Single.
 */
package com.jaldavex.androidsportmodule.domain.sports;

import com.jaldavex.androidsportmodule.domain.models.api.sport.SportsDto;

import io.reactivex.Single;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface SportsApi {

    @Headers({"isPublic:true"})
    @GET("pub/v3/sports")
    Single<SportsDto> getSports(@QueryMap Map<String, String> map);

}
