package analytics

/**
 * The application hands out its component as the analytics injector (the app's component implements
 * AnalyticsComponent).
 */
interface AnalyticsInjector {
    fun getAnalyticsInjector(): AnalyticsComponent
}

interface AnalyticsComponent
