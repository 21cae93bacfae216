/*
 * Injection factory that creates a new RealityCheckTransactionsApi from its provider's Retrofit on
 * every get call. That is the type UserProfileProvider takes as its second dependency. The static
 * createService builds one from a Retrofit already at hand.
 */
package app.resources5;

import app.di.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserSettingsProvider implements Factory<RealityCheckTransactionsApi> {
    private final Provider<Retrofit> settingsProviderField;
    
    
    public UserSettingsProvider(Provider<Retrofit> settingsProvider) {
        super();
        this.settingsProviderField = settingsProvider;
    }
    
    public static UserSettingsProvider create(Provider<Retrofit> provider) {
        return new UserSettingsProvider(provider);
    }
    
    public static RealityCheckTransactionsApi createService(Retrofit settingsProvider) {
        return new RealityCheckTransactionsApi(settingsProvider);
    }
    
    
    @Override
    public RealityCheckTransactionsApi get() {
        return createService(this.settingsProviderField.get());
    }
}
