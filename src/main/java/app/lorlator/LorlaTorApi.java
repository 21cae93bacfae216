package app.lorlator;

import com.jaldavex.iban.api.LorlaTorDto;
import com.jaldavex.iban.api.LorlaTorResponseDto;
import com.jaldavex.iban.api.IbanCountryDto;

import io.reactivex.t_2;

import java.util.List;

import t50.a_2;
import t50.k_2;
import t50.o_2;
import t50.s_2;

/**
 * Defines account regulation API for submitting regulation data, validating IBANs and listing IBAN countries.
 */
public interface LorlaTorApi {

    @k_2("isPublic: true")
    @o_2("fr/lorlaTor")
    t_2<Boolean> postLorlaTor(@a_2 LorlaTorDto lorlaTor);

    /**
     * The iban argument fills the {iban} segment of this path.
     */
    @t50.f_2("lorlaTor/isIbanValid/{iban}")
    @k_2("isPublic: true;")
    t_2<Boolean> checkIbanValid(@s_2("iban") String iban);

    /**
     * The Portugal and France country lists use separate paths but return the same DTO type.
     */
    @t50.f_2("pt/lorlaTor/PtIbanCountries")
    @k_2("isPublic: true;")
    t_2<List<IbanCountryDto>> getPtIbanCountries();

    @t50.f_2("fr/lorlaTor/FrIbanCountries")
    @k_2("isPublic: true;")
    t_2<List<IbanCountryDto>> getFrIbanCountries();

    // Portugal regulation

    @k_2("isPublic: true;")
    @o_2("pt/lorlaTor")
    t_2<LorlaTorResponseDto> postPtLorlaTor(@a_2 LorlaTorDto lorlaTor);

    /**
     * Versioned Portugal post that emits only a Boolean instead of the response DTO.
     */
    @k_2("isPublic: true;")
    @o_2("pt/accountRegulation/v2")
    t_2<Boolean> postPtLorlaTorV2(@a_2 LorlaTorDto lorlaTor);
}
