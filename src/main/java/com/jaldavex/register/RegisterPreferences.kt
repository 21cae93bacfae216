/*
 * Persists registration progress in a private SharedPreferences file, holding a flag set when
 * registration starts and the serialized steps as a string. Both live in the same file, so
 * clearAll() removes them together.
 */
package com.jaldavex.register

import android.content.Context
import android.content.SharedPreferences
import com.jaldavex.sdk.extension.saveString

class RegisterPreferences(
    context: Context
) {

    /**
     * Lazy, so the file is opened on first access rather than at construction.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(REGISTER_STORAGE_NAME, Context.MODE_PRIVATE)
    }

    fun markRegisterStarted() {
        // apply() writes to disk asynchronously, but reads in this process see the new value at
        // once.
        preferences.edit()
            .putBoolean(KEY_HAS_STARTED_REGISTER, true)
            .apply()
    }


    fun getStepsData(): String? {
        return preferences.getString(KEY_STEPS_DATA, null)
    }


    fun saveStepsData(stepsData: String) {
        preferences.saveString(KEY_STEPS_DATA, stepsData)
    }

    fun clearAll() {
        preferences.edit()
            .clear()
            .apply()
    }

    fun hasStartedRegister(): Boolean {
        return preferences.getBoolean(KEY_HAS_STARTED_REGISTER, false)
    }

    private companion object {
        const val REGISTER_STORAGE_NAME = "register"
        const val KEY_HAS_STARTED_REGISTER = "register:userStartedRegister"
        const val KEY_STEPS_DATA = "register:stepsData"
    }
}
