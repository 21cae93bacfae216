/*
 * Declares a memberless interface with no behavior of its own.
 */
package offers;

public interface OfferRepository {}
