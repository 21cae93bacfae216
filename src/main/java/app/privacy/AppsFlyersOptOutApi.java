/*
 * Retrofit calls that add or remove an opt-out entry, sending the token as the api_token query
 * value and the DTO as the request body; each returns a Completable that signals only completion
 * or error.
 */
package app.privacy;

import com.jaldavex.rgpd.appsflyers.AppsFlyersOptedOutDto;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppsFlyersOptOutApi {
    @POST("add")
    Completable addOptOut(@Query("api_token") String str, @Body AppsFlyersOptedOutDto appsFlyersOptedOutDto);

    @POST("remove")
    Completable removeOptOut(@Query("api_token") String str, @Body AppsFlyersOptedOutDto appsFlyersOptedOutDto);
}
