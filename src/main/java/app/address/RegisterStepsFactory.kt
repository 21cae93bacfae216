package app.address

import com.jaldavex.register.RegisterStepsJson
import config.AppRegulation

/**
 * A new, empty registration form; every regulation starts from the same fields.
 */
object RegisterStepsFactory {

    @JvmStatic
    fun createRegisterSteps(@Suppress("UNUSED_PARAMETER") regulation: AppRegulation): RegisterStepsJson =
        RegisterStepsJson()
}
