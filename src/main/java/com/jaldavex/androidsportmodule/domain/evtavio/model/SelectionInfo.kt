/*
 * Holds the display labels, ids and flags of one bet selection and its event, sport and
 * competition, and carries them between Android components as a Parcelable. The live and ended
 * checks compare the stored integer eventStatus with the status codes of
 * SelectionInfoDto.EventStatus. writeToParcel and CREATOR.createFromParcel move the fourteen
 * constructor values by position, so both must keep the same order. equals, hashCode and toString
 * cover all fourteen values, private ones included.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.jaldavex.androidsportmodule.domain.evtavio.api.v3.SelectionInfoDto
import java.util.Date

class SelectionInfo(
    val selectionLabel: String,
    val marketLabel: String,
    private val eventId: Long,
    val eventLabel: String,
    private var eventStatus: Int,
    val eventDate: Date?,
    val sportId: Int,
    private val sportLabel: String,
    private val competitionId: Int,
    val competitionLabel: String,
    private val hasEventLiveStreaming: Boolean,
    private var scoreboardInfo: Scoreboard?,
    private val isBoost: Boolean,
    private val isEligibleForMultiplus: Boolean
) : Parcelable {

    /**
     * Gives true only when eventStatus equals the ENDED code; any other code, including one
     * matching no EventStatus entry, gives false.
     */
    fun isEnded(): Boolean {
        return eventStatus == SelectionInfoDto.EventStatus.ENDED.status
    }

    /**
     * Also a plain code match, so a status that is neither LIVE nor ENDED makes both this and
     * isEnded false.
     */
    fun isLive(): Boolean {
        return eventStatus == SelectionInfoDto.EventStatus.LIVE.status
    }

    /**
     * Values are written in constructor order, and createFromParcel reads them back by position
     * with no keys, so adding, removing or reordering a field here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectionLabel)
        parcel.writeString(marketLabel)
        parcel.writeLong(eventId)
        parcel.writeString(eventLabel)
        parcel.writeInt(eventStatus)
        // eventDate goes through Serializable, so a null date is read back as null by the cast in
        // createFromParcel.
        parcel.writeSerializable(eventDate)
        parcel.writeInt(sportId)
        parcel.writeString(sportLabel)
        parcel.writeInt(competitionId)
        parcel.writeString(competitionLabel)
        // Booleans travel as ints, 1 for true and 0 for false, and are read back as readInt() !=
        // 0.
        parcel.writeInt(if (hasEventLiveStreaming) 1 else 0)
        // scoreboardInfo may be null; it is read back with this class's class loader.
        parcel.writeParcelable(scoreboardInfo, flags)
        parcel.writeInt(if (isBoost) 1 else 0)
        parcel.writeInt(if (isEligibleForMultiplus) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectionInfo> {
        /**
         * Each readString()!! throws NullPointerException if the slot holds null, which cannot
         * happen for parcels written by writeToParcel because those string properties are
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel): SelectionInfo {
            return SelectionInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as Date?,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readParcelable(SelectionInfo::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SelectionInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every field takes part, including the private ones, so two selections with the same labels
     * but a different eventStatus or scoreboardInfo are not equal; scoreboardInfo is compared with
     * Scoreboard's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionInfo) return false

        if (selectionLabel != other.selectionLabel) return false
        if (marketLabel != other.marketLabel) return false
        if (eventId != other.eventId) return false
        if (eventLabel != other.eventLabel) return false
        if (eventStatus != other.eventStatus) return false
        if (eventDate != other.eventDate) return false
        if (sportId != other.sportId) return false
        if (sportLabel != other.sportLabel) return false
        if (competitionId != other.competitionId) return false
        if (competitionLabel != other.competitionLabel) return false
        if (hasEventLiveStreaming != other.hasEventLiveStreaming) return false
        if (scoreboardInfo != other.scoreboardInfo) return false
        if (isBoost != other.isBoost) return false
        if (isEligibleForMultiplus != other.isEligibleForMultiplus) return false

        return true
    }

    /**
     * Folds the same fields in the same order as equals, each step doing result = 31 * result +
     * fieldHash, so equal objects get equal codes; for example, if selectionLabel hashes to 2, the
     * next step gives 62 plus marketLabel's hash. Null values add 0, booleans add 1 or 0, and Int
     * overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = selectionLabel.hashCode()
        result = 31 * result + marketLabel.hashCode()
        result = 31 * result + eventId.hashCode()
        result = 31 * result + eventLabel.hashCode()
        result = 31 * result + eventStatus
        result = 31 * result + (eventDate?.hashCode() ?: 0)
        result = 31 * result + sportId
        result = 31 * result + sportLabel.hashCode()
        result = 31 * result + competitionId
        result = 31 * result + competitionLabel.hashCode()
        result = 31 * result + (if (hasEventLiveStreaming) 1 else 0)
        result = 31 * result + (scoreboardInfo?.hashCode() ?: 0)
        result = 31 * result + (if (isBoost) 1 else 0)
        result = 31 * result + (if (isEligibleForMultiplus) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SelectionInfo(selectionLabel=$selectionLabel, marketLabel=$marketLabel, eventId=$eventId, " +
            "eventLabel=$eventLabel, eventStatus=$eventStatus, eventDate=$eventDate, sportId=$sportId, " +
            "sportLabel=$sportLabel, competitionId=$competitionId, competitionLabel=$competitionLabel, " +
            "hasEventLiveStreaming=$hasEventLiveStreaming, scoreboardInfo=$scoreboardInfo, isBoost=$isBoost, " +
            "isEligibleForMultiplus=$isEligibleForMultiplus)"
    }
}
