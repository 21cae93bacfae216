/*
 * Models whether a mission applies: either the Ineligible singleton or Eligible with thresholds,
 * reward terms and optional display data. Only Eligible is Parcelable. Its writeToParcel and
 * private creator must agree on the exact sequence of values, including an int flag before each
 * nullable number or nested object, because a parcel holds no field names.
 */
package com.jaldavex.mission.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.mission.model.display.MissionDisplayBettingSlip
import com.jaldavex.mission.model.display.MissionDisplayMyBets
import mission.mapping.MissionStatus
import java.math.BigDecimal

sealed class MissionEligibility {
    object Ineligible : MissionEligibility()

    data class Eligible(
        val identifier : String,
        val type : MissionStatus,
        val minStake : BigDecimal,
        val minOdds : BigDecimal,
        val minSelectionsCount : Int?,
        val rewardAmount : Double?,
        val rewardPercentage : Double,
        val rewardLimit : Double,
        val icon : String?,
        val bettingSlip : MissionDisplayBettingSlip?,
        val myBets : MissionDisplayMyBets?
    ) : MissionEligibility(), Parcelable {

        private class EligibleCreator : Parcelable.Creator<Eligible> {
            override fun createFromParcel(parcel: Parcel) : Eligible {
                // Each if reads the int flag first: 0 means null and nothing follows, and any
                // other value means the payload comes next. For example, minSelectionsCount = 3 is
                // read as flag 1, then 3.
                return Eligible(
                        parcel.readString()!!,
                        MissionStatus.valueOf(parcel.readString()!!),
                        parcel.readSerializable() as BigDecimal,
                        parcel.readSerializable() as BigDecimal,
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readDouble()
                        },
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The nested slip is read inline from the same parcel, so it must
                            // consume exactly what its own writeToParcel wrote, or every value
                            // after it shifts.
                            MissionDisplayBettingSlip.CREATOR.createFromParcel(parcel)
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            MissionDisplayMyBets.CREATOR.createFromParcel(parcel)
                        }
                )
            }
            override fun newArray(size: Int): Array<Eligible?> = arrayOfNulls(size)
        }

        override fun describeContents (): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.identifier)
            // The enum is stored by constant name and read back with valueOf, which throws
            // IllegalArgumentException if no constant has that name.
            out.writeString(this.type.name)
            // BigDecimal travels through Java serialization, which keeps both unscaled value and
            // scale; the reader casts in the same order.
            out.writeSerializable(this.minStake)
            out.writeSerializable(this.minOdds)
            // Flag 0 or 1 precedes the value, and null writes only the 0.
            if (this.minSelectionsCount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.minSelectionsCount)
            }
            if (this.rewardAmount == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(this.rewardAmount)
            }
            // rewardPercentage and rewardLimit are non-null, so they are written with no flag.
            out.writeDouble(this.rewardPercentage)
            out.writeDouble(this.rewardLimit)
            out.writeString(this.icon)
            // Nested objects are written inline after flag 1, with no class name stored, so the
            // reader calls that type's CREATOR directly.
            if (this.bettingSlip != null) {
                out.writeInt(1)
                this.bettingSlip.writeToParcel(out, flags)
            } else {
                out.writeInt(0)
            }
            if (this.myBets != null) {
                out.writeInt(1)
                this.myBets.writeToParcel(out, flags)
            } else {
                out.writeInt(0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Eligible> = EligibleCreator()
        }
    }
}
