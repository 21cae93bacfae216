package app.format

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

/**
 * Utility object to manage the application's locale and to wrap contexts with it.
 */
object LocaleManager {

    private var originalLocale: Locale? = null

    /**
     * Starts as the default locale when the object loads; originalLocale stays null until
     * setLocale runs.
     */
    @JvmStatic
    var currentLocale: Locale = Locale.getDefault()
        private set

    val currentLanguage: String
        get() = currentLocale.language

    /**
     * Wraps the given context with the currently set locale.
     *
     * @param context Base context to be wrapped.
     * @return A context with the current locale applied.
     */
    @JvmStatic
    fun wrapContext(context: Context) = setLocale(context, currentLocale)

    /**
     * Wraps the given context with the specified locale.
     *
     * @param context Base context to be wrapped.
     * @param defaultLocale Locale to apply to the context.
     * @return A context with the specified locale applied.
     */
    fun wrapWithLocale(context: Context, defaultLocale: Locale) = setLocale(context, defaultLocale)

    /**
     * Sets the current locale and updates the context's locale configuration.
     * The first locale that is set is remembered as the original locale.
     *
     * @param context Base context to be wrapped.
     * @param locale Desired locale to set.
     * @return A new configuration context, or the given context on API levels below 24.
     */
    @JvmStatic
    fun setLocale(context: Context, locale: Locale): Context {

        currentLocale = locale

        // Only the first call records the original, so resetLocale returns to the first locale
        // set, not the startup default.
        if (originalLocale == null) {
            originalLocale = locale
        }

        val configuration = Configuration(context.resources.configuration)
        // This changes the process-wide default, so formatting that uses no explicit locale
        // follows it too.
        Locale.setDefault(locale)
        configuration.setLocale(locale)

        // From API 24 a new context is returned and the given one is unchanged; below that, the
        // given context's resources are updated in place.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.createConfigurationContext(configuration)
        } else {
            @Suppress("DEPRECATION")
            context.resources?.let { it.updateConfiguration(configuration, it.displayMetrics) }
            context
        }
    }

    /**
     * Resets the current locale to the first locale that was set, if any.
     */
    fun resetLocale() {
        // Only currentLocale is restored; no context is rewrapped and the default locale keeps its
        // last value.
        originalLocale?.let {
            currentLocale = it
        }
    }
}
