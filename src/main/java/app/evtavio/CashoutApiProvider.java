/*
 * Builds a CashoutRepository that needs two Retrofit instances, each kept in its own Provider and
 * passed through get and newInstance in primary-then-secondary order.
 */
package app.evtavio;

import app.di.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CashoutApiProvider implements Factory<CashoutRepository> {
    private final Provider<Retrofit> primaryRetrofitProvider;
    private final Provider<Retrofit> secondaryRetrofitProvider;

    public CashoutApiProvider(Provider<Retrofit> provider, Provider<Retrofit> secondProvider) {
        this.primaryRetrofitProvider = provider;
        this.secondaryRetrofitProvider = secondProvider;
    }

    public static CashoutApiProvider create(Provider<Retrofit> provider, Provider<Retrofit> secondProvider) {
        return new CashoutApiProvider(provider, secondProvider);
    }

    /**
     * Both parameters have the same type, so swapping them still compiles; the order here must
     * match the CashoutRepository constructor.
     */
    public static CashoutRepository newInstance(Retrofit primaryRetrofit, Retrofit secondaryRetrofit) {
        return new CashoutRepository(primaryRetrofit, secondaryRetrofit);
    }

    @Override
    public CashoutRepository get() {
        // Resolves both providers on each call, primary first, so every call yields a new
        // repository.
        return newInstance(this.primaryRetrofitProvider.get(), this.secondaryRetrofitProvider.get());
    }
}
