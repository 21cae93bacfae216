/*
 * Retrofit service interface for the registration endpoints: three GET calls fetch the
 * nationality, profession and district lists, one POST submits the registration request, and two
 * POST calls ask whether a civil ID or a tax number is still available. Each method returns an
 * RxJava Single, so a request runs only when subscribed and ends with one value or one error.
 */
package com.jaldavex.register;

import com.jaldavex.register.api.CivilIdAvailableDto;
import com.jaldavex.register.api.CountryDto;
import com.jaldavex.register.api.DistrictDto;
import com.jaldavex.register.api.ProfessionDto;
import com.jaldavex.register.api.RegisterDto;
import com.jaldavex.register.api.RegisterRequestDto;
import com.jaldavex.register.api.TaxNumberAvailableDto;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RegisterApi2 extends BaseRegisterApi {
    @GET("pt/register/nationalities")
    @Headers("isPublic: true;")
    Single<List<CountryDto>> fetchNationalities();

    @GET("pt/register/professions")
    @Headers("isPublic: true;")
    Single<List<ProfessionDto>> fetchProfessions();

    @GET("pt/register/districts")
    @Headers("isPublic: true;")
    Single<List<DistrictDto>> fetchDistricts();

    @Headers("isPublic: true")
    @POST("pt/register/User")
    Single<RegisterDto> register(@Body RegisterRequestDto registerDto);

    /**
     * The raw string becomes the request body, so its encoding on the wire depends on the
     * converters registered on the Retrofit instance.
     */
    @Headers("isPublic: true;")
    @POST("pt/register/civilid/available")
    Single<CivilIdAvailableDto> checkCivilIdAvailable(@Body String civilId);

    @Headers("isPublic: true;")
    @POST("pt/register/taxid/available")
    Single<TaxNumberAvailableDto> checkTaxNumberAvailable(@Body String taxNumber);
}
