/*
 * Keeps the registration steps between sessions by serializing StepsDataJson to JSON with Moshi
 * and storing the string through RegisterPreferences. The started flag and the clear operation are
 * passed straight through.
 */
package com.jaldavex.register

import com.jaldavex.register.domain.StepsDataJson
import com.squareup.moshi.Moshi
import java.io.IOException
import timber.log.Timber

class RegisterStepsStorage(
    private val registerPreferences: RegisterPreferences
) {

    private val moshi by lazy { Moshi.Builder().build() }

    fun getStepsData(): StepsDataJson? {
        val json = registerPreferences.getStepsData()

        if (json == null) {
            return null
        }

        // Stored JSON that cannot be parsed is logged and treated as if nothing was saved, so
        // callers see null in both cases.
        return try {
            moshi.adapter(StepsDataJson::class.java).fromJson(json)
        } catch (e: IOException) {
            Timber.e(e)
            null
        }

    }


    fun saveStepsData(stepsData: StepsDataJson) {
        val json = moshi.adapter(StepsDataJson::class.java).toJson(stepsData)
        registerPreferences.saveStepsData(json)
    }

    fun markRegisterStarted() = registerPreferences.markRegisterStarted()

    fun clearAll() = registerPreferences.clearAll()

    fun hasStartedRegister() = registerPreferences.hasStartedRegister()
}
