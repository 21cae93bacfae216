package app.di.modules;

import javax.inject.Provider;
import app.di.internal.Factory;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<BetsSettingsApiClient> {
    private final Provider<Retrofit> apiProvider;

    public ApiServiceFactory(Provider<Retrofit> provider) {
        this.apiProvider = provider;
    }

    public static ApiServiceFactory create(Provider<Retrofit> provider) {
        return new ApiServiceFactory(provider);
    }

    public static BetsSettingsApiClient newInstance(Retrofit retrofit) {
        return new BetsSettingsApiClient(retrofit);
    }

    /**
     * Fetches a fresh value from the provider on each call and builds a new BetsSettingsApiClient
     * around it.
     */
    @Override
    public BetsSettingsApiClient get() {
        return newInstance(this.apiProvider.get());
    }
}
