/*
 * Supplies a FirebaseAnalytics instance for dependency injection. get() pulls a Context from the
 * stored provider and hands it to the static provideFirebaseAnalytics, which gets the instance
 * from FirebaseAnalyticsProvider.getAnalytics and passes it through
 * Preconditions.checkNotNullProvided before returning it.
 */
package app.analytics;

import android.content.Context;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import javax.inject.Provider;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    private final Provider<Context> contextProvider;

    public FirebaseAnalyticsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static FirebaseAnalyticsFactory create(Provider<Context> contextProvider) {
        return new FirebaseAnalyticsFactory(contextProvider);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return Preconditions.checkNotNullProvided(FirebaseAnalyticsProvider.getAnalytics(context));
    }

    @Override
    public FirebaseAnalytics get() {
        // A Context is requested from the provider on every call, so the factory never holds one
        // itself.
        return provideFirebaseAnalytics(contextProvider.get());
    }
}
