/*
 * Holds an immutable pair of contestant scores, mapped to and from JSON by a Moshi generated
 * adapter under the keys contestant1 and contestant2. equals and hashCode over both fields give
 * value semantics, and copy returns a new instance with the values it is given.
 */
package com.jaldavex.scoreboard.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = true
)
public final class ScoreDto {
    private final int contestant1;
    private final int contestant2;

    public final int getContestant1() {
        return this.contestant1;
    }

    public final int getContestant2() {
        return this.contestant2;
    }

    public ScoreDto(@Json(name = "contestant1") int contestant1, @Json(name = "contestant2") int contestant2) {
        this.contestant1 = contestant1;
        this.contestant2 = contestant2;
    }

    public final  ScoreDto copy(@Json(name = "contestant1") int contestant1, @Json(name = "contestant2") int contestant2) {
        return new ScoreDto(contestant1, contestant2);
    }

    public String toString() {
        return "ScoreDto(contestant1=" + this.contestant1 + ", contestant2=" + this.contestant2 + ")";
    }

    public int hashCode() {
        return this.contestant1 * 31 + this.contestant2;
    }

    public boolean equals(Object other) {
        // Any other object that does not have both scores equal, including null or another type,
        // falls through to false.
        if (this != other) {
            if (other instanceof ScoreDto) {
                ScoreDto dto = (ScoreDto)other;
                if (this.contestant1 == dto.contestant1 && this.contestant2 == dto.contestant2) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
