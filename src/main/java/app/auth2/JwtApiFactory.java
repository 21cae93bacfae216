/*
 * Builds JwtTokenRepository instances for the injection Factory contract: the constructor or
 * create stores six providers, and each get call asks every provider for a value and passes them
 * in a fixed order to newInstance, which calls the JwtTokenRepository constructor.
 */
package app.auth2;

import config.ApiConstants;

import app.di.factories2.CountryCodeHolder;
import app.di.factories2.LanguageCodeHolder;
import app.di.factories2.SiteCodeHolder;
import app.logging2.Logger;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JwtApiFactory implements app.di.internal.Factory<JwtTokenRepository> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<ApiConstants> storageProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<SiteCodeHolder> apiProvider;
    private final Provider<LanguageCodeHolder> cacheProvider;
    private final Provider<CountryCodeHolder> configProvider;

    /**
     * Only stores the providers; none is called here, so nothing is resolved until get runs.
     */
    public JwtApiFactory(Provider<Retrofit> retrofitProvider, Provider<ApiConstants> storageProvider, Provider<Logger> loggerProvider, Provider<SiteCodeHolder> apiProvider, Provider<LanguageCodeHolder> cacheProvider, Provider<CountryCodeHolder> configProvider) {
        this.retrofitProvider = retrofitProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
    }

    public static JwtApiFactory create(Provider<Retrofit> retrofitProvider, Provider<ApiConstants> storageProvider, Provider<Logger> loggerProvider, Provider<SiteCodeHolder> apiProvider, Provider<LanguageCodeHolder> cacheProvider, Provider<CountryCodeHolder> configProvider) {
        return new JwtApiFactory(retrofitProvider, storageProvider, loggerProvider, apiProvider, cacheProvider, configProvider);
    }

    /**
     * Lets callers that already hold the six values build a repository without providers; the
     * arguments are positional, so their order must match the JwtTokenRepository constructor.
     */
    public static JwtTokenRepository newInstance(Retrofit retrofitProvider, ApiConstants storageProvider, Logger loggerProvider, SiteCodeHolder apiProvider, LanguageCodeHolder cacheProvider, CountryCodeHolder configProvider) {
        return new JwtTokenRepository(retrofitProvider, storageProvider, loggerProvider, apiProvider, cacheProvider, configProvider);
    }

    @Override
    public JwtTokenRepository get() {
        // Every call builds a new JwtTokenRepository, so any sharing depends on what the providers
        // themselves return.
        return newInstance(retrofitProvider.get(), storageProvider.get(), loggerProvider.get(), apiProvider.get(), cacheProvider.get(), configProvider.get());
    }
}
