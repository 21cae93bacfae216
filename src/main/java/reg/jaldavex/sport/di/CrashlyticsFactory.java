/*
 * Supplies the FirebaseCrashlytics held by JaldavexRegModule. The module is asked again on each
 * get(), and the result passes through Preconditions.checkNotNullProvided.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class CrashlyticsFactory implements Factory<com.google.firebase.crashlytics.FirebaseCrashlytics> {
    private final JaldavexRegModule module;

    public CrashlyticsFactory(JaldavexRegModule appConfigModule) {
        this.module = appConfigModule;
    }

    public static CrashlyticsFactory create(JaldavexRegModule appConfigModule) {
        return new CrashlyticsFactory(appConfigModule);
    }

    /**
     * Static, so callers holding the module can skip making a factory.
     */
    public static com.google.firebase.crashlytics.FirebaseCrashlytics provideCrashlytics(JaldavexRegModule appConfigModule) {
        return Preconditions.checkNotNullProvided(appConfigModule.getCrashlytics());
    }

    @Override // javax.inject.Provider
    public com.google.firebase.crashlytics.FirebaseCrashlytics get() {
        return provideCrashlytics(this.module);
    }
}
