/*
 * Immutable Moshi data class carrying one availability flag read from the JSON key isAvailable.
 * The Moshi adapter builds it through the annotated constructor. The class supplies value-based
 * equality, a copy method and a component1 accessor.
 */
package com.jaldavex.register.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CivilIdAvailableDto {
    private final boolean isAvailable;

    public CivilIdAvailableDto(@Json(name = "isAvailable") boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public final boolean component1() {
        return this.isAvailable;
    }

    public final CivilIdAvailableDto copy(@Json(name = "isAvailable") boolean isAvailable) {
        return new CivilIdAvailableDto(isAvailable);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CivilIdAvailableDto && this.isAvailable == ((CivilIdAvailableDto) obj).isAvailable;

    }

    @Override
    public int hashCode() {
        boolean z = this.isAvailable;
        // The hash is 1 for true and 0 for false, which agrees with equals because both look only
        // at the flag.
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "CivilIdAvailableDto(isAvailable=" + this.isAvailable + ")";
    }
}
