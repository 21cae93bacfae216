/*
 * Configures an animated scoreboard tracker widget, with its option map keyed by the event type's
 * id key, styling images taken from the CDN base and the banner colour written as hex. It travels
 * through Parcels, so writeToParcel and the CREATOR must handle the four fields in the same order.
 */
package com.jaldavex.sport.obraria.configuration

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.sport.obraria.ui.SportradarConfiguration
import app.sport.model.SportEventType
import app.sport.model.toIdKey

data class AnimatedScoreboardWidgetConfiguration(
    private val matchId: Int,
    private val bannerColorInt: Int,
    private val cdnUrl: String,
    private val eventType: SportEventType
) : SportradarConfiguration {

    private val featurePath = "match.lmtPlus"

    /**
     * The URL is built by plain concatenation, so cdnUrl needs a trailing slash for the path to
     * resolve.
     */
    private val logoUrl get() = "${cdnUrl}common/images/acme_logo.svg"

    override fun getTrackerId() = featurePath

    /**
     * toHexString adds no padding: 0xFF1A2B3C gives "#FF1A2B3C", but a transparent 0x00112233
     * loses its leading zeros and gives "#112233".
     */
    override fun getTrackerParameters() =
        mapOf(
            eventType.toIdKey() to matchId,
            "tabsPosition" to "disable",
            "momentum" to "disable",
            "scoreboard" to "compact",
            "pitchBgImage" to logoUrl,
            "goalBannerImage" to logoUrl,
            "goalBannerCustomBgColor" to "#${Integer.toHexString(bannerColorInt).uppercase()}",
        )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(matchId)
        out.writeInt(bannerColorInt)
        out.writeString(cdnUrl)
        out.writeString(eventType.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AnimatedScoreboardWidgetConfiguration> =
            AnimatedScoreboardCreator()

        class AnimatedScoreboardCreator : Parcelable.Creator<AnimatedScoreboardWidgetConfiguration> {
            // Fields are read back in writeToParcel's order; a null string or an unknown enum name
            // throws instead of falling back to a default.
            override fun createFromParcel(parcel: Parcel) =
                AnimatedScoreboardWidgetConfiguration(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    SportEventType.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int) = arrayOfNulls<AnimatedScoreboardWidgetConfiguration>(size)
        }
    }
}
