/*
 * Moshi-serialised value holding one int read from the JSON key statusReasonId. Equality and
 * hashing depend only on that int, so two instances with the same id are interchangeable in sets
 * and maps.
 */
package com.jaldavex.user.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AccountStatusDto {
    public AccountStatusDto(@Json(name = "statusReasonId") int statusReasonId) {
        this.statusReasonId = statusReasonId;
    }

    private final int statusReasonId;

    public final int statusReasonId() {
        return statusReasonId;
    }

    /**
     * Returns a new instance and never changes this one, because the field is final.
     */
    public final AccountStatusDto copy(@Json(name = "statusReasonId") int statusReasonId) {
        return new AccountStatusDto(statusReasonId);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccountStatusDto)) {
            return false;
        }
        return statusReasonId == ((AccountStatusDto)object).statusReasonId;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, which matches equals, since equal ids give equal
        // hashes.
        return statusReasonId;
    }

    @Override
    public String toString() {
        return "AccountStatusDto(statusReasonId=" + statusReasonId + ")";
    }
}
