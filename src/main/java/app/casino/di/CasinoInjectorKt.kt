/*
 * Fetches the CasinoInjector from the application, which must implement CasinoInjectorProvider.
 */
package app.casino.di

import android.app.Activity
import androidx.fragment.app.Fragment

fun Activity.getCasinoInjector(): CasinoInjector {
  return (application as CasinoInjectorProvider).getCasinoInjector()
}

/**
 * A fragment with no activity fails checkNotNull with IllegalStateException; a wrong application
 * type throws ClassCastException.
 */
fun Fragment.getCasinoInjector(): CasinoInjector {
  val application = activity?.application as CasinoInjectorProvider?

  return checkNotNull(application) {
    "Cannot inject without a proper reference to the application"
  }.getCasinoInjector()
}
