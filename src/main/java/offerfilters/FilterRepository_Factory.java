/*
 * Supplies FilterRepository to the injection graph. Three typed providers are stored, one per
 * constructor argument. Each get() resolves all three in the constructor's order and builds a new
 * repository, so two calls yield two repositories, and any provider that creates its value on each
 * call creates it again.
 */
package offerfilters;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds FilterRepository on each get(); wrap it in DoubleCheck for one instance. */
public final class FilterRepository_Factory implements Factory<offerfilters.FilterRepository> {
  private final Provider<retrofit2.Retrofit> offerRetrofitProvider;

  private final Provider<app.screenstate.QueryParamsBuilder> apiConfigProvider;

  /**
   * The resolver provider's value becomes the repository's third argument, after the Retrofit and
   * query parameter builder.
   */
  private final Provider<common.ResourceResolver> resourceResolverProvider;

  public FilterRepository_Factory(Provider<retrofit2.Retrofit> offerRetrofitProvider, Provider<app.screenstate.QueryParamsBuilder> apiConfigProvider, Provider<common.ResourceResolver> resourceResolverProvider) {
    this.offerRetrofitProvider = offerRetrofitProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public offerfilters.FilterRepository get() {
    // Resolving here, not at construction, means the Retrofit and its dependencies are only built
    // when a repository is requested.
    return new offerfilters.FilterRepository(offerRetrofitProvider.get(), apiConfigProvider.get(), resourceResolverProvider.get());
  }

  /**
   * This does the same as the constructor: it keeps the providers unresolved.
   */
  public static FilterRepository_Factory create(Provider<retrofit2.Retrofit> offerRetrofitProvider, Provider<app.screenstate.QueryParamsBuilder> apiConfigProvider, Provider<common.ResourceResolver> resourceResolverProvider) {
    return new FilterRepository_Factory(offerRetrofitProvider, apiConfigProvider, resourceResolverProvider);
  }
}
