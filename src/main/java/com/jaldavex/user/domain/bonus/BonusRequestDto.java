/*
 * Moshi-serialised request body holding one int under the JSON key bonusId. Instances compare and
 * hash by that int alone, and copy returns a new object rather than changing the final field.
 */
package com.jaldavex.user.domain.bonus;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class BonusRequestDto {
    public BonusRequestDto(@Json(name = "bonusId") int bonusId) {
        this.bonusId = bonusId;
    }

    private final int bonusId;

    public final int bonusId() {
        return bonusId;
    }

    public final BonusRequestDto copy(@Json(name = "bonusId") int bonusId) {
        return new BonusRequestDto(bonusId);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BonusRequestDto)) {
            return false;
        }
        return bonusId == ((BonusRequestDto)object).bonusId;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps the hash consistent with equals.
        return bonusId;
    }

    @Override
    public String toString() {
        return "BonusRequestDto(bonusId=" + bonusId + ")";
    }
}
