/*
 * Retrofit endpoint that fetches the welcome offer as one RxJava emission, keyed by an application
 * ID plus universe, partner and zone query strings.
 */
package com.jaldavex.register;

import com.jaldavex.register.api.WelcomeOfferDto;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WelcomeOfferApi {
    @GET("v1/acquisition/bonus")
    Single<WelcomeOfferDto> getWelcomeOffer(@Query("application_id") int i, @Query("universe") String str, @Query("partner") String str2, @Query("zone") String str3);
}
