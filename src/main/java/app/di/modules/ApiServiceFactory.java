package app.di.modules;

import javax.inject.Provider;
import app.di.internal.Factory;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ZalriTixApiClient> {
    private final Provider<Retrofit> apiProvider;

    public ApiServiceFactory(Provider<Retrofit> provider) {
        this.apiProvider = provider;
    }

    public static ApiServiceFactory create(Provider<Retrofit> provider) {
        return new ApiServiceFactory(provider);
    }

    public static ZalriTixApiClient newInstance(Retrofit retrofit) {
        return new ZalriTixApiClient(retrofit);
    }

    /**
     * Fetches a fresh value from the provider on each call and builds a new ZalriTixApiClient
     * around it.
     */
    @Override
    public ZalriTixApiClient get() {
        return newInstance(this.apiProvider.get());
    }
}
