package app.auth2;

import config.ApiConstants;

import app.di.factories2.CountryCodeHolder;
import app.di.factories2.LanguageCodeHolder;
import app.di.factories2.SiteCodeHolder;
import app.logging2.Logger;

import o30.a_2;

import retrofit2.u_2;

/**
 * This factory builds a JwtTokenRepository from six providers. Nothing is cached, so each get()
 * resolves every provider again and returns a new repository.
 */
public final class JwtApiFactory implements h30.d_2<JwtTokenRepository> {
    private final a_2<u_2> retrofitProvider;
    private final a_2<ApiConstants> storageProvider;
    private final a_2<Logger> loggerProvider;
    private final a_2<SiteCodeHolder> apiProvider;
    private final a_2<LanguageCodeHolder> cacheProvider;
    private final a_2<CountryCodeHolder> configProvider;

    public JwtApiFactory(a_2<u_2> retrofitProvider, a_2<ApiConstants> storageProvider, a_2<Logger> loggerProvider, a_2<SiteCodeHolder> apiProvider, a_2<LanguageCodeHolder> cacheProvider, a_2<CountryCodeHolder> configProvider) {
        this.retrofitProvider = retrofitProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
    }

    /**
     * This is equivalent to the constructor. The six providers must be passed in the declared
     * order.
     */
    public static JwtApiFactory create(a_2<u_2> retrofitProvider, a_2<ApiConstants> storageProvider, a_2<Logger> loggerProvider, a_2<SiteCodeHolder> apiProvider, a_2<LanguageCodeHolder> cacheProvider, a_2<CountryCodeHolder> configProvider) {
        return new JwtApiFactory(retrofitProvider, storageProvider, loggerProvider, apiProvider, cacheProvider, configProvider);
    }

    public static JwtTokenRepository newInstance(u_2 retrofitProvider, ApiConstants storageProvider, Logger loggerProvider, SiteCodeHolder apiProvider, LanguageCodeHolder cacheProvider, CountryCodeHolder configProvider) {
        // The arguments go to the JwtTokenRepository constructor by position. Swapping two
        // parameters of the same type would compile without error.
        return new JwtTokenRepository(retrofitProvider, storageProvider, loggerProvider, apiProvider, cacheProvider, configProvider);
    }

    @Override
    public JwtTokenRepository get() {
        // Providers are resolved in declaration order on each call. An exception from any of them
        // propagates, and no repository is built.
        return newInstance(retrofitProvider.get(), storageProvider.get(), loggerProvider.get(), apiProvider.get(), cacheProvider.get(), configProvider.get());
    }
}
