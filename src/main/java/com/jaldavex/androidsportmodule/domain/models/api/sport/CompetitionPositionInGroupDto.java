/*
 * Moshi-serialisable value pair linking a competition id to its position within a group. It has
 * generated JSON adapter support and value-based equality.
 */
package com.jaldavex.androidsportmodule.domain.models.api.sport;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CompetitionPositionInGroupDto {

    private final int competitionId;
    private final int positionInGroup;

    public CompetitionPositionInGroupDto(@Json(name = "competitionId") int competitionId, @Json(name = "positionInGroup") int positionInGroup) {
        this.competitionId = competitionId;
        this.positionInGroup = positionInGroup;
    }

    public final int getCompetitionId() {
        return this.competitionId;
    }

    public final int getPositionInGroup() {
        return this.positionInGroup;
    }

    /**
     * Builds the new instance only from the arguments, so no field of this object carries over.
     */
    public final CompetitionPositionInGroupDto copy(@Json(name = "competitionId") int competitionId, @Json(name = "positionInGroup") int positionInGroup) {
        return new CompetitionPositionInGroupDto(competitionId, positionInGroup);
    }

    @Override
    public String toString() {
        return "CompetitionPositionInGroupDto(competitionId=" + this.competitionId + ", positionInGroup=" + this.positionInGroup + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself. For competitionId 2 and positionInGroup 3,
        // this gives 2 * 31 + 3 = 65.
        return Integer.hashCode(this.competitionId) * 31 + Integer.hashCode(this.positionInGroup);
    }

    @Override
    public boolean equals(Object o) {
        // Same reference returns true at once. Otherwise instanceof rejects null and other types,
        // and the two ints decide.
        if (this != o) {
            if (o instanceof CompetitionPositionInGroupDto) {
                CompetitionPositionInGroupDto that = (CompetitionPositionInGroupDto) o;
                if (this.competitionId == that.competitionId && this.positionInGroup == that.positionInGroup) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
