/*
 * Holds a mission card's text, optional call-to-action and deeplink, and optional progress and
 * quantity, and parcels them in declaration order. Strings are written directly because
 * writeString accepts null. The two nullable Ints each get a presence flag first, since writeInt
 * has no null value. createFromParcel must read in exactly the order written.
 */
package com.jaldavex.mission.model.display

import android.os.Parcel
import android.os.Parcelable

data class MissionDisplayCard(
    val title: String,
    val previousTitle: String?,
    val body: String,
    val ctaTitle: String?,
    val deeplink: String?,
    val progress: Int?,
    val quantity: Int?
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(previousTitle)
        parcel.writeString(body)
        parcel.writeString(ctaTitle)
        parcel.writeString(deeplink)
        // For example, progress 3 writes 1 then 3, while null writes only 0, so the reader
        // consumes one int instead of two.
        if(progress==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(progress)
        }

        if(quantity==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MissionDisplayCard> {
        override fun createFromParcel(parcel: Parcel): MissionDisplayCard {
            return MissionDisplayCard(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MissionDisplayCard?> {
            return arrayOfNulls(size)
        }
    }
}
