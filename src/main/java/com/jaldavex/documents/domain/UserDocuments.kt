/*
 * Holds an account's document-verification status and flattens it into an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order,
 * because a Parcel carries no field names, so adding, removing or reordering a property means
 * changing both. Enums travel by constant name. Nullable Ints travel as a presence flag followed
 * by the value. Documents travel as a count followed by each Document's own parcel form.
 */
package com.jaldavex.documents.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable is implemented by hand, so every constructor property must appear in both
 * writeToParcel and createFromParcel.
 */
data class UserDocuments(
    val state: AccountState,
    val depositState: DepositState,
    val documents: List<Document>,
    val isUserActivated: Boolean,
    val userAddress: String?,
    val userAddress2: String?,
    val userZipCode: String?,
    val userTown: String?,
    val documentStatusMessage: String?,

    /**
     * Only for FR Accounts
     */
    val frRemainingDaysToUpload: Int?,
    val frMinimumNumberOfDaysForCodeRegeneration: Int?,
    val frNumberOfDaysSinceActivationCodeSent: Int?,
    val frRemainingDaysToActivate: Int?,
    /**
     * For PT Accounts
     */
    val ptIdentityValidationStatus: PtIdentityValidationStatus
) : Parcelable {

    /**
     * dtoValue is not used by the parcel code; states are parcelled by name, so renaming a
     * constant breaks reading any parcel written with the old name.
     */
    enum class AccountState(val dtoValue: Int) {
        UNDEFINED(-1),
        ACCOUNT_CREATED(0),
        UPLOAD_DOCUMENTS(1),
        ACCOUNT_VALIDATION(2),
        ACCOUNT_CONFIRMED(3)
    }

    enum class DepositState(val dtoValue: Int) {
        UNDEFINED(-1),
        NO_DEPOSIT_DONE(0),
        FIRST_DEPOSIT_DONE(1),
        SECOND_DEPOSIT_DONE(2)
    }

    enum class PtIdentityValidationStatus(val dtoValue: Int) {
        UNDEFINED(-1),
        NOT_YET_VALIDATED(0),
        VALIDATED_BY_REGULATOR(1),
        VALIDATED(2),
        REFUSED(9)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(state.name)
        dest.writeString(depositState.name)
        // The count must come before the items so createFromParcel knows how many Document records
        // to read.
        dest.writeInt(documents.size)
        documents.forEach { document -> document.writeToParcel(dest, flags) }
        // Written as 1 or 0 and read back as any non-zero value meaning true.
        dest.writeInt(if (isUserActivated) 1 else 0)
        dest.writeString(userAddress)
        dest.writeString(userAddress2)
        dest.writeString(userZipCode)
        dest.writeString(userTown)
        dest.writeString(documentStatusMessage)
        // For example, null writes only 0, while 7 writes 1 then 7; the reader checks the flag
        // before reading a value, so both sides stay aligned.
        if (frRemainingDaysToUpload == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(frRemainingDaysToUpload)
        }
        if (frMinimumNumberOfDaysForCodeRegeneration == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(frMinimumNumberOfDaysForCodeRegeneration)
        }
        if (frNumberOfDaysSinceActivationCodeSent == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(frNumberOfDaysSinceActivationCodeSent)
        }
        if (frRemainingDaysToActivate == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(frRemainingDaysToActivate)
        }
        // Must stay last to match the final read in createFromParcel.
        dest.writeString(ptIdentityValidationStatus.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDocuments> = object : Parcelable.Creator<UserDocuments> {
            override fun createFromParcel(parcel: Parcel): UserDocuments {
                val userDocuments = UserDocuments(
                    state = AccountState.valueOf(parcel.readString()),
                    depositState = DepositState.valueOf(parcel.readString()),
                    documents = arrayListOf<Document>().apply {
                        // The range end is read once, so this consumes the count written by
                        // writeToParcel and then exactly that many Document records.
                        for (i in 0 until parcel.readInt()) {
                            add(Document.CREATOR.createFromParcel(parcel))
                        }
                    },
                    isUserActivated = parcel.readInt() != 0,
                    userAddress = parcel.readString(),
                    userAddress2 = parcel.readString(),
                    userZipCode = parcel.readString(),
                    userTown = parcel.readString(),
                    documentStatusMessage = parcel.readString(),
                    frRemainingDaysToUpload = if (parcel.readInt() == 0) null else parcel.readInt(),
                    frMinimumNumberOfDaysForCodeRegeneration = if (parcel.readInt() == 0) null else parcel.readInt(),
                    frNumberOfDaysSinceActivationCodeSent = if (parcel.readInt() == 0) null else parcel.readInt(),
                    frRemainingDaysToActivate = if (parcel.readInt() == 0) null else parcel.readInt(),
                    ptIdentityValidationStatus = PtIdentityValidationStatus.valueOf(parcel.readString())
                )
                return userDocuments
            }

            // Returns an all-null array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<out UserDocuments?> {
                return arrayOfNulls(size)
            }
        }
    }
}
