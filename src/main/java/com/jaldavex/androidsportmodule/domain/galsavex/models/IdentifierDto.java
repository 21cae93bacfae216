/*
 * Immutable value holding an id and a live flag, read from the JSON keys "id" and "isLive" through
 * Moshi's generated adapter, with equality based on both fields.
 */
package com.jaldavex.androidsportmodule.domain.galsavex.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class IdentifierDto {

    private final long id;
    private final boolean live;

    public IdentifierDto(@Json(name = "id") long id, @Json(name = "isLive") boolean live) {
        this.id = id;
        this.live = live;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isLive() {
        return this.live;
    }

    /**
     * Takes both values explicitly and returns a new instance; none of the receiver's fields are
     * used.
     */
    public final IdentifierDto copy(@Json(name = "id") long id, @Json(name = "isLive") boolean live) {
        return new IdentifierDto(id, live);
    }

    @Override
    public String toString() {
        return "IdentifierDto(id=" + this.id + ", isLive=" + this.live + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields as idHash * 31 + liveHash. For id 5 and live true, Long.hashCode
        // gives 5, so the result is 156. This stays consistent with equals, which compares the
        // same two fields.
        int idHash = Long.hashCode(this.id);
        int liveHash = this.live ? 1 : 0;
        return idHash * 31 + liveHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IdentifierDto)) {
            return false;
        } else {
            IdentifierDto dto = (IdentifierDto)other;
            if (this.id != dto.id) {
                return false;
            } else {
                return this.live == dto.live;
            }
        }
    }
}
