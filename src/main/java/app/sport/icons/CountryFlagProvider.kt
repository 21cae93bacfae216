/*
 * Instance wrapper that resolves a country code to a flag drawable via SportIcons.
 */
package app.sport.icons

import android.content.Context

class CountryFlagProvider(private val appContext: Context) {

  fun getFlagResId(code: String?): Int = SportIcons.getFlagResId(appContext, code)
}
