/*
 * Persists in the shared store a single flag saying whether the recruit popup has been shown; a
 * missing value reads as false.
 */
package reg.jaldavex.sport.features.recruit

import com.jaldavex.sdk.storage.SharedPrefsStore
import javax.inject.Inject

class RecruitPreferences @Inject constructor(private val sharedPreferences: SharedPrefsStore) {

    fun hasPopupBeenDisplayed() : Boolean {
        return sharedPreferences.getBoolean(KEY, false)
    }

    fun setPopupDisplayed(popupDisplayed: Boolean){
        sharedPreferences.putBoolean(KEY, popupDisplayed)
    }

    private companion object {
        private const val KEY = "recruit:popupHasBeenDisplay"
    }

}
