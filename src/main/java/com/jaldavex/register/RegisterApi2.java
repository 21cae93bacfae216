package com.jaldavex.register;

import com.jaldavex.register.api.CivilIdAvailableDto;
import com.jaldavex.register.api.CountryDto;
import com.jaldavex.register.api.DistrictDto;
import com.jaldavex.register.api.ProfessionDto;
import com.jaldavex.register.api.RegisterDto;
import com.jaldavex.register.api.RegisterRequestDto;
import com.jaldavex.register.api.TaxNumberAvailableDto;

import io.reactivex.t_2;

import java.util.List;

import t50.a_2;
import t50.o_2;

/**
 * Endpoints under the pt/register path. Every method carries the isPublic header annotation.
 */
public interface RegisterApi2 extends RegisterApi {
    /**
     * The three lookup lists feed form choices and take no arguments.
     */
    @t50.f_2("pt/register/nationalities")
    @t50.k_2("isPublic: true;")
    t_2<List<CountryDto>> fetchNationalities();

    @t50.f_2("pt/register/professions")
    @t50.k_2("isPublic: true;")
    t_2<List<ProfessionDto>> fetchProfessions();

    @t50.f_2("pt/register/districts")
    @t50.k_2("isPublic: true;")
    t_2<List<DistrictDto>> fetchDistricts();

    @t50.k_2("isPublic: true")
    @o_2("pt/register/User")
    t_2<RegisterDto> register(@a_2 RegisterRequestDto registerDto);

    /**
     * The civil id and tax number checks each send one string. The reply holds one flag for
     * availability.
     */
    @t50.k_2("isPublic: true;")
    @o_2("pt/register/civilid/available")
    t_2<CivilIdAvailableDto> checkCivilIdAvailable(@a_2 String civilId);

    @t50.k_2("isPublic: true;")
    @o_2("pt/register/taxid/available")
    t_2<TaxNumberAvailableDto> checkTaxNumberAvailable(@a_2 String taxNumber);
}
