/*
 * Parcelable holder of a system bet's code, reference and name, all private, so they are visible
 * only through parcelling, equality and toString. The three strings travel by position, so
 * writeToParcel and createFromParcel must keep the same order.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.model

import android.os.Parcel
import android.os.Parcelable

class SystemBetInfo(
    private val systemCode: String,
    private val reference: String,
    private val name: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(systemCode)
        dest.writeString(reference)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SystemBetInfo> {
        /**
         * Reads the strings in the order writeToParcel wrote them; a null slot throws from the !!
         * check.
         */
        override fun createFromParcel(parcel: Parcel): SystemBetInfo {
            return SystemBetInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SystemBetInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Two instances are equal only when all three strings match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemBetInfo) return false

        if (systemCode != other.systemCode) return false
        if (reference != other.reference) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = systemCode.hashCode()
        result = 31 * result + reference.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "SystemBetInfo(systemCode=$systemCode, reference=$reference, name=$name)"
    }
}
