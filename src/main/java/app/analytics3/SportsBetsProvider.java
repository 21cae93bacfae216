/*
 * Builds a ForgotPasswordTracker from seven injected dependencies: a Context, a
 * ZenvotoTrackerHelperImpl, a BuildMode, an Environment2, an AppsFlyerDataProvider, an SdkFacade
 * and a FirebaseAnalytics instance. Each get call resolves all seven providers and forwards the
 * values through provideSportsBets to AnalyticsTrackerFactory.createForgotPasswordTracker. The
 * result then goes through Preconditions.checkNotNullProvided. This class keeps no tracker between
 * calls.
 */
package app.analytics3;

import android.content.Context;

import javax.inject.Provider;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import app.zenvoto.ZenvotoTrackerHelperImpl;
import app.forgotpassword.tracking.ForgotPasswordTracker;

import com.jaldavex.rox.SdkFacade;

import com.google.firebase.analytics.FirebaseAnalytics;

import config.BuildMode;
import config.Environment2;

import rox.events.AppsFlyerDataProvider;

public final class SportsBetsProvider implements Factory<ForgotPasswordTracker> {
    /**
     * Each field is read once per get call and passed by position to provideSportsBets. Reordering
     * fields or parameters must keep the field order, the constructor order and the call order in
     * step.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ZenvotoTrackerHelperImpl> configProvider;
    private final Provider<BuildMode> sessionProvider;
    private final Provider<Environment2> userProvider;
    private final Provider<AppsFlyerDataProvider> cacheProvider;
    private final Provider<SdkFacade> rouxProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;

    public SportsBetsProvider(Provider<Context> contextProvider, Provider<ZenvotoTrackerHelperImpl> configProvider, Provider<BuildMode> sessionProvider, Provider<Environment2> userProvider, Provider<AppsFlyerDataProvider> cacheProvider, Provider<SdkFacade> rouxProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.cacheProvider = cacheProvider;
        this.rouxProvider = rouxProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static SportsBetsProvider create(Provider<Context> contextProvider, Provider<ZenvotoTrackerHelperImpl> configProvider, Provider<BuildMode> sessionProvider, Provider<Environment2> userProvider, Provider<AppsFlyerDataProvider> cacheProvider, Provider<SdkFacade> rouxProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        return new SportsBetsProvider(contextProvider, configProvider, sessionProvider, userProvider, cacheProvider, rouxProvider, analyticsProvider);
    }

    /**
     * Static entry point that takes values already resolved. The seven arguments reach
     * createForgotPasswordTracker in the same order they arrive.
     */
    public static ForgotPasswordTracker provideSportsBets(Context context, ZenvotoTrackerHelperImpl config, BuildMode session, Environment2 user, AppsFlyerDataProvider cache, SdkFacade roux, FirebaseAnalytics analytics) {
        return Preconditions.checkNotNullProvided(AnalyticsTrackerFactory.createForgotPasswordTracker(context, config, session, user, cache, roux, analytics));
    }

    @Override
    public ForgotPasswordTracker get() {
        // All seven providers are queried on every call, in the order the fields are declared.
        return provideSportsBets(this.contextProvider.get(), this.configProvider.get(), this.sessionProvider.get(), this.userProvider.get(), this.cacheProvider.get(), this.rouxProvider.get(), this.analyticsProvider.get());
    }
}
