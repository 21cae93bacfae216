/*
 * Builds LiveScoreboardRepository objects from a Retrofit instance and a QueryParamsBuilder. Both
 * are taken from their providers on each get call and passed to the repository's constructor.
 */
package app.scoreboard.live;

import app.screenstate.QueryParamsBuilder;

import app.di.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class LiveDataApiFactory implements Factory<LiveScoreboardRepository> {
    private final Provider<QueryParamsBuilder> queryParamsBuilderProvider;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * The constructor takes the Retrofit provider first and the query builder provider second,
     * which is the reverse of the field declaration order. Callers of create must keep this order.
     */
    public LiveDataApiFactory(Provider<Retrofit> provider, Provider<QueryParamsBuilder> provider2) {
        this.retrofitProvider = provider;
        this.queryParamsBuilderProvider = provider2;
    }

    public static LiveDataApiFactory create(Provider<Retrofit> provider, Provider<QueryParamsBuilder> provider2) {
        return new LiveDataApiFactory(provider, provider2);
    }

    public static LiveScoreboardRepository newInstance(Retrofit retrofit, QueryParamsBuilder queryParamsBuilder) {
        return new LiveScoreboardRepository(retrofit, queryParamsBuilder);
    }

    @Override
    public LiveScoreboardRepository get() {
        // Each call builds a new repository, fetching both dependencies anew in
        // Retrofit-then-builder order.
        return newInstance(this.retrofitProvider.get(), this.queryParamsBuilderProvider.get());
    }
}
