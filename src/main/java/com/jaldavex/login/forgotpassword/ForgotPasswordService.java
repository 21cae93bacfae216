/*
 * Retrofit endpoints for the two password-reset steps. Each posts a request body marked with an
 * isPublic header and returns one PasswordResponseDto through an RxJava Single.
 */
package com.jaldavex.login.forgotpassword;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ForgotPasswordService {
    @Headers("isPublic: true;")
    @POST("Forgot/StepByEmail")
    io.reactivex.Single<PasswordResponseDto> requestStepByEmail(@Body PasswordForgotRequestDto passwordForgotRequestDto);

    @Headers("isPublic: true;")
    @POST("Forgot/Renew")
    io.reactivex.Single<PasswordResponseDto> renewPassword(@Body PasswordRenewRequestDto passwordRenewRequestDto);
}
