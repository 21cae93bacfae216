/*
 * Retrofit interface that posts a list of digest validation requests for one login. The loginId
 * fills the path segment, the list becomes the request body, and the reply arrives as one
 * LoginResponseDto through an RxJava Single.
 */
package com.jaldavex.login.digest;

import com.jaldavex.login.api.DigestValidationRequestDto;
import com.jaldavex.login.api.LoginResponseDto;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DigestService {
    /**
     * Adds an isPublic header with the value true to this request.
     */
    @Headers("isPublic: true")
    @POST("v1/account/auth/logins/{loginId}/digests")
    io.reactivex.Single<LoginResponseDto> postDigests(@Path("loginId") String str, @Body List<DigestValidationRequestDto> list);
}
