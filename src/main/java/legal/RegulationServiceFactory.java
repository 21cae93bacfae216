/*
 * Creates a LegalApiClient from a Retrofit instance taken from the injected Provider. Every get
 * call reads the Provider again and builds a new client, and nothing is cached in this class.
 */
package legal;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegulationServiceFactory implements app.di.internal.Factory<LegalApiClient> {
    private final Provider<Retrofit> retrofitProvider;

    public RegulationServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RegulationServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new RegulationServiceFactory(retrofitProvider);
    }

    public static LegalApiClient provideService(Retrofit retrofit) {
        return new LegalApiClient(retrofit);
    }

    @Override
    public LegalApiClient get() {
        return provideService(retrofitProvider.get());
    }
}
