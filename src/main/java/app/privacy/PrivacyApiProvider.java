/*
 * Builds an AppsFlyersOptOutClient from a Retrofit instance: get resolves the injected Provider
 * and newInstance wraps the result in a new client on each call.
 */
package app.privacy;

import app.di.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PrivacyApiProvider implements Factory<AppsFlyersOptOutClient> {
    private final Provider<Retrofit> retrofitProvider;

    public PrivacyApiProvider(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static PrivacyApiProvider create(Provider<Retrofit> provider) {
        return new PrivacyApiProvider(provider);
    }

    public static AppsFlyersOptOutClient newInstance(Retrofit retrofit) {
        return new AppsFlyersOptOutClient(retrofit);
    }

    @Override
    public AppsFlyersOptOutClient get() {
        return newInstance(this.retrofitProvider.get());
    }
}
