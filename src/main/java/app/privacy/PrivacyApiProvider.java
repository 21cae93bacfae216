package app.privacy;

import app.di.internal.d_2;
import o30.a_2;

import retrofit2.Retrofit;

/**
 * Builds an AppsFlyersOptOutClient from a single Retrofit.
 */
public final class PrivacyApiProvider implements d_2<AppsFlyersOptOutClient> {
    private final a_2<Retrofit> retrofitProvider;

    public PrivacyApiProvider(a_2<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static PrivacyApiProvider create(a_2<Retrofit> provider) {
        return new PrivacyApiProvider(provider);
    }

    public static AppsFlyersOptOutClient newInstance(Retrofit retrofit) {
        return new AppsFlyersOptOutClient(retrofit);
    }

    /**
     * Each call constructs a new client, and this class holds no instance.
     */
    @Override
    public AppsFlyersOptOutClient get() {
        return newInstance(this.retrofitProvider.get());
    }
}
