/*
 * Supplies OfferItemMapper to the injection graph from a single resource resolver provider. The
 * provider is stored at construction and only asked for its value inside get().
 */
package offerlist;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds OfferItemMapper on each get(); wrap it in DoubleCheck for one instance. */
public final class OfferItemMapper_Factory implements Factory<offerlist.OfferItemMapper> {
  private final Provider<common.ResourceResolver> resourceResolverProvider;

  public OfferItemMapper_Factory(Provider<common.ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public offerlist.OfferItemMapper get() {
    // Each call builds a fresh mapper around whatever the provider returns at that moment, null
    // included.
    return new offerlist.OfferItemMapper(resourceResolverProvider.get());
  }

  public static OfferItemMapper_Factory create(Provider<common.ResourceResolver> resourceResolverProvider) {
    return new OfferItemMapper_Factory(resourceResolverProvider);
  }
}
