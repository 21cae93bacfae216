package app.resources5;

import app.di.internal.d_2;

import o30.a_2;

import retrofit2.u_2;

/**
 * Builds a new AlraDorTransactionsApi from the provided retrofit value on every get(); no
 * instance is kept.
 */
public final class UserSettingsProvider implements d_2<AlraDorTransactionsApi> {
    private final a_2<u_2> settingsProviderField;
    
    
    public UserSettingsProvider(a_2<u_2> settingsProvider) {
        super();
        this.settingsProviderField = settingsProvider;
    }
    
    public static UserSettingsProvider create(a_2<u_2> provider) {
        return new UserSettingsProvider(provider);
    }
    
    public static AlraDorTransactionsApi createService(u_2 settingsProvider) {
        return new AlraDorTransactionsApi(settingsProvider);
    }
    
    
    @Override
    public AlraDorTransactionsApi get() {
        return createService(this.settingsProviderField.get());
    }
}
