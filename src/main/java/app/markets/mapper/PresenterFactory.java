/*
 * Supplies MarketsMapper instances for injection: get resolves the ResourceProvider from its
 * provider on each call and passes it to newInstance, which constructs a new mapper.
 */
package app.markets.mapper;

import app.di.internal.Factory;
import javax.inject.Provider;
import app.ui2.ResourceProvider;

public final class PresenterFactory implements Factory<MarketsMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public PresenterFactory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MarketsMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static PresenterFactory create(Provider<ResourceProvider> resourceProvider) {
    return new PresenterFactory(resourceProvider);
  }

  public static MarketsMapper newInstance(ResourceProvider resourceProvider) {
    return new MarketsMapper(resourceProvider);
  }
}
