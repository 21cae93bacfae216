package app.settings

import com.jaldavex.settings.ui.SettingsActivity

/**
 * The application hands out the settings screen's injector (the app's component implements it).
 * Kept beside the screen: it can only compile with it.
 */
interface SettingsInjector {
    fun getSettingsInjector(): SettingsComponent
}

interface SettingsComponent {
    fun injectSettingsActivity(activity: SettingsActivity)
}
