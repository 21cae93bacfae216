/*
 * Immutable Moshi data class with one integer read from the JSON key bonus_value and stored as
 * bonusAmount. toString reports the field name rather than the JSON key.
 */
package com.jaldavex.register.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class WelcomeOfferDto {
    private final int bonusAmount;

    public WelcomeOfferDto(@Json(name = "bonus_value") int bonusValue) {
        this.bonusAmount = bonusValue;
    }

    public final int component1() {
        return this.bonusAmount;
    }

    public final WelcomeOfferDto copy(@Json(name = "bonus_value") int bonusValue) {
        return new WelcomeOfferDto(bonusValue);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WelcomeOfferDto && this.bonusAmount == ((WelcomeOfferDto) obj).bonusAmount;

    }

    @Override
    public int hashCode() {
        // The amount itself serves as the hash; for example, a bonus of 50 hashes to 50, which
        // stays consistent with equals on the same field.
        return this.bonusAmount;
    }

    @Override
    public String toString() {
        return "WelcomeOfferDto(bonusAmount=" + this.bonusAmount + ")";
    }
}
