/*
 * Named in-app message template that can be written to a Parcel.
 */
package com.jaldavex.inappmessage.model

import android.os.Parcelable

interface Template : Parcelable {
  val name: String
}
