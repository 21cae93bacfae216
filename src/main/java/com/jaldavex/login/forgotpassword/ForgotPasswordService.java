package com.jaldavex.login.forgotpassword;

import http.Body;
import http.Headers;
import http.POST;

public interface ForgotPasswordService {
    /**
     * The header value is sent as written, trailing semicolon included, on both requests.
     */
    @Headers("isPublic: true;")
    @POST("Forgot/StepByEmail")
    io.reactivex.t_2<PasswordResponseDto> requestStepByEmail(@Body PasswordForgotRequestDto passwordForgotRequestDto);

    @Headers("isPublic: true;")
    @POST("Forgot/Renew")
    io.reactivex.t_2<PasswordResponseDto> renewPassword(@Body PasswordRenewRequestDto passwordRenewRequestDto);
}
