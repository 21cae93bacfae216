package app.user.di;

import com.jaldavex.user.UserSessionManager;
import com.jaldavex.user.UserCredentialsStorage;

import app.biometric.BiometricAuthManager;
import app.biometric.FingerprintPreferences;
import app.login.LoginGate;
import app.login.LoginPreferences;

import o30.a_2;

/**
 * This factory builds a FingerprintManager from six providers. Nothing is cached, so every get()
 * resolves all providers again and returns a new instance.
 */
public final class UserSessionFactory implements h30.d_2<FingerprintManager> {
    private final a_2<UserCredentialsStorage> betUserProvider;
    private final a_2<LoginPreferences> walletProvider;
    private final a_2<LoginGate> tokenProvider;
    private final a_2<FingerprintPreferences> sessionProvider;
    private final a_2<BiometricAuthManager> authProvider;
    private final a_2<UserSessionManager> userProviderCache;

    public UserSessionFactory(a_2<UserCredentialsStorage> betUserProvider, a_2<LoginPreferences> walletProvider, a_2<LoginGate> tokenProvider, a_2<FingerprintPreferences> sessionProvider, a_2<BiometricAuthManager> authProvider, a_2<UserSessionManager> userProviderCache) {
        this.betUserProvider = betUserProvider;
        this.walletProvider = walletProvider;
        this.tokenProvider = tokenProvider;
        this.sessionProvider = sessionProvider;
        this.authProvider = authProvider;
        this.userProviderCache = userProviderCache;
    }

    /**
     * This has the same effect as calling the constructor. The six providers must be passed in the
     * declared order.
     */
    public static UserSessionFactory create(a_2<UserCredentialsStorage> betUserProvider, a_2<LoginPreferences> walletProvider, a_2<LoginGate> tokenProvider, a_2<FingerprintPreferences> sessionProvider, a_2<BiometricAuthManager> authProvider, a_2<UserSessionManager> userProviderCache) {
        return new UserSessionFactory(betUserProvider, walletProvider, tokenProvider, sessionProvider, authProvider, userProviderCache);
    }

    public static FingerprintManager newInstance(UserCredentialsStorage betUserProvider, LoginPreferences walletProvider, LoginGate tokenProvider, FingerprintPreferences sessionProvider, BiometricAuthManager authProvider, UserSessionManager userProviderCache) {
        // The argument order must match the FingerprintManager constructor exactly. Parameter
        // names play no part in this, only position and type.
        return new FingerprintManager(betUserProvider, walletProvider, tokenProvider, sessionProvider, authProvider, userProviderCache);
    }

    @Override
    public FingerprintManager get() {
        // Providers are resolved left to right on every call. If one throws, no instance is
        // returned.
        return newInstance(betUserProvider.get(), walletProvider.get(), tokenProvider.get(), sessionProvider.get(), authProvider.get(), userProviderCache.get());
    }
}
