/*
 * Builds FingerprintManager instances for the injection Factory contract from six providers
 * covering credential storage, login preferences, a login gate, fingerprint preferences, biometric
 * authentication and a user session manager. The constructor or create only stores the providers;
 * get then asks each for one value and hands them in a fixed order to newInstance, which calls the
 * FingerprintManager constructor.
 */
package app.user.di;

import com.jaldavex.user.UserSessionManager;
import com.jaldavex.user.UserCredentialsStorage;

import app.biometric.BiometricAuthManager;
import app.biometric.FingerprintPreferences;
import app.login.LoginGate;
import app.login.LoginPreferences;

import javax.inject.Provider;

public final class UserSessionFactory implements app.di.internal.Factory<FingerprintManager> {
    /**
     * Each field's type parameter, not its name, says what it supplies; betUserProvider, for
     * example, yields UserCredentialsStorage.
     */
    private final Provider<UserCredentialsStorage> betUserProvider;
    private final Provider<LoginPreferences> walletProvider;
    private final Provider<LoginGate> tokenProvider;
    private final Provider<FingerprintPreferences> sessionProvider;
    private final Provider<BiometricAuthManager> authProvider;
    private final Provider<UserSessionManager> userProviderCache;

    public UserSessionFactory(Provider<UserCredentialsStorage> betUserProvider, Provider<LoginPreferences> walletProvider, Provider<LoginGate> tokenProvider, Provider<FingerprintPreferences> sessionProvider, Provider<BiometricAuthManager> authProvider, Provider<UserSessionManager> userProviderCache) {
        this.betUserProvider = betUserProvider;
        this.walletProvider = walletProvider;
        this.tokenProvider = tokenProvider;
        this.sessionProvider = sessionProvider;
        this.authProvider = authProvider;
        this.userProviderCache = userProviderCache;
    }

    public static UserSessionFactory create(Provider<UserCredentialsStorage> betUserProvider, Provider<LoginPreferences> walletProvider, Provider<LoginGate> tokenProvider, Provider<FingerprintPreferences> sessionProvider, Provider<BiometricAuthManager> authProvider, Provider<UserSessionManager> userProviderCache) {
        return new UserSessionFactory(betUserProvider, walletProvider, tokenProvider, sessionProvider, authProvider, userProviderCache);
    }

    /**
     * Lets callers holding the six values build a FingerprintManager directly; the order matches
     * the FingerprintManager constructor it calls.
     */
    public static FingerprintManager newInstance(UserCredentialsStorage betUserProvider, LoginPreferences walletProvider, LoginGate tokenProvider, FingerprintPreferences sessionProvider, BiometricAuthManager authProvider, UserSessionManager userProviderCache) {
        return new FingerprintManager(betUserProvider, walletProvider, tokenProvider, sessionProvider, authProvider, userProviderCache);
    }

    @Override
    public FingerprintManager get() {
        // No caching here: each call invokes all six providers and returns a new
        // FingerprintManager.
        return newInstance(betUserProvider.get(), walletProvider.get(), tokenProvider.get(), sessionProvider.get(), authProvider.get(), userProviderCache.get());
    }
}
