/*
 * Immutable Moshi data class holding one flag mapped from the JSON key isPromoValid. Its equals,
 * hashCode and toString all depend on that single value.
 */
package com.jaldavex.register.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PromoValidDto {
    private final boolean isPromoValid;

    public PromoValidDto(@Json(name = "isPromoValid") boolean isPromoValid) {
        this.isPromoValid = isPromoValid;
    }

    public final boolean component1() {
        return this.isPromoValid;
    }

    /**
     * copy ignores the current instance and builds a new object from the argument alone, so
     * copy(x) equals any other instance created with x.
     */
    public final PromoValidDto copy(@Json(name = "isPromoValid") boolean isPromoValid) {
        return new PromoValidDto(isPromoValid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PromoValidDto &&
                this.isPromoValid == ((PromoValidDto) obj).isPromoValid;

    }

    @Override
    public int hashCode() {
        boolean z = this.isPromoValid;
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "PromoValidDto(isPromoValid=" + this.isPromoValid + ")";
    }
}
