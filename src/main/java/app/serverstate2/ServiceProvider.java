package app.serverstate2;

import app.di.factories2.LanguageCodeHolder;

import config.BackOfficeConstants;

import retrofit2.u_2;

/**
 * Builds ServerStateRepository instances, whatever the class name suggests, from retrofit,
 * language-code and back-office constant providers.
 */
public final class ServiceProvider implements h30.d_2<ServerStateRepository> {
    private final o30.a_2<u_2> retrofitProvider;

    private final o30.a_2<LanguageCodeHolder> languageCodeHolderProvider;

    private final o30.a_2<BackOfficeConstants> backOfficeConstantsProvider;

    public ServiceProvider(o30.a_2<u_2> provider, o30.a_2<LanguageCodeHolder> provider2, o30.a_2<BackOfficeConstants> provider3) {
        this.retrofitProvider = provider;
        this.languageCodeHolderProvider = provider2;
        this.backOfficeConstantsProvider = provider3;
    }

    public static ServiceProvider create(o30.a_2<u_2> provider, o30.a_2<LanguageCodeHolder> provider2, o30.a_2<BackOfficeConstants> provider3) {
        return new ServiceProvider(provider, provider2, provider3);
    }

    /**
     * Arguments follow the ServerStateRepository constructor order, which create and the
     * constructor also use.
     */
    public static ServerStateRepository newInstance(u_2 retrofit, LanguageCodeHolder languageCodeHolder, BackOfficeConstants backOfficeConstants) {
        return new ServerStateRepository(retrofit, languageCodeHolder, backOfficeConstants);
    }

    @Override
    public ServerStateRepository get() {
        return newInstance(this.retrofitProvider.get(), this.languageCodeHolderProvider.get(), this.backOfficeConstantsProvider.get());
    }
}
