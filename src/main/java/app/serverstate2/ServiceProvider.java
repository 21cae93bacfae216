/*
 * Builds ServerStateRepository objects from three dependencies: a Retrofit instance, a language
 * code holder and the back office constants. create and the constructor only store the providers.
 * The dependencies are resolved each time get is called, and newInstance lets the repository be
 * built directly from ready values.
 */
package app.serverstate2;

import app.di.factories2.LanguageCodeHolder;

import config.BackOfficeConstants;

import retrofit2.Retrofit;

public final class ServiceProvider implements app.di.internal.Factory<ServerStateRepository> {
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    private final javax.inject.Provider<LanguageCodeHolder> languageCodeHolderProvider;

    private final javax.inject.Provider<BackOfficeConstants> backOfficeConstantsProvider;

    public ServiceProvider(javax.inject.Provider<Retrofit> provider, javax.inject.Provider<LanguageCodeHolder> provider2, javax.inject.Provider<BackOfficeConstants> provider3) {
        this.retrofitProvider = provider;
        this.languageCodeHolderProvider = provider2;
        this.backOfficeConstantsProvider = provider3;
    }

    public static ServiceProvider create(javax.inject.Provider<Retrofit> provider, javax.inject.Provider<LanguageCodeHolder> provider2, javax.inject.Provider<BackOfficeConstants> provider3) {
        return new ServiceProvider(provider, provider2, provider3);
    }

    /**
     * The arguments are passed to the repository constructor in the same order they arrive, so
     * swapping them here would change which dependency each constructor slot receives.
     */
    public static ServerStateRepository newInstance(Retrofit retrofit, LanguageCodeHolder languageCodeHolder, BackOfficeConstants backOfficeConstants) {
        return new ServerStateRepository(retrofit, languageCodeHolder, backOfficeConstants);
    }

    @Override
    public ServerStateRepository get() {
        // A new repository is made on every call. The three providers are queried in field order
        // each time, so each repository gets whatever values they return at that moment.
        return newInstance(this.retrofitProvider.get(), this.languageCodeHolderProvider.get(), this.backOfficeConstantsProvider.get());
    }
}
