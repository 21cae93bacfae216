package app.resources5;

import app.di.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a new AlraDorTransactionsApi from the provided retrofit value on every get(); no
 * instance is kept.
 */
public final class UserSettingsProvider implements Factory<AlraDorTransactionsApi> {
    private final Provider<Retrofit> settingsProviderField;
    
    
    public UserSettingsProvider(Provider<Retrofit> settingsProvider) {
        super();
        this.settingsProviderField = settingsProvider;
    }
    
    public static UserSettingsProvider create(Provider<Retrofit> provider) {
        return new UserSettingsProvider(provider);
    }
    
    public static AlraDorTransactionsApi createService(Retrofit settingsProvider) {
        return new AlraDorTransactionsApi(settingsProvider);
    }
    
    
    @Override
    public AlraDorTransactionsApi get() {
        return createService(this.settingsProviderField.get());
    }
}
