/*
 * Gives code that holds this interface access to an OfferFragmentInjector through getInjector3.
 */
package app.offer.di;

public interface OfferComponentProvider {
    OfferFragmentInjector getInjector3();
}
