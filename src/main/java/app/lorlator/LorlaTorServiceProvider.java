package app.lorlator;

import app.di.internal.d_2;

import o30.a_2;

import retrofit2.u_2;

/**
 * Builds a new IbanRepository from the provided retrofit value on every get(); nothing is kept
 * between calls.
 */
public final class LorlaTorServiceProvider implements d_2<IbanRepository> {
    private final a_2<u_2> retrofitProvider;
    
    
    public LorlaTorServiceProvider(a_2<u_2> retrofit) {
        super();
        this.retrofitProvider = retrofit;
    }
    
    public static LorlaTorServiceProvider create(a_2<u_2> provider) {
        return new LorlaTorServiceProvider(provider);
    }
    
    public static IbanRepository createService(u_2 retrofit) {
        return new IbanRepository(retrofit);
    }
    
    
    @Override
    public IbanRepository get() {
        return createService(this.retrofitProvider.get());
    }
}
