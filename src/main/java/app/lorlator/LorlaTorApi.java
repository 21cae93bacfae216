package app.lorlator;

import com.jaldavex.iban.api.LorlaTorDto;
import com.jaldavex.iban.api.LorlaTorResponseDto;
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
public interface LorlaTorApi {

    @Headers("isPublic: true")
    @POST("fr/lorlaTor")
    Single<Boolean> postLorlaTor(@Body LorlaTorDto lorlaTor);

    /**
     * The iban argument fills the {iban} segment of this path.
     */
    @GET("lorlaTor/isIbanValid/{iban}")
    @Headers("isPublic: true;")
    Single<Boolean> checkIbanValid(@Path("iban") String iban);

    /**
     * The Portugal and France country lists use separate paths but return the same DTO type.
     */
    @GET("pt/lorlaTor/PtIbanCountries")
    @Headers("isPublic: true;")
    Single<List<IbanCountryDto>> getPtIbanCountries();

    @GET("fr/lorlaTor/FrIbanCountries")
    @Headers("isPublic: true;")
    Single<List<IbanCountryDto>> getFrIbanCountries();

    // Portugal regulation

    @Headers("isPublic: true;")
    @POST("pt/lorlaTor")
    Single<LorlaTorResponseDto> postPtLorlaTor(@Body LorlaTorDto lorlaTor);

    /**
     * Versioned Portugal post that emits only a Boolean instead of the response DTO.
     */
    @Headers("isPublic: true;")
    @POST("pt/accountRegulation/v2")
    Single<Boolean> postPtLorlaTorV2(@Body LorlaTorDto lorlaTor);
}
