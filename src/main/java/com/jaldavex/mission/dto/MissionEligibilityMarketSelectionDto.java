/*
 * Carries one market selection from a mission eligibility response: its numeric id and whether it
 * is live. A Moshi-generated adapter maps these from the JSON keys id and is_live. Fields are
 * final, and copy builds a new instance rather than changing this one.
 */
package com.jaldavex.mission.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MissionEligibilityMarketSelectionDto {
    private final long id;
    private final boolean isLive;

    public MissionEligibilityMarketSelectionDto(@Json(name = "id") long j2, @Json(name = "is_live") boolean z) {
        this.id = j2;
        this.isLive = z;
    }

    public final MissionEligibilityMarketSelectionDto copy(@Json(name = "id") long j2, @Json(name = "is_live") boolean z) {
        return new MissionEligibilityMarketSelectionDto(j2, z);
    }

    public final long getId() {
        return this.id;
    }

    public final boolean getLive() {
        return this.isLive;
    }

    /**
     * Multiplies Long.hashCode of the id by 31, then adds 1 for live or 0 otherwise; for example,
     * id 5 and live gives 5*31+1 = 156.
     */
    public int hashCode() {
        int hashCode = Long.hashCode(this.id) * 31;
        boolean z = this.isLive;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    public String toString() {
        return "MissionEligibilityMarketSelectionDto(id=" + this.id + ", isLive=" + this.isLive + ')';
    }

    /**
     * Two selections are equal only when both the id and the live flag match, which keeps equals
     * consistent with hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MissionEligibilityMarketSelectionDto)) {
            return false;
        }
        MissionEligibilityMarketSelectionDto missionEligibilityMarketSelectionDto = (MissionEligibilityMarketSelectionDto) obj;
        if (this.id != missionEligibilityMarketSelectionDto.id) {
            return false;
        }
        return this.isLive == missionEligibilityMarketSelectionDto.isLive;
    }
}
