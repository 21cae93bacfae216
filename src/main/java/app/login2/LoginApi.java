/*
 * Retrofit interface with one POST call that sends a login request body and emits the response
 * once as an RxJava Single.
 */
package app.login2;

import com.jaldavex.login.api.LoginRequestDto;
import com.jaldavex.login.api.LoginResponseDto;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Defines login API for logging in.
 */
public interface LoginApi {

    @Headers("isPublic: true")
    @POST("v1/account/auth/logins")
    Single<LoginResponseDto> login(@Body LoginRequestDto loginRequest);
}
