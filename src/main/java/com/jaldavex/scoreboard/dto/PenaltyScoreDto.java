/*
 * Holds an immutable pair of penalty scores, one per team, which Moshi reads from and writes to
 * JSON through a generated adapter. The JSON keys are fixed by the @Json names on the constructor
 * parameters. equals, hashCode and toString cover both fields, and copy builds a new instance
 * instead of changing this one.
 */
package com.jaldavex.scoreboard.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = true
)
public final class PenaltyScoreDto {
    private final int penaltyScoreForTeam1;
    private final int penaltyScoreForTeam2;

    public final int getPenaltyScoreForTeam1() {
        return this.penaltyScoreForTeam1;
    }

    public final int getPenaltyScoreForTeam2() {
        return this.penaltyScoreForTeam2;
    }

    public PenaltyScoreDto(@Json(name = "penaltyScoreForTeam1") int penaltyScoreForTeam1, @Json(name = "penaltyScoreForTeam2") int penaltyScoreForTeam2) {
        this.penaltyScoreForTeam1 = penaltyScoreForTeam1;
        this.penaltyScoreForTeam2 = penaltyScoreForTeam2;
    }

    public final  PenaltyScoreDto copy(@Json(name = "penaltyScoreForTeam1") int penaltyScoreForTeam1, @Json(name = "penaltyScoreForTeam2") int penaltyScoreForTeam2) {
        return new PenaltyScoreDto(penaltyScoreForTeam1, penaltyScoreForTeam2);
    }

    public String toString() {
        return "PenaltyScoreDto(penaltyScoreForTeam1=" + this.penaltyScoreForTeam1 + ", penaltyScoreForTeam2=" + this.penaltyScoreForTeam2 + ")";
    }

    /**
     * Combines the fields as team1 * 31 + team2, so scores 1 and 2 hash to 33, while the swapped
     * scores 2 and 1 hash to 63. Int overflow simply wraps.
     */
    public int hashCode() {
        return this.penaltyScoreForTeam1 * 31 + this.penaltyScoreForTeam2;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PenaltyScoreDto) {
                PenaltyScoreDto dto = (PenaltyScoreDto)other;
                if (this.penaltyScoreForTeam1 == dto.penaltyScoreForTeam1 && this.penaltyScoreForTeam2 == dto.penaltyScoreForTeam2) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
