/*
 * Value object holding one integer, reasonId, with Moshi told to generate its JSON adapter so the
 * field maps to the JSON key reasonId. Equality, hashing and toString all rest on that single
 * field, so two instances with the same id are interchangeable.
 */
package com.jaldavex.account.features.personalinformation.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CloseAccountRequestDto {

    private final int reasonId;

    public CloseAccountRequestDto(@Json(name = "reasonId") int reasonId) {
        this.reasonId = reasonId;
    }

    public final int getReasonId() {
        return this.reasonId;
    }

    /**
     * Returns a new instance because the field is final.
     */
    public final CloseAccountRequestDto copy(@Json(name = "reasonId") int reasonId) {
        return new CloseAccountRequestDto(reasonId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseAccountRequestDto)) {
            return false;
        }
        return this.reasonId == ((CloseAccountRequestDto) obj).reasonId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.reasonId);
    }

    @Override
    public String toString() {
        return "CloseAccountRequestDto(reasonId=" + this.reasonId + ")";
    }
}
