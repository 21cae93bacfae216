package app.evtavio;

import app.di.internal.d_2;
import o30.a_2;
import retrofit2.Retrofit;

/**
 * Both dependencies have the same type, so swapping them would still compile.
 */
public final class CashoutApiProvider implements d_2<CashoutRepository> {
    private final a_2<Retrofit> primaryRetrofitProvider;
    private final a_2<Retrofit> secondaryRetrofitProvider;

    public CashoutApiProvider(a_2<Retrofit> provider, a_2<Retrofit> secondProvider) {
        this.primaryRetrofitProvider = provider;
        this.secondaryRetrofitProvider = secondProvider;
    }

    public static CashoutApiProvider create(a_2<Retrofit> provider, a_2<Retrofit> secondProvider) {
        return new CashoutApiProvider(provider, secondProvider);
    }

    /**
     * The first Retrofit always becomes primary and the second secondary; keep this order in any
     * caller.
     */
    public static CashoutRepository newInstance(Retrofit primaryRetrofit, Retrofit secondaryRetrofit) {
        return new CashoutRepository(primaryRetrofit, secondaryRetrofit);
    }

    @Override
    public CashoutRepository get() {
        return newInstance(this.primaryRetrofitProvider.get(), this.secondaryRetrofitProvider.get());
    }
}
