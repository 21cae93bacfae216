package app.login2;

import app.di.internal.d_2;

import o30.a_2;

import retrofit2.u_2;

/**
 * Builds a new LoginRepository on every get() from five provided values.
 */
public final class AuthConfigProvider implements d_2<LoginRepository> {
    private final a_2<u_2> primaryRetrofitProvider;
    private final a_2<u_2> secondaryRetrofitProvider;
    private final a_2<String> clientIdProvider;
    private final a_2<String> clientSecretProvider;
    private final a_2<String> scopeProvider;
    
    
    public AuthConfigProvider(a_2<u_2> retrofit, a_2<u_2> retrofit2, a_2<String> id, a_2<String> secret, a_2<String> scope) {
        super();
        this.primaryRetrofitProvider = retrofit;
        this.secondaryRetrofitProvider = retrofit2;
        this.clientIdProvider = id;
        this.clientSecretProvider = secret;
        this.scopeProvider = scope;
    }
    
    public static AuthConfigProvider create(a_2<u_2> provider, a_2<u_2> provider2, a_2<String> provider3, a_2<String> provider4, a_2<String> provider5) {
        return new AuthConfigProvider(provider, provider2, provider3, provider4, provider5);
    }
    
    /**
     * Both retrofit parameters share one type and the three strings share another, so a swapped
     * argument still compiles.
     */
    public static LoginRepository createConfig(u_2 anotherRetrofit, u_2 retrofit, String id, String secret, String scope) {
        return new LoginRepository(anotherRetrofit, retrofit, id, secret, scope);
    }
    
    
    @Override
    public LoginRepository get() {
        // The primary retrofit goes first and the secondary second, matching LoginRepository's
        // parameter order.
        return createConfig(this.primaryRetrofitProvider.get(), this.secondaryRetrofitProvider.get(), this.clientIdProvider.get(), this.clientSecretProvider.get(), this.scopeProvider.get());
    }
}
