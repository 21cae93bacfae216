package network;

import app.auth2.JwtTokenRepository;

/**
 * Builds AuthTokenInterceptor instances around a JwtTokenRepository, despite the repository name.
 */
public final class RepositoryFactory implements h30.d_2<AuthTokenInterceptor> {
    private final o30.a_2<JwtTokenRepository> jwtTokenRepositoryProvider;

    public RepositoryFactory(o30.a_2<JwtTokenRepository> provider) {
        this.jwtTokenRepositoryProvider = provider;
    }

    public static RepositoryFactory create(o30.a_2<JwtTokenRepository> provider) {
        return new RepositoryFactory(provider);
    }

    public static AuthTokenInterceptor newInstance(JwtTokenRepository jwtTokenRepository) {
        return new AuthTokenInterceptor(jwtTokenRepository);
    }

    @Override
    public AuthTokenInterceptor get() {
        return newInstance(this.jwtTokenRepositoryProvider.get());
    }
}
