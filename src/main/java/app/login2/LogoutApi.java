/*
 * Retrofit call that POSTs to the logout path and completes without a response body.
 */
package app.login2;

import io.reactivex.Completable;

import retrofit2.http.POST;

public interface LogoutApi {

    @POST("login/logout")
    Completable logout();
}
