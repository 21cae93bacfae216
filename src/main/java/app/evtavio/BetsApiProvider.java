package app.evtavio;

import app.di.internal.d_2;
import o30.a_2;
import retrofit2.Retrofit;

/**
 * Builds a EvtaVioCountRepository from a single Retrofit.
 */
public final class BetsApiProvider implements d_2<EvtaVioCountRepository> {
    private final a_2<Retrofit> retrofitProvider;

    public BetsApiProvider(a_2<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static BetsApiProvider create(a_2<Retrofit> provider) {
        return new BetsApiProvider(provider);
    }

    public static EvtaVioCountRepository newInstance(Retrofit retrofit) {
        return new EvtaVioCountRepository(retrofit);
    }

    /**
     * Every call constructs a new repository, and this class caches nothing.
     */
    @Override
    public EvtaVioCountRepository get() {
        return newInstance(this.retrofitProvider.get());
    }
}
