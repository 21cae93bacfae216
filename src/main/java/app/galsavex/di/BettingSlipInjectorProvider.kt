package app.galsavex.di

/**
 * Implemented by the application, which hands out its component as the betting slip component.
 */
interface BettingSlipInjectorProvider {
    fun getBettingSlipComponent(): BettingSlipComponent
}
