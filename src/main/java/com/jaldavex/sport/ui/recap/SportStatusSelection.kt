/*
 * Models the status of a sport selection as a closed set of Parcelable cases, each mapped to the
 * four AppFlags options through private booleans passed to the base constructor. IsWin, IsLose and
 * IsCancel carry an isEnded flag written to the parcel as 1 or 0 and read back as non-zero; IsLive
 * and IsOngoing are singletons that write a placeholder int and return themselves on read. Each
 * case sets at most one flag, and IsOngoing sets none, so it answers false to all four options.
 */
package com.jaldavex.sport.ui.recap

import android.os.Parcel
import android.os.Parcelable
import app.alleto.AppFlags

/**
 * The flags are fixed by each subclass's super call and take no part in a data class's equals,
 * which compares only isEnded.
 */
sealed class SportStatusSelection(
    private val isCancelled: Boolean = false,
    private val isLost: Boolean = false,
    private val isWon: Boolean = false,
    private val isLive: Boolean = false
) : AppFlags, Parcelable {

    data class IsWin(val isEnded: Boolean = false) : SportStatusSelection(isWon = true) {
        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<IsWin> {
                // Any non-zero int reads as true, so the 1 written by writeToParcel comes back as
                // isEnded = true and 0 as false.
                override fun createFromParcel(parcel: Parcel) = IsWin(parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<IsWin?>(size)
            }
        }
        /**
         * Zero because nothing written here is a file descriptor.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isEnded) 1 else 0)
        }
    }

    data class IsLose(val isEnded: Boolean = false) : SportStatusSelection(isLost = true) {
        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<IsLose> {
                override fun createFromParcel(parcel: Parcel) = IsLose(parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<IsLose?>(size)
            }
        }
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isEnded) 1 else 0)
        }
    }

    data class IsCancel(val isEnded: Boolean = false) :
        SportStatusSelection(isCancelled = true) {
        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<IsCancel> {
                override fun createFromParcel(parcel: Parcel) = IsCancel(parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<IsCancel?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isEnded) 1 else 0)
        }
    }

    object IsLive : SportStatusSelection(isLive = true) {
        // The marker int is read back and discarded; the singleton is returned.
        @JvmField
        val CREATOR = object : Parcelable.Creator<IsLive> {
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { IsLive }

            override fun newArray(size: Int) = arrayOfNulls<IsLive?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * No flag is set, so isOptionA through isOptionD all return false for this case.
     */
    object IsOngoing : SportStatusSelection() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IsOngoing> {
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { IsOngoing }

            override fun newArray(size: Int) = arrayOfNulls<IsOngoing?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written only so the read side has one int to consume; its value is never checked.
            dest.writeInt(1)
        }
    }

    /**
     * Option letters map to flags in a fixed order: A live, B lost, C won, D cancelled; for
     * example, IsLose(true).isOptionB() is true and its other three options are false.
     */
    override fun isOptionA(): Boolean = isLive

    override fun isOptionB(): Boolean = isLost

    override fun isOptionC(): Boolean = isWon

    override fun isOptionD(): Boolean = isCancelled
}
