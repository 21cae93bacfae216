/*
 * Immutable Moshi data class holding one flag read from the JSON key isPseudoAvailable. The Moshi
 * adapter calls the annotated constructor, so the key named on its parameter must match the
 * incoming field exactly, or the flag will not be read.
 */
package com.jaldavex.register.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UsernameAvailableDto {
    private final boolean isPseudoAvailable;

    public UsernameAvailableDto(@Json(name = "isPseudoAvailable") boolean isPseudoAvailable) {
        this.isPseudoAvailable = isPseudoAvailable;
    }

    public final boolean component1() {
        return this.isPseudoAvailable;
    }

    public final UsernameAvailableDto copy(@Json(name = "isPseudoAvailable") boolean isPseudoAvailable) {
        return new UsernameAvailableDto(isPseudoAvailable);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UsernameAvailableDto &&
                this.isPseudoAvailable == ((UsernameAvailableDto) obj).isPseudoAvailable;

    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, so equal objects always share a hash, since equals
        // compares only this flag.
        boolean z = this.isPseudoAvailable;
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "UsernameAvailableDto(isPseudoAvailable=" + this.isPseudoAvailable + ")";
    }
}
