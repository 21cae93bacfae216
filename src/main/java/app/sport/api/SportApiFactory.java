package app.sport.api;

import app.di.internal.Factory;

import o30.Provider;

import retrofit2.u_2;

import app.screenstate.QueryParamsBuilder;

/**
 * Each get() builds a new SearchRepository from three providers resolved at call time.
 */
public final class SportApiFactory implements Factory<SearchRepository> {
   private final Provider<QueryParamsBuilder> analyticsProvider;
   private final Provider<SearchResultMapper> dependencyProvider;
   private final Provider<u_2> retrofitProvider;

   /**
    * Argument order is retrofit, analytics, dependency, and create and newInstance keep that same
    * order.
    */
   public SportApiFactory(Provider<u_2> retrofitProvider, Provider<QueryParamsBuilder> analyticsProvider, Provider<SearchResultMapper> dependencyProvider) {
      this.retrofitProvider = retrofitProvider;
      this.analyticsProvider = analyticsProvider;
      this.dependencyProvider = dependencyProvider;
   }

   public static SportApiFactory create(Provider<u_2> retrofitProvider, Provider<QueryParamsBuilder> analyticsProvider, Provider<SearchResultMapper> dependencyProvider) {
      return new SportApiFactory(retrofitProvider, analyticsProvider, dependencyProvider);
   }

   /**
    * Static path for callers that already hold all three dependencies.
    */
   public static SearchRepository newInstance(u_2 retrofit, QueryParamsBuilder analytics, SearchResultMapper sportRepository) {
      return new SearchRepository(retrofit, analytics, sportRepository);
   }

   @Override
   public SearchRepository get() {
      return newInstance(this.retrofitProvider.get(), this.analyticsProvider.get(), this.dependencyProvider.get());
   }
}
