/*
 * Describes a mission and its parcel form, which writeToParcel writes field by field and
 * MissionCreator reads back in the same order. Each nullable field is preceded by an int flag: 0
 * means null, and any other value means present. Lists are preceded by their size. Claimables go
 * through writeParcelable, while the display and the child missions are written inline through
 * their own writers and read back through their creators.
 */
package com.jaldavex.mission.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.mission.model.claimable.Claimable
import com.jaldavex.mission.model.display.MissionDisplay
import mission.MissionStatus2 as MissionStatus

data class Mission(
        val identifier: String,
        val concreteMissionIdentifier: String?,
        val status: MissionStatus,
        val claimables: List<Claimable>,
        val startDate: Long?,
        val endDate: Long?,
        val startLocalTimestamp: Long,
        val endLocalTimestamp: Long,
        val display: MissionDisplay?,
        val children: List<Mission>?
) : Parcelable {

    companion object {

        private class MissionCreator : Parcelable.Creator<Mission> {
            override fun createFromParcel(parcel: Parcel): Mission {
                // The identifier and the status name must be non-null: a null string throws here,
                // and valueOf throws for a name that is not in MissionStatus.
                val id = parcel.readString()!!
                val concrete = parcel.readString()
                val status = MissionStatus.valueOf(parcel.readString()!!)
                val claimableSize = parcel.readInt()
                val claimables = ArrayList<Claimable?>(claimableSize)
                // Each claimable was written with writeParcelable, so it is read with
                // readParcelable and this class loader.
                repeat(claimableSize) {
                    claimables.add(parcel.readParcelable<Claimable>(Mission::class.java.classLoader))
                }
                // Flag 0 means no date was written; otherwise one long follows.
                val startDate = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                }
                val endDate = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                }
                val startLocalTimestamp = parcel.readLong()
                val endLocalTimestamp = parcel.readLong()
                // The display is read through its CREATOR directly, matching display.writeToParcel
                // on the write side.
                val display = when (parcel.readInt()) {
                    0 -> null
                    else -> MissionDisplay.CREATOR.createFromParcel(parcel)
                }
                // Reads the flag, then the size, then each child recursively through this same
                // creator.
                val children = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val length = parcel.readInt()
                        ArrayList<Mission>(length).apply {
                            repeat(length) {
                                add(Mission.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                }

                return Mission(
                        identifier = id,
                        concreteMissionIdentifier = concrete,
                        status = status,
                        claimables = claimables as List<Claimable>,
                        startDate = startDate,
                        endDate = endDate,
                        startLocalTimestamp = startLocalTimestamp,
                        endLocalTimestamp = endLocalTimestamp,
                        display = display,
                        children = children
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Mission>(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Mission> = MissionCreator()
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * The field order here defines the format, and any change must be mirrored in
     * createFromParcel. Example: a null startDate and an endDate of 9 are written as int 0, then
     * int 1 followed by long 9.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(identifier)
            writeString(concreteMissionIdentifier)
            writeString(status.name)
            writeInt(claimables.size)
            claimables.forEach { claimable ->
                writeParcelable(claimable, flags)
            }
            if (startDate == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(startDate)
            }
            if (endDate == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(endDate)
            }
            writeLong(startLocalTimestamp)
            writeLong(endLocalTimestamp)
            if (display == null) writeInt(0)
            else {
                writeInt(1)
                display.writeToParcel(this, flags)
            }
            // Children nest recursively, so a deep mission tree gives an equally deep chain of
            // writeToParcel calls.
            if (children == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(children.size)
                children.forEach { mission ->
                    mission.writeToParcel(this, flags)
                }
            }
        }
    }
}
