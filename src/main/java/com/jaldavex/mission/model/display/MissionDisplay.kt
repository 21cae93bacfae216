/*
 * Packs a mission's display data (status plus optional icons, images, conditions, editorial
 * conditions and card) into an Android Parcel and rebuilds it. writeToParcel writes the status by
 * enum name, then for each nullable part a presence flag followed by that part's own parcel data.
 * CREATOR.createFromParcel reads back in the same order, so any field added or reordered must
 * change both sides together.
 */
package com.jaldavex.mission.model.display

import android.os.Parcel
import android.os.Parcelable

import com.jaldavex.mission.model.MissionConditions
import com.jaldavex.mission.model.MissionEditorialConditions
import com.jaldavex.mission.model.MissionImages
import mission.mapping.MissionStatus

data class MissionDisplay(
    val type: MissionStatus,
    val icons: MissionImages?,
    val images: MissionImages?,
    val conditions: MissionConditions?,
    val editorialConditions: MissionEditorialConditions?,
    val card: MissionDisplayCard?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The status is stored as its constant name, so valueOf on read throws
        // IllegalArgumentException if that name is no longer a MissionStatus constant.
        parcel.writeString(type.name)
        // A 0 flag marks the part as absent and nothing else is written for it; a 1 flag is
        // followed by the nested object's data.
        if(icons == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            icons.writeToParcel(parcel, flags)
        }
        if(images == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            images.writeToParcel(parcel, flags)
        }
        if(conditions == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            conditions.writeToParcel(parcel, flags)
        }

        if(editorialConditions == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            editorialConditions.writeToParcel(parcel, flags)
        }
        if(card==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            card.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MissionDisplay> {
        override fun createFromParcel(parcel: Parcel): MissionDisplay {
            return MissionDisplay(
                MissionStatus.valueOf(parcel.readString()!!),

                if (parcel.readInt()==0) null else MissionImages.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else MissionImages.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else MissionConditions.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else MissionEditorialConditions.CREATOR.createFromParcel(parcel),

                if (parcel.readInt()==0) null else MissionDisplayCard.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Gives the framework an all-null array of the requested size for it to fill.
         */
        override fun newArray(size: Int): Array<MissionDisplay?> {
            return arrayOfNulls(size)
        }
    }
}
