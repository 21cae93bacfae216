package app.live

/**
 * The application hands out its component as the live injector (the app's component implements
 * LiveComponent).
 */
interface LiveInjector {
    fun getLiveInjector(): LiveComponent
}

interface LiveComponent
