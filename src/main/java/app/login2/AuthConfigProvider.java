/*
 * Injection factory that builds a new LoginRepository on every get call. It uses two Retrofit
 * instances and three strings taken from its five providers. get passes them to the static
 * createConfig in constructor order: primary Retrofit, secondary Retrofit, client id, secret and
 * scope.
 */
package app.login2;

import app.di.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthConfigProvider implements Factory<LoginRepository> {
    private final Provider<Retrofit> primaryRetrofitProvider;
    private final Provider<Retrofit> secondaryRetrofitProvider;
    private final Provider<String> clientIdProvider;
    private final Provider<String> clientSecretProvider;
    private final Provider<String> scopeProvider;
    
    
    public AuthConfigProvider(Provider<Retrofit> retrofit, Provider<Retrofit> retrofit2, Provider<String> id, Provider<String> secret, Provider<String> scope) {
        super();
        this.primaryRetrofitProvider = retrofit;
        this.secondaryRetrofitProvider = retrofit2;
        this.clientIdProvider = id;
        this.clientSecretProvider = secret;
        this.scopeProvider = scope;
    }
    
    public static AuthConfigProvider create(Provider<Retrofit> provider, Provider<Retrofit> provider2, Provider<String> provider3, Provider<String> provider4, Provider<String> provider5) {
        return new AuthConfigProvider(provider, provider2, provider3, provider4, provider5);
    }
    
    /**
     * Builds a LoginRepository directly without providers. Both Retrofit parameters share one
     * type, so the compiler cannot catch them being swapped, and callers must keep the primary one
     * first.
     */
    public static LoginRepository createConfig(Retrofit anotherRetrofit, Retrofit retrofit, String id, String secret, String scope) {
        return new LoginRepository(anotherRetrofit, retrofit, id, secret, scope);
    }
    
    
    @Override
    public LoginRepository get() {
        return createConfig(this.primaryRetrofitProvider.get(), this.secondaryRetrofitProvider.get(), this.clientIdProvider.get(), this.clientSecretProvider.get(), this.scopeProvider.get());
    }
}
