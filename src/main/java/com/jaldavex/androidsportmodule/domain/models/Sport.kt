/*
 * Makes a sport, its competition groups and its Top ranking passable through an Android Parcel,
 * with value equality over all five fields. writeToParcel and createFromParcel must keep the same
 * field order, since a Parcel is read back sequentially with no keys.
 */
package com.jaldavex.androidsportmodule.domain.models

import android.os.Parcel
import android.os.Parcelable

class Sport(val id: Int, val name: String, val position: Int, val competitionGroups: List<CompetitionGroup> , val top: Top) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(position)
        // The count goes before the items so createFromParcel knows how many groups to read back.
        parcel.writeInt(competitionGroups.size)
        for (item in competitionGroups) {
            parcel.writeParcelable(item, flags)
        }
        // Top is written inline as bare fields with no class header, so it must be read back with
        // Top.createFromParcel, not readParcelable.
        top.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sport> {
        override fun createFromParcel(parcel: Parcel): Sport {
            // Kotlin evaluates these arguments left to right, which keeps the reads in the order
            // writeToParcel wrote them.
            return Sport(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    ArrayList<CompetitionGroup>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readParcelable(CompetitionGroup::class.java.classLoader)!!)
                        }
                    },
                    Top.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Sport?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Sport) return false

        return when {
            id != o.id -> false
            name != o.name -> false
            position != o.position -> false
            competitionGroups != o.competitionGroups -> false
            top != o.top -> false
            else -> true
        }
    }

    /**
     * Combines the same fields equals compares, multiplying by 31 at each step, so equal sports
     * hash equally.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + position
        result = 31 * result + competitionGroups.hashCode()
        result = 31 * result + top.hashCode()
        return result
    }

    override fun toString(): String {
        return "Sport(id=$id, name=$name, position=$position, competitionGroups=$competitionGroups, top=$top)"
    }
}
