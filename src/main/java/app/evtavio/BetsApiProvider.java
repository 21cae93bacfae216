/*
 * Builds a MyBetsCountRepository from a Retrofit instance: get resolves the injected Provider and
 * newInstance constructs a new repository from it on every call.
 */
package app.evtavio;

import app.di.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BetsApiProvider implements Factory<MyBetsCountRepository> {
    private final Provider<Retrofit> retrofitProvider;

    public BetsApiProvider(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static BetsApiProvider create(Provider<Retrofit> provider) {
        return new BetsApiProvider(provider);
    }

    public static MyBetsCountRepository newInstance(Retrofit retrofit) {
        return new MyBetsCountRepository(retrofit);
    }

    @Override
    public MyBetsCountRepository get() {
        return newInstance(this.retrofitProvider.get());
    }
}
