package com.jaldavex.register;

import com.jaldavex.register.api.PromoValidDto;
import com.jaldavex.register.api.TownDto;
import com.jaldavex.register.api.UsernameAvailableDto;
import com.jaldavex.register.api.UsernameValidationRequestDto;

import io.reactivex.t_2;

import java.util.List;

import t50.a_2;
import t50.k_2;
import t50.o_2;

/**
 * Every endpoint here carries the same isPublic: true; header value. A method added to this
 * interface gets it only if the annotation is repeated.
 */
public interface BaseRegisterApi {
    @k_2("isPublic: true;")
    @o_2("Register/ExistingCities")
    t_2<List<TownDto>> getExistingCities(@a_2 String str);

    @k_2("isPublic: true;")
    @o_2("Register/Username/Available")
    t_2<UsernameAvailableDto> checkUsernameAvailable(@a_2 String str);

    @k_2("isPublic: true;")
    @o_2("Register/Promo/Valid")
    t_2<PromoValidDto> validatePromoCode(@a_2 String str);

    /**
     * The only method here with a DTO body. Its reply is a list of strings, not a single DTO.
     */
    @k_2("isPublic: true;")
    @o_2("Register/ValidateUsernameAndGetSuggestedNamesIfNotValid")
    t_2<List<String>> validateUsernameAndSuggest(@a_2 UsernameValidationRequestDto usernameValidationRequestDto);
}
