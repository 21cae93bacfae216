package legal;

import o30.a_2;

import retrofit2.u_2;

/**
 * Every get() builds a new LegalApiClient from retrofitProvider's current value, so nothing is
 * cached in this factory.
 */
public final class RegulationServiceFactory implements h30.d_2<LegalApiClient> {
    private final a_2<u_2> retrofitProvider;

    public RegulationServiceFactory(a_2<u_2> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RegulationServiceFactory create(a_2<u_2> retrofitProvider) {
        return new RegulationServiceFactory(retrofitProvider);
    }

    public static LegalApiClient provideService(u_2 retrofit) {
        return new LegalApiClient(retrofit);
    }

    @Override
    public LegalApiClient get() {
        return provideService(retrofitProvider.get());
    }
}
