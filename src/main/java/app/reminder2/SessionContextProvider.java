/*
 * Builds a ReminderProvider from four dependencies: an app Context, a UserStatusRepository,
 * ReminderPreferences and FeatureFlags, each held in its own Provider. The constructor and create
 * take them in that order. get resolves every Provider at call time, and newInstance passes the
 * values in the same order to construct a new ReminderProvider.
 */
package app.reminder2;

import android.content.Context;

import flags.FeatureFlags;
import app.di.internal.Factory;
import javax.inject.Provider;
import reminder.ReminderPreferences;
import user.status.UserStatusRepository;

public final class SessionContextProvider implements Factory<ReminderProvider> {
    /**
     * Each field holds the Provider for its declared type whatever its name: analyticsProvider the
     * Context, cacheProvider the preferences, contextProvider the feature flags and
     * sessionProvider the status repository.
     */
    private final Provider<Context> analyticsProvider;
    private final Provider<ReminderPreferences> cacheProvider;
    private final Provider<FeatureFlags> contextProvider;
    private final Provider<UserStatusRepository> sessionProvider;

    /**
     * Parameters are assigned by type rather than by position in the field list, so a change here
     * must be mirrored in create.
     */
    public SessionContextProvider(Provider<Context> appContextProvider, Provider<UserStatusRepository> userStatusRepositoryProvider, Provider<ReminderPreferences> reminderPreferencesProvider, Provider<FeatureFlags> featureFlagsProvider) {
        this.analyticsProvider = appContextProvider;
        this.sessionProvider = userStatusRepositoryProvider;
        this.cacheProvider = reminderPreferencesProvider;
        this.contextProvider = featureFlagsProvider;
    }

    public static SessionContextProvider create(Provider<Context> appContextProvider, Provider<UserStatusRepository> userStatusRepositoryProvider, Provider<ReminderPreferences> reminderPreferencesProvider, Provider<FeatureFlags> featureFlagsProvider) {
        return new SessionContextProvider(appContextProvider, userStatusRepositoryProvider, reminderPreferencesProvider, featureFlagsProvider);
    }

    public static ReminderProvider newInstance(Context context, UserStatusRepository userStatusRepository, ReminderPreferences reminderPreferences, FeatureFlags featureFlags) {
        return new ReminderProvider(context, userStatusRepository, reminderPreferences, featureFlags);
    }

    @Override
    public ReminderProvider get() {
        // Arguments follow constructor order (Context, status repository, preferences, flags), not
        // field declaration order; a new ReminderProvider is built on each call.
        return newInstance(this.analyticsProvider.get(), this.sessionProvider.get(), this.cacheProvider.get(), this.contextProvider.get());
    }
}
