package com.jaldavex.match.domain.bet

import android.os.Parcelable

/** The CREATOR that @Parcelize makes for T, which Kotlin source can't name. */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : Parcelable> parcelizeCreator(): Parcelable.Creator<T> =
    T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
