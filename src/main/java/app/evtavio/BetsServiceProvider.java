package app.evtavio;

import app.di.internal.Factory;
import javax.inject.Provider;

import okhttp3.Cache;
import retrofit2.Retrofit;

/**
 * Builds a MyBetsRepository from a Retrofit and an okhttp3 Cache dependency.
 */
public final class BetsServiceProvider implements Factory<MyBetsRepository> {
    private final Provider<Cache> okHttpProvider;
    private final Provider<Retrofit> retrofitProvider;

    public BetsServiceProvider(Provider<Retrofit> provider, Provider<Cache> okHttpDependencyProvider) {
        this.retrofitProvider = provider;
        this.okHttpProvider = okHttpDependencyProvider;
    }

    public static BetsServiceProvider create(Provider<Retrofit> provider, Provider<Cache> okHttpDependencyProvider) {
        return new BetsServiceProvider(provider, okHttpDependencyProvider);
    }

    /**
     * Parameter order is Retrofit first, then Cache, matching the constructor. Field declaration
     * order plays no part.
     */
    public static MyBetsRepository newInstance(Retrofit retrofit, Cache okHttpDependency) {
        return new MyBetsRepository(retrofit, okHttpDependency);
    }

    @Override
    public MyBetsRepository get() {
        return newInstance(this.retrofitProvider.get(), this.okHttpProvider.get());
    }
}
