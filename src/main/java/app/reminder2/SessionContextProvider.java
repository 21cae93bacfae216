package app.reminder2;

import android.content.Context;

import flags.FeatureFlags;
import app.di.internal.d_2;
import o30.a_2;
import reminder.ReminderPreferences;
import user.status.UserStatusRepository;

/**
 * Builds a ReminderProvider. analyticsProvider holds the Context and contextProvider holds the
 * FeatureFlags, so go by the field types rather than the names.
 */
public final class SessionContextProvider implements d_2<ReminderProvider> {
    private final a_2<Context> analyticsProvider;
    private final a_2<ReminderPreferences> cacheProvider;
    private final a_2<FeatureFlags> contextProvider;
    private final a_2<UserStatusRepository> sessionProvider;

    public SessionContextProvider(a_2<Context> appContextProvider, a_2<UserStatusRepository> userStatusRepositoryProvider, a_2<ReminderPreferences> reminderPreferencesProvider, a_2<FeatureFlags> featureFlagsProvider) {
        this.analyticsProvider = appContextProvider;
        this.sessionProvider = userStatusRepositoryProvider;
        this.cacheProvider = reminderPreferencesProvider;
        this.contextProvider = featureFlagsProvider;
    }

    public static SessionContextProvider create(a_2<Context> appContextProvider, a_2<UserStatusRepository> userStatusRepositoryProvider, a_2<ReminderPreferences> reminderPreferencesProvider, a_2<FeatureFlags> featureFlagsProvider) {
        return new SessionContextProvider(appContextProvider, userStatusRepositoryProvider, reminderPreferencesProvider, featureFlagsProvider);
    }

    public static ReminderProvider newInstance(Context context, UserStatusRepository userStatusRepository, ReminderPreferences reminderPreferences, FeatureFlags featureFlags) {
        return new ReminderProvider(context, userStatusRepository, reminderPreferences, featureFlags);
    }

    /**
     * The order is context, status repository, preferences, then flags, the same as
     * ReminderProvider's constructor. Each call builds a new instance.
     */
    @Override
    public ReminderProvider get() {
        return newInstance(this.analyticsProvider.get(), this.sessionProvider.get(), this.cacheProvider.get(), this.contextProvider.get());
    }
}
