package app.offer.di

/**
 * Implemented by the application: hands out the offer component.
 */
interface OfferInjectorProvider {
    fun getOfferComponent(): OfferComponent
}
