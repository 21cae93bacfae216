package settings;

import app.di.internal.d_2;

import retrofit2.u_2;

/**
 * Each get() builds a new SettingsRepository from whatever retrofitProvider returns at that
 * moment, so no instance is cached here.
 */
public final class SettingsServiceFactory implements d_2<SettingsRepository> {
    private final o30.a_2<u_2> retrofitProvider;

    public SettingsServiceFactory(o30.a_2<u_2> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static SettingsServiceFactory create(o30.a_2<u_2> retrofitProvider) {
        return new SettingsServiceFactory(retrofitProvider);
    }

    public static SettingsRepository provideService(u_2 retrofit) {
        return new SettingsRepository(retrofit);
    }

    @Override
    public SettingsRepository get() {
        return provideService(retrofitProvider.get());
    }
}
