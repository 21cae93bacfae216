package app.offer.di;

/**
 * The offer screens' component, as the app component and the application name it.
 */
public interface OfferComponent extends OfferComponentProvider {
}
