/*
 * Creates a SettingsRepository from a Retrofit instance taken from the injected Provider. Every
 * get call reads the Provider again and builds a new repository, so this class shares nothing
 * between calls. When a Retrofit instance is already at hand, provideService can be called
 * directly.
 */
package settings;

import app.di.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingsServiceFactory implements Factory<SettingsRepository> {
    private final Provider<Retrofit> retrofitProvider;

    public SettingsServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static SettingsServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new SettingsServiceFactory(retrofitProvider);
    }

    public static SettingsRepository provideService(Retrofit retrofit) {
        return new SettingsRepository(retrofit);
    }

    @Override
    public SettingsRepository get() {
        return provideService(retrofitProvider.get());
    }
}
