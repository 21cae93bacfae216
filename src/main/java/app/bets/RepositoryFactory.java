/*
 * Builds AllBetsRepository instances for the injection graph. The three Provider fields are
 * captured at construction, and each get() resolves them and hands the results to
 * provideRepository. That method calls the repository constructor directly, with no module and no
 * null check in between. Because provideRepository uses new, every get() yields a distinct
 * repository unless the caller caches it.
 */
package app.bets;

import app.di.internal.Factory;
import app.screenstate.QueryParamsBuilder;
import app.ui2.ResourceProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryFactory implements Factory<AllBetsRepository> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<QueryParamsBuilder> storeProvider;
    private final Provider<ResourceProvider> settingsProvider;

    public RepositoryFactory(
            Provider<Retrofit> retrofitProvider,
            Provider<QueryParamsBuilder> storeProvider,
            Provider<ResourceProvider> settingsProvider
    ) {
        this.retrofitProvider = retrofitProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
    }

    public static RepositoryFactory create(
            Provider<Retrofit> retrofitProvider,
            Provider<QueryParamsBuilder> storeProvider,
            Provider<ResourceProvider> settingsProvider
    ) {
        return new RepositoryFactory(retrofitProvider, storeProvider, settingsProvider);
    }

    public static AllBetsRepository provideRepository(
            Retrofit retrofit, QueryParamsBuilder store, ResourceProvider settings
    ) {
        return new AllBetsRepository(retrofit, store, settings);
    }

    @Override
    public AllBetsRepository get() {
        // Java evaluates arguments left to right, so on every call the providers are asked in the
        // order retrofit, store, settings.
        return provideRepository(retrofitProvider.get(), storeProvider.get(), settingsProvider.get());
    }
}
