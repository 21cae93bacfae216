/*
 * Retrofit endpoints, each returning an RxJava Single. They post account regulation data under the
 * fr and pt path prefixes, check a single IBAN, and fetch IBAN country lists for each prefix.
 */
package app.lorlator;

import com.jaldavex.iban.api.AccountRegulationDto;
import com.jaldavex.iban.api.AccountRegulationResponseDto;
import com.jaldavex.iban.api.IbanCountryDto;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Defines account regulation API for submitting regulation data, validating IBANs and listing IBAN countries.
 */
public interface AccountRegulationApi {

    @Headers("isPublic: true")
    @POST("fr/lorlaTor")
    Single<Boolean> postAccountRegulation(@Body AccountRegulationDto accountRegulation);

    /**
     * The IBAN is inserted as a path segment, which Retrofit URL-encodes by default.
     */
    @GET("lorlaTor/isIbanValid/{iban}")
    @Headers("isPublic: true;")
    Single<Boolean> checkIbanValid(@Path("iban") String iban);

    @GET("pt/lorlaTor/PtIbanCountries")
    @Headers("isPublic: true;")
    Single<List<IbanCountryDto>> getPtIbanCountries();

    @GET("fr/lorlaTor/FrIbanCountries")
    @Headers("isPublic: true;")
    Single<List<IbanCountryDto>> getFrIbanCountries();

    // Portugal regulation

    @Headers("isPublic: true;")
    @POST("pt/lorlaTor")
    Single<AccountRegulationResponseDto> postPtAccountRegulation(@Body AccountRegulationDto accountRegulation);

    /**
     * Unlike postPtAccountRegulation, this v2 endpoint yields only a Boolean rather than a
     * response DTO.
     */
    @Headers("isPublic: true;")
    @POST("pt/accountRegulation/v2")
    Single<Boolean> postPtAccountRegulationV2(@Body AccountRegulationDto accountRegulation);
}
