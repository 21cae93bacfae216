package app.profile

/**
 * The application hands out its component as the profile injector (the app's component implements
 * ProfileComponent).
 */
interface ProfileInjector {
    fun getProfileInjector(): ProfileComponent
}

interface ProfileComponent
