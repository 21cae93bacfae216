/*
 * Builds DigestManager objects from a LoginManager and a UserSessionManager supplied through
 * providers. get() resolves both providers at call time and passes the results to newInstance().
 * newInstance() can also be called on its own when both dependencies are already at hand, and
 * create() only wraps the two providers.
 */
package com.jaldavex.login.digest;

import app.di.internal.Factory;

import app.login.LoginManager;

import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

public final class DigestManagerFactory implements Factory<DigestManager> {
    private final Provider<LoginManager> loginRepositoryProvider;
    private final Provider<UserSessionManager> userProvider;

    public DigestManagerFactory(Provider<LoginManager> provider, Provider<UserSessionManager> provider2) {
        this.loginRepositoryProvider = provider;
        this.userProvider = provider2;
    }

    public static DigestManagerFactory create(Provider<LoginManager> provider, Provider<UserSessionManager> provider2) {
        return new DigestManagerFactory(provider, provider2);
    }

    public static DigestManager newInstance(LoginManager loginRepository, UserSessionManager user) {
        return new DigestManager(loginRepository, user);
    }

    @Override
    public DigestManager get() {
        return newInstance(this.loginRepositoryProvider.get(), this.userProvider.get());
    }
}
