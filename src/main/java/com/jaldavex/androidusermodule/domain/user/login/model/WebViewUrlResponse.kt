/*
 * Holds a url and a legacy flag as a Parcelable value, with equals, hashCode and toString written
 * out over both fields. Parceling writes the url and then the flag as an int, and CREATOR reads
 * them back in that same order, which must stay matched.
 */
package com.jaldavex.androidusermodule.domain.user.login.model

import android.os.Parcel
import android.os.Parcelable

class WebViewUrlResponse(
  val url: String,
  val isLegacy: Boolean
) : Parcelable {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is WebViewUrlResponse) {
      return false
    }
    return url == other.url && isLegacy == other.isLegacy
  }

  override fun hashCode(): Int {
    var result: Int = url.hashCode()
    result = 31 * result + (if (isLegacy) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "WebViewUrlResponse(url=$url, isLegacy=$isLegacy)"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(url)
    // Stored as 1 or 0; createFromParcel treats any nonzero int as true.
    parcel.writeInt(if (isLegacy) 1 else 0)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<WebViewUrlResponse> = ParcelCreator()

    private class ParcelCreator : Parcelable.Creator<WebViewUrlResponse> {

      override fun createFromParcel(source: Parcel): WebViewUrlResponse {
        return WebViewUrlResponse(
          url = source.readString()!!,
          isLegacy = source.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<WebViewUrlResponse?> = arrayOfNulls(size)
    }
  }
}
