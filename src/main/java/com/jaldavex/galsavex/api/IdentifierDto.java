/*
 * Holds an immutable numeric id and live flag read from JSON. Moshi's generated adapter maps the
 * "id" and "isLive" keys through the constructor parameters. Equality, hashing and the text form
 * all use both fields.
 */
package com.jaldavex.galsavex.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class IdentifierDto {
    private final long id;
    private final boolean live;

    public IdentifierDto(@Json(name = "id") long id, @Json(name = "isLive") boolean isLive) {
        this.id = id;
        this.live = isLive;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isLive() {
        return this.live;
    }

    /**
     * Builds a new instance from the arguments alone; the receiver's own values are not read.
     */
    public final IdentifierDto copy(@Json(name = "id") long id, @Json(name = "isLive") boolean isLive) {
        return new IdentifierDto(id, isLive);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentifierDto)) {
            return false;
        }
        IdentifierDto identifierDto = (IdentifierDto) obj;
        return this.id == identifierDto.id && this.live == identifierDto.live;
    }

    @Override
    public int hashCode() {
        // For id 2 and live true, Long.hashCode gives 2, so the result is 2*31+1 = 63.
        int hashCode = Long.hashCode(this.id) * 31;
        int liveHash = this.live ? 1 : 0;
        return hashCode + liveHash;
    }

    @Override
    public String toString() {
        return "IdentifierDto(id=" + this.id + ", isLive=" + this.live + ')';
    }
}
