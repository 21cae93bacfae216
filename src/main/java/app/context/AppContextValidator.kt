/*
 * Offers a context check that ignores both its arguments and returns.
 */
package app.context

import android.content.Context

object AppContextValidator {
    fun validateContext(context: Context, enabled: Boolean) {
        // Intentionally does nothing.
    }
}
