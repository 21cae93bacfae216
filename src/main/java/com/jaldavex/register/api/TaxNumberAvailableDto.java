/*
 * Immutable Moshi data class returned by the tax-number availability check, holding one flag from
 * the JSON key isAvailable. It is a separate type from the civil-ID result even though both read
 * the same key, so an instance of one never equals an instance of the other.
 */
package com.jaldavex.register.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TaxNumberAvailableDto {
    private final boolean isAvailable;

    public TaxNumberAvailableDto(@Json(name = "isAvailable") boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public final boolean component1() {
        return this.isAvailable;
    }

    public final TaxNumberAvailableDto copy(@Json(name = "isAvailable") boolean isAvailable) {
        return new TaxNumberAvailableDto(isAvailable);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        return obj instanceof TaxNumberAvailableDto &&
                this.isAvailable == ((TaxNumberAvailableDto) obj).isAvailable;

    }

    @Override
    public int hashCode() {
        boolean z = this.isAvailable;
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "TaxNumberAvailableDto(isAvailable=" + this.isAvailable + ")";
    }
}
