/*
 * Models a placed bet in one of three parcelable shapes, single, multiple or system, each with an
 * id, a reference, a report and selections. Each subtype writes its fields to a Parcel in a fixed
 * order, and its private creator reads them back in exactly that order, so the two must change
 * together. A nullable metagame is preceded by a 0 or 1 presence flag, and a list is preceded by
 * its size. The parcel holds no tag for the subtype, so it must be read with the CREATOR of the
 * subtype that wrote it.
 */
package com.jaldavex.match.domain.bet

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.sdk.paging.PagingItem
import app.sport.model.MatchStatus

sealed class Bet : PagingItem, Parcelable {
    abstract val report: BetReport
    abstract val id: Long
    /**
     * Paging identifies each item by its bet id.
     */
    override fun getPagingId() = id

    data class Single(
        override val id: Long,
        val reference: BetReference,
        override val report: BetReport,
        val selection: BetSelection,
        val metagame: BetMetagame?,
    ) : Bet() {
        /**
         * True only when the selection's match status is Live.
         */
        val isLive get() = selection.matchStatus == MatchStatus.Live

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Writes the id through pagingId, which returns id, so it matches the readLong that
            // restores id first.
            dest.writeLong(pagingId)
            reference.writeToParcel(dest, flags)
            report.writeToParcel(dest, flags)
            selection.writeToParcel(dest, flags)
            // The int flag tells the reader whether a metagame follows. A 0 means there is none,
            // and nothing more is written.
            if (metagame == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                metagame.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Single> = SingleCreator()
        }

        private class SingleCreator : Parcelable.Creator<Single> {
            override fun createFromParcel(source: Parcel): Single {
                // Named arguments are evaluated in the order written, so the reads consume the
                // parcel in the same sequence writeToParcel produced.
                return Single(
                    id = source.readLong(),
                    reference = BetReference.CREATOR.createFromParcel(source),
                    report = BetReport.CREATOR.createFromParcel(source),
                    selection = BetSelection.CREATOR.createFromParcel(source),
                    metagame = if (source.readInt() == 0) null else parcelizeCreator<BetMetagame>().createFromParcel(source),
                )
            }

            /**
             * Returns an array of nulls for the framework to fill.
             */
            override fun newArray(size: Int): Array<Single?> = arrayOfNulls(size)
        }
    }

    data class Multiple(
        override val id: Long,
        val reference: BetReference,
        override val report: BetReport,
        val selections: List<BetSelection>,
        val metagame: BetMetagame?,
    ) : Bet() {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeLong(pagingId)
            reference.writeToParcel(dest, flags)
            report.writeToParcel(dest, flags)
            // The size prefix lets the creator rebuild the list with List(size), reading one
            // selection per element. An empty list writes 0 and reads no selections.
            dest.writeInt(selections.size)
            selections.forEach { it.writeToParcel(dest, flags) }
            if (metagame == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                metagame.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Multiple> = MultipleCreator()
        }

        private class MultipleCreator : Parcelable.Creator<Multiple> {
            override fun createFromParcel(source: Parcel): Multiple {
                return Multiple(
                    id = source.readLong(),
                    reference = BetReference.CREATOR.createFromParcel(source),
                    report = BetReport.CREATOR.createFromParcel(source),
                    selections = List(source.readInt()) { BetSelection.CREATOR.createFromParcel(source) },
                    metagame = if (source.readInt() == 0) null else parcelizeCreator<BetMetagame>().createFromParcel(source),
                )
            }

            override fun newArray(size: Int): Array<Multiple?> = arrayOfNulls(size)
        }
    }

    data class System(
        override val id: Long,
        val systemInfo: SystemInfo,
        val reference: BetReference,
        override val report: BetReport,
        val selections: List<BetSelection>,
    ) : Bet() {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeLong(pagingId)
            // Unlike the other subtypes, systemInfo is written before reference, and there is no
            // metagame or presence flag.
            systemInfo.writeToParcel(dest, flags)
            reference.writeToParcel(dest, flags)
            report.writeToParcel(dest, flags)
            dest.writeInt(selections.size)
            selections.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<System> = SystemCreator()
        }

        private class SystemCreator : Parcelable.Creator<System> {
            override fun createFromParcel(source: Parcel): System {
                return System(
                    id = source.readLong(),
                    systemInfo = SystemInfo.CREATOR.createFromParcel(source),
                    reference = BetReference.CREATOR.createFromParcel(source),
                    report = BetReport.CREATOR.createFromParcel(source),
                    selections = List(source.readInt()) { BetSelection.CREATOR.createFromParcel(source) },
                )
            }

            override fun newArray(size: Int): Array<System?> = arrayOfNulls(size)
        }
    }
}
