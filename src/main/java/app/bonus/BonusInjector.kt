package app.bonus

/**
 * The application hands out its component as the bonus injector (the app's component implements
 * BonusComponent).
 */
interface BonusInjector {
    fun getBonusInjector(): BonusComponent
}

interface BonusComponent
