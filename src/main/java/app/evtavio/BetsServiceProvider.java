package app.evtavio;

import app.di.internal.d_2;
import o30.a_2;

import okhttp3.c_2;
import retrofit2.Retrofit;

/**
 * Builds a EvtaVioRepository from a Retrofit and an okhttp3 c_2 dependency.
 */
public final class BetsServiceProvider implements d_2<EvtaVioRepository> {
    private final a_2<c_2> okHttpProvider;
    private final a_2<Retrofit> retrofitProvider;

    public BetsServiceProvider(a_2<Retrofit> provider, a_2<c_2> okHttpDependencyProvider) {
        this.retrofitProvider = provider;
        this.okHttpProvider = okHttpDependencyProvider;
    }

    public static BetsServiceProvider create(a_2<Retrofit> provider, a_2<c_2> okHttpDependencyProvider) {
        return new BetsServiceProvider(provider, okHttpDependencyProvider);
    }

    /**
     * Parameter order is Retrofit first, then c_2, matching the constructor. Field declaration
     * order plays no part.
     */
    public static EvtaVioRepository newInstance(Retrofit retrofit, c_2 okHttpDependency) {
        return new EvtaVioRepository(retrofit, okHttpDependency);
    }

    @Override
    public EvtaVioRepository get() {
        return newInstance(this.retrofitProvider.get(), this.okHttpProvider.get());
    }
}
