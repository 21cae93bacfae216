/*
 * Declares one Retrofit GET that fetches session details as an RxJava Single.
 */
package app.casino;

import com.jaldavex.casino.api.PtLogoutResultDto;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface PtLogoutApi {
    @GET("pt/logout/getSessionDetails")
    Single<PtLogoutResultDto> getSessionDetails();
}
