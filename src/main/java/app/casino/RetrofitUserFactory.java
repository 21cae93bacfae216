/*
 * Builds a CasinoApiClient from two Retrofit instances and a UserSessionManager. It does this
 * either through get, which asks each provider on every call, or through newInstance with values
 * already in hand.
 */
package app.casino;

import app.di.internal.Factory;

import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitUserFactory implements Factory<CasinoApiClient> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Retrofit> retrofitAuthProvider;
    private final Provider<UserSessionManager> userProvider;

    /**
     * Both Retrofit providers share one type, so swapping the first two arguments here or in
     * create still compiles. The first is passed on as retrofit and the second as authRetrofit.
     */
    public RetrofitUserFactory(Provider<Retrofit> retrofitProvider, Provider<Retrofit> retrofitAuthProvider, Provider<UserSessionManager> userProvider) {
        this.retrofitProvider = retrofitProvider;
        this.retrofitAuthProvider = retrofitAuthProvider;
        this.userProvider = userProvider;
    }

    public static RetrofitUserFactory create(Provider<Retrofit> retrofitProvider, Provider<Retrofit> retrofitAuthProvider, Provider<UserSessionManager> userProvider) {
        return new RetrofitUserFactory(retrofitProvider, retrofitAuthProvider, userProvider);
    }

    public static CasinoApiClient newInstance(Retrofit retrofit, Retrofit authRetrofit, UserSessionManager userSessionManager) {
        return new CasinoApiClient(retrofit, authRetrofit, userSessionManager);
    }

    @Override
    public CasinoApiClient get() {
        return newInstance(this.retrofitProvider.get(), this.retrofitAuthProvider.get(), this.userProvider.get());
    }
}
