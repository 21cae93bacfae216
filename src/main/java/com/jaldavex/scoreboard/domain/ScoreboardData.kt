/*
 * Models a scoreboard entry in one of four states, Started, Running, Ended and Suspended, each
 * holding the same live id, type and timer. Every state writes the same parcel layout: the id as a
 * long, then the type as a parcelable, then the timer's own fields inline. Reading follows the
 * same order and takes the timer through a creator found by reflection. The layout does not record
 * the state, so the CREATOR that reads it decides which state comes back.
 */
package com.jaldavex.scoreboard.domain

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.sdk.paging.PagingItem

// Parcelize makes ScoreboardTimer.CREATOR, but Kotlin source can't name it.
@Suppress("UNCHECKED_CAST")
private val timerCreator = ScoreboardTimer::class.java.getField("CREATOR").get(null) as Parcelable.Creator<ScoreboardTimer>

/**
 * getPagingId returns liveId, so entries in different states for the same live share one paging
 * id.
 */
sealed class ScoreboardData : PagingItem, Parcelable {
    abstract val liveId: Long
    abstract val type: ScoreboardType
    abstract val timer: ScoreboardTimer

    override fun getPagingId(): Long {
        return liveId
    }


    data class Started(
        override val liveId: Long,
        override val type: ScoreboardType,
        override val timer: ScoreboardTimer
    ) : ScoreboardData() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeLong(liveId)
            writeParcelable(type, flags)
            // The timer is written inline with no class-name header, so the creator must read it
            // through timerCreator and not readParcelable; changing either side alone breaks the
            // layout.
            timer.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Started> = object :
                Parcelable.Creator<Started> {
                // Kotlin evaluates arguments left to right, so the reads run in write order: the
                // long, then the parcelable type, then the timer fields. A null type throws at !!.
                override fun createFromParcel(parcel: Parcel) = Started(
                    parcel.readLong(),
                    parcel.readParcelable(Started::class.java.classLoader)!!,
                    timerCreator.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<Started>(size)
            }
        }
    }

    data class Running(
        override val liveId: Long,
        override val type: ScoreboardType,
        override val timer: ScoreboardTimer
    ) : ScoreboardData() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeLong(liveId)
            writeParcelable(type, flags)
            timer.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Running> = object :
                Parcelable.Creator<Running> {
                // The layout is identical to Started's, so a parcel written by one state can be
                // read by another state's CREATOR without error, and the state changes.
                override fun createFromParcel(parcel: Parcel) = Running(
                    parcel.readLong(),
                    parcel.readParcelable(Running::class.java.classLoader)!!,
                    timerCreator.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<Running>(size)
            }
        }
    }

    data class Ended(
        override val liveId: Long,
        override val type: ScoreboardType,
        override val timer: ScoreboardTimer
    ) : ScoreboardData() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeLong(liveId)
            writeParcelable(type, flags)
            timer.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Ended> = object :
                Parcelable.Creator<Ended> {
                // Ended's class loader is used to resolve the type's class name that
                // writeParcelable put in the parcel.
                override fun createFromParcel(parcel: Parcel) = Ended(
                    parcel.readLong(),
                    parcel.readParcelable(Ended::class.java.classLoader)!!,
                    timerCreator.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<Ended>(size)
            }
        }
    }

    data class Suspended(
        override val liveId: Long,
        override val type: ScoreboardType,
        override val timer: ScoreboardTimer
    ) : ScoreboardData() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeLong(liveId)
            writeParcelable(type, flags)
            timer.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Suspended> = object :
                Parcelable.Creator<Suspended> {
                override fun createFromParcel(parcel: Parcel) = Suspended(
                    parcel.readLong(),
                    parcel.readParcelable(Suspended::class.java.classLoader)!!,
                    timerCreator.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<Suspended>(size)
            }
        }
    }
}
