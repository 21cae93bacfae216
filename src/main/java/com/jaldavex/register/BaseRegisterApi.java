/*
 * Retrofit interface for registration checks. Each endpoint is a POST whose body is the given
 * value, and each result arrives as one RxJava Single. All four send the same isPublic header,
 * whose value includes a trailing semicolon as written.
 */
package com.jaldavex.register;

import com.jaldavex.register.api.PromoValidDto;
import com.jaldavex.register.api.TownDto;
import com.jaldavex.register.api.UsernameAvailableDto;
import com.jaldavex.register.api.UsernameValidationRequestDto;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BaseRegisterApi {
    @Headers("isPublic: true;")
    @POST("Register/ExistingCities")
    Single<List<TownDto>> getExistingCities(@Body String str);

    @Headers("isPublic: true;")
    @POST("Register/Username/Available")
    Single<UsernameAvailableDto> checkUsernameAvailable(@Body String str);

    @Headers("isPublic: true;")
    @POST("Register/Promo/Valid")
    Single<PromoValidDto> validatePromoCode(@Body String str);

    /**
     * Unlike the other three endpoints, this one posts a structured request object and returns a
     * list of strings instead of a single result object.
     */
    @Headers("isPublic: true;")
    @POST("Register/ValidateUsernameAndGetSuggestedNamesIfNotValid")
    Single<List<String>> validateUsernameAndSuggest(@Body UsernameValidationRequestDto usernameValidationRequestDto);
}
