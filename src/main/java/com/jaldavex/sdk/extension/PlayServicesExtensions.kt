/*
 * Checks whether Google Play services are usable, returning false when the application context is
 * an Enableable whose isEnabled is false, or when the check fails or throws.
 */
package com.jaldavex.sdk.extension

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Context.isGooglePlayServicesAvailable(): Boolean {
  val applicationContext = applicationContext
  val canCheck = (applicationContext as? Enableable)?.isEnabled ?: true
  if (!canCheck) return false
  return try {
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
  } catch (throwable: Throwable) {
    false
  }
}
