/*
 * Builds AuthTokenInterceptor objects, each wrapping the JwtTokenRepository that the injected
 * provider returns at build time.
 */
package network;

import app.auth2.JwtTokenRepository;

public final class RepositoryFactory implements app.di.internal.Factory<AuthTokenInterceptor> {
    private final javax.inject.Provider<JwtTokenRepository> jwtTokenRepositoryProvider;

    public RepositoryFactory(javax.inject.Provider<JwtTokenRepository> provider) {
        this.jwtTokenRepositoryProvider = provider;
    }

    public static RepositoryFactory create(javax.inject.Provider<JwtTokenRepository> provider) {
        return new RepositoryFactory(provider);
    }

    public static AuthTokenInterceptor newInstance(JwtTokenRepository jwtTokenRepository) {
        return new AuthTokenInterceptor(jwtTokenRepository);
    }

    @Override
    public AuthTokenInterceptor get() {
        // A new interceptor is created on every call, with the token repository fetched from the
        // provider each time.
        return newInstance(this.jwtTokenRepositoryProvider.get());
    }
}
