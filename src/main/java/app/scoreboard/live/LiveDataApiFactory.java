package app.scoreboard.live;

import app.screenstate.QueryParamsBuilder;

import retrofit2.u_2;

/**
 * Builds LiveScoreboardRepository instances. The constructor and create take the retrofit provider
 * first, before the query builder.
 */
public final class LiveDataApiFactory implements h30.d_2<LiveScoreboardRepository> {
    private final o30.a_2<QueryParamsBuilder> queryParamsBuilderProvider;
    private final o30.a_2<u_2> retrofitProvider;

    public LiveDataApiFactory(o30.a_2<u_2> provider, o30.a_2<QueryParamsBuilder> provider2) {
        this.retrofitProvider = provider;
        this.queryParamsBuilderProvider = provider2;
    }

    public static LiveDataApiFactory create(o30.a_2<u_2> provider, o30.a_2<QueryParamsBuilder> provider2) {
        return new LiveDataApiFactory(provider, provider2);
    }

    public static LiveScoreboardRepository newInstance(u_2 retrofit, QueryParamsBuilder queryParamsBuilder) {
        return new LiveScoreboardRepository(retrofit, queryParamsBuilder);
    }

    @Override
    public LiveScoreboardRepository get() {
        return newInstance(this.retrofitProvider.get(), this.queryParamsBuilderProvider.get());
    }
}
