/*
 * Injection factory that builds a new RealityCheckManager on every get call. It takes a
 * UserSessionManager, RealityCheckTransactionsApi, LegalApiClient, UtcTimestamp and FeatureFlag,
 * each pulled from its own provider at that moment. The static createProfile takes the same five
 * objects already resolved and passes them in the same order to the RealityCheckManager
 * constructor.
 */
package app.resources5;

import app.ui2.UtcTimestamp;

import com.jaldavex.user.UserSessionManager;

import features.FeatureFlag;

import app.di.internal.Factory;

import legal.LegalApiClient;

import javax.inject.Provider;

public final class UserProfileProvider implements Factory<RealityCheckManager> {
    private final Provider<UserSessionManager> userSettingsProvider;
    private final Provider<RealityCheckTransactionsApi> sessionProvider;
    private final Provider<LegalApiClient> profileProvider;
    private final Provider<UtcTimestamp> preferenceProvider;
    private final Provider<FeatureFlag> clockProvider;
    
    
    public UserProfileProvider(Provider<UserSessionManager> session, Provider<RealityCheckTransactionsApi> preference, Provider<LegalApiClient> profile, Provider<UtcTimestamp> privacy, Provider<FeatureFlag> clock) {
        super();
        this.userSettingsProvider = session;
        this.sessionProvider = preference;
        this.profileProvider = profile;
        this.preferenceProvider = privacy;
        this.clockProvider = clock;
    }
    
    public static UserProfileProvider create(Provider<UserSessionManager> provider, Provider<RealityCheckTransactionsApi> provider2, Provider<LegalApiClient> provider3, Provider<UtcTimestamp> provider4, Provider<FeatureFlag> provider5) {
        return new UserProfileProvider(provider, provider2, provider3, provider4, provider5);
    }
    
    public static RealityCheckManager createProfile(UserSessionManager session, RealityCheckTransactionsApi preference, LegalApiClient profile, UtcTimestamp privacy, FeatureFlag clock) {
        return new RealityCheckManager(session, preference, profile, privacy, clock);
    }
    
    
    @Override
    public RealityCheckManager get() {
        // Providers are resolved left to right in parameter order: session manager, transactions
        // API, legal client, timestamp, feature flag. Nothing is cached here, so whether repeated
        // calls share instances depends on each provider.
        return createProfile(this.userSettingsProvider.get(), this.sessionProvider.get(), this.profileProvider.get(), this.preferenceProvider.get(), this.clockProvider.get());
    }
}
