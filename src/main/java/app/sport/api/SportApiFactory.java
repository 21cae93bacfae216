/*
 * Dependency-injection factory that builds a SearchRepository from a Retrofit instance, a
 * QueryParamsBuilder and a SearchResultMapper. Each input is drawn from its own provider on every
 * get call. The mapper itself comes from SportRepositoryFactory.
 */
package app.sport.api;

import app.di.internal.Factory;

import javax.inject.Provider;
import retrofit2.Retrofit;
import app.screenstate.QueryParamsBuilder;

public final class SportApiFactory implements Factory<SearchRepository> {
   private final Provider<QueryParamsBuilder> analyticsProvider;
   private final Provider<SearchResultMapper> dependencyProvider;
   private final Provider<Retrofit> retrofitProvider;

   public SportApiFactory(Provider<Retrofit> retrofitProvider, Provider<QueryParamsBuilder> analyticsProvider, Provider<SearchResultMapper> dependencyProvider) {
      this.retrofitProvider = retrofitProvider;
      this.analyticsProvider = analyticsProvider;
      this.dependencyProvider = dependencyProvider;
   }

   public static SportApiFactory create(Provider<Retrofit> retrofitProvider, Provider<QueryParamsBuilder> analyticsProvider, Provider<SearchResultMapper> dependencyProvider) {
      return new SportApiFactory(retrofitProvider, analyticsProvider, dependencyProvider);
   }

   /**
    * The argument order is Retrofit, query builder, then mapper, and get passes its provider
    * values in that same order.
    */
   public static SearchRepository newInstance(Retrofit retrofit, QueryParamsBuilder analytics, SearchResultMapper sportRepository) {
      return new SearchRepository(retrofit, analytics, sportRepository);
   }

   @Override
   public SearchRepository get() {
      // No caching happens here: each call resolves all three providers and builds a new
      // repository.
      return newInstance(this.retrofitProvider.get(), this.analyticsProvider.get(), this.dependencyProvider.get());
   }
}
