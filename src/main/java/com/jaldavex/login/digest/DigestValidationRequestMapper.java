/*
 * Converts account update states into the request objects that DigestService posts. The public
 * method hands the list to a loop, which maps each state by its concrete subtype. Every request
 * carries the state's id plus one of three things: no parameters, the three limit values, or a
 * birthdate.
 */
package com.jaldavex.login.digest;

import com.jaldavex.login.api.DigestValidationRequestDto;

import auth.AccountUpdateState;
import auth.AccountUpdateState.BirthdateVerification;
import auth.AccountUpdateState.Identified;
import auth.AccountUpdateState.LimitsUpdated;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

public final class DigestValidationRequestMapper {
    /**
     * Maps each update state to its request.
     * Output keeps input order, and an empty list gives an empty list.
     */
    public static final List<DigestValidationRequestDto> toValidationRequests(List<? extends AccountUpdateState> list) {
        return toValidationRequestList(list);
    }

    /**
     * The subtypes are tested in a fixed order. A state that is none of Identified, LimitsUpdated
     * or BirthdateVerification reaches the throw, and so does a null element, because it fails
     * every instanceof check. One such element aborts the whole list conversion.
     */
    private static final DigestValidationRequestDto toValidationRequest(AccountUpdateState accountUpdateState) {
        if (accountUpdateState instanceof Identified) {
            // An Identified state sends only its id, and its parameters object is null.
            return new DigestValidationRequestDto(((Identified) accountUpdateState).getId(), null);
        }
        if (accountUpdateState instanceof LimitsUpdated) {
            LimitsUpdated limitsUpdated = (LimitsUpdated) accountUpdateState;
            // Keyed by the digest id. The three limit values are boxed, and the
            // birthdate slot stays null.
            return new DigestValidationRequestDto(limitsUpdated.getId(), new DigestValidationRequestDto.ParametersDto(Integer.valueOf(limitsUpdated.getLimits().getWeeklyMaxBet()), Integer.valueOf(limitsUpdated.getLimits().getWeeklyMaxDeposit()), Integer.valueOf(limitsUpdated.getLimits().getWithdrawThreshold()), null));
        }
        if (accountUpdateState instanceof BirthdateVerification) {
            BirthdateVerification birthdateVerification = (BirthdateVerification) accountUpdateState;
            // Only the birthdate slot is set here, and the three limit slots stay null.
            return new DigestValidationRequestDto(birthdateVerification.getId(), new DigestValidationRequestDto.ParametersDto(null, null, null, birthdateVerification.getBirthdate()));
        }
        throw new NoWhenBranchMatchedException();
    }

    private static final List<DigestValidationRequestDto> toValidationRequestList(List<? extends AccountUpdateState> list) {
        // collectionSizeOrDefault returns the list's size, so three states give a capacity of 3.
        // The default of 10 would apply only to an input that is not a Collection.
        ArrayList<DigestValidationRequestDto> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AccountUpdateState validationRequest : list) {
            arrayList.add(toValidationRequest(validationRequest));
        }
        return arrayList;
    }
}
