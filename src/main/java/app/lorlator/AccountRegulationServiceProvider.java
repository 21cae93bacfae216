/*
 * Injection factory that builds a new IbanRepository from its provider's Retrofit on every get
 * call. The static createService does the same for a Retrofit already at hand.
 */
package app.lorlator;

import app.di.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountRegulationServiceProvider implements Factory<IbanRepository> {
    private final Provider<Retrofit> retrofitProvider;
    
    
    public AccountRegulationServiceProvider(Provider<Retrofit> retrofit) {
        super();
        this.retrofitProvider = retrofit;
    }
    
    public static AccountRegulationServiceProvider create(Provider<Retrofit> provider) {
        return new AccountRegulationServiceProvider(provider);
    }
    
    public static IbanRepository createService(Retrofit retrofit) {
        return new IbanRepository(retrofit);
    }
    
    
    @Override
    public IbanRepository get() {
        return createService(this.retrofitProvider.get());
    }
}
