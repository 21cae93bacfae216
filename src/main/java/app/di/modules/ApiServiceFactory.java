package app.di.modules;

import app.di.inject.Provider;
import app.di.internal.Factory;

import retrofit2.u_2;

public final class ApiServiceFactory implements Factory<ZalriTixApiClient> {
    private final Provider<u_2> apiProvider;

    public ApiServiceFactory(Provider<u_2> provider) {
        this.apiProvider = provider;
    }

    public static ApiServiceFactory create(Provider<u_2> provider) {
        return new ApiServiceFactory(provider);
    }

    public static ZalriTixApiClient newInstance(u_2 retrofit) {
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
