package app.betting2

/**
 * Implemented by the application, which hands out its component as the betting component.
 */
interface BettingInjectorProvider {
    fun getBettingComponent(): BettingComponent
}
