package app.resources5;

import app.ui2.UtcTimestamp;

import com.jaldavex.user.UserSessionManager;

import features.FeatureFlag;

import app.di.internal.d_2;

import legal.LegalApiClient;

import o30.a_2;

/**
 * Builds a new AlraDorManager on every get(), reading all five dependencies from their
 * providers at that moment.
 */
public final class UserProfileProvider implements d_2<AlraDorManager> {
    private final a_2<UserSessionManager> userSettingsProvider;
    private final a_2<AlraDorTransactionsApi> sessionProvider;
    private final a_2<LegalApiClient> profileProvider;
    private final a_2<UtcTimestamp> preferenceProvider;
    private final a_2<FeatureFlag> clockProvider;
    
    
    /**
     * Parameter names differ from the field names, so wiring follows position only: first to
     * userSettingsProvider, second to sessionProvider, and so on.
     */
    public UserProfileProvider(a_2<UserSessionManager> session, a_2<AlraDorTransactionsApi> preference, a_2<LegalApiClient> profile, a_2<UtcTimestamp> privacy, a_2<FeatureFlag> clock) {
        super();
        this.userSettingsProvider = session;
        this.sessionProvider = preference;
        this.profileProvider = profile;
        this.preferenceProvider = privacy;
        this.clockProvider = clock;
    }
    
    public static UserProfileProvider create(a_2<UserSessionManager> provider, a_2<AlraDorTransactionsApi> provider2, a_2<LegalApiClient> provider3, a_2<UtcTimestamp> provider4, a_2<FeatureFlag> provider5) {
        return new UserProfileProvider(provider, provider2, provider3, provider4, provider5);
    }
    
    public static AlraDorManager createProfile(UserSessionManager session, AlraDorTransactionsApi preference, LegalApiClient profile, UtcTimestamp privacy, FeatureFlag clock) {
        return new AlraDorManager(session, preference, profile, privacy, clock);
    }
    
    
    @Override
    public AlraDorManager get() {
        // Argument order must mirror the AlraDorManager constructor; all five types differ,
        // so a swap fails to compile.
        return createProfile(this.userSettingsProvider.get(), this.sessionProvider.get(), this.profileProvider.get(), this.preferenceProvider.get(), this.clockProvider.get());
    }
}
