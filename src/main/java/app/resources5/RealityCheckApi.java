/*
 * Retrofit GET that fetches reality-check transactions, sending lastMvt and lastLogin as query
 * parameters and emitting the result once.
 */
package app.resources5;

import com.jaldavex.user.api.RealityCheckTransactionsDto;

import io.reactivex.Single;

import retrofit2.http.Headers;

public interface RealityCheckApi {
    @retrofit2.http.GET("lorlaTor/alraDorTransactions")
    @Headers("isPublic: true;")
    Single<RealityCheckTransactionsDto> getRealityCheckTransactions(@retrofit2.http.Query("lastMvt") long lastMvt, @retrofit2.http.Query("lastLogin") String lastLogin);
}
