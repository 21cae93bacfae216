/*
 * Builds RegistrationNavigator objects for injection from eleven providers handed over at
 * construction. get pulls one value from each provider at call time, in field order, and passes
 * them by position to newInstance, which calls the RegistrationNavigator constructor. The factory
 * keeps the providers rather than their values, so each get resolves the dependencies again, and
 * the providers decide whether those values are shared. create and the public constructor do the
 * same job. Callers that already hold the dependencies can call newInstance directly and skip the
 * providers.
 */
package app.matchpage.factory;

import regulation.UserRegulationBehavior;
import com.jaldavex.androidsportmodule.navigation.DepositBehaviorResolver;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.sdk.backtotop.BackToTopManager;
import com.jaldavex.user.UserSessionManager;
import app.analytics.setup.BettingSlipTracker;
import app.deeplink.DeeplinkHolder;
import app.meldalio.FeatureFlipRegistry;
import app.injection.RegulationFeatureGate;
import app.di.internal.Factory;
import javax.inject.Provider;
import user.status.UserStatusRepository;
import regulation.RegulationBehavior;

public final class MatchPageViewModelFactory implements Factory<RegistrationNavigator> {
    /**
     * Field names follow the constructor parameters, not the provided types. For example,
     * oddsProvider supplies a UserStatusRepository and marketProvider a UserRegulationBehavior, so
     * match providers by type when changing the wiring.
     */
    private final Provider<UserSessionManager> userProvider;
    private final Provider<DeeplinkHolder> sessionProvider;
    private final Provider<BackToTopManager> backToTopProvider;
    private final Provider<DepositBehaviorResolver> navigatorProvider;
    private final Provider<BettingSlipTracker> resourceProvider;
    private final Provider<AppMessageHandler> messageProvider;
    private final Provider<UserStatusRepository> oddsProvider;
    private final Provider<UserRegulationBehavior> marketProvider;
    private final Provider<RegulationBehavior> ratingProvider;
    private final Provider<RegulationFeatureGate> trackerProvider;
    private final Provider<FeatureFlipRegistry> configProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get runs. A
     * null provider passes unchecked here and only shows up as a NullPointerException inside get.
     */
    public MatchPageViewModelFactory(Provider<UserSessionManager> userProvider, Provider<DeeplinkHolder> sessionProvider, Provider<BackToTopManager> backToTopProvider, Provider<DepositBehaviorResolver> navigatorProvider, Provider<BettingSlipTracker> resourceProvider, Provider<AppMessageHandler> messageProvider, Provider<UserStatusRepository> oddsProvider, Provider<UserRegulationBehavior> marketProvider, Provider<RegulationBehavior> ratingProvider, Provider<RegulationFeatureGate> trackerProvider, Provider<FeatureFlipRegistry> configProvider) {
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.backToTopProvider = backToTopProvider;
        this.navigatorProvider = navigatorProvider;
        this.resourceProvider = resourceProvider;
        this.messageProvider = messageProvider;
        this.oddsProvider = oddsProvider;
        this.marketProvider = marketProvider;
        this.ratingProvider = ratingProvider;
        this.trackerProvider = trackerProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same eleven providers in the
     * same order.
     */
    public static MatchPageViewModelFactory create(Provider<UserSessionManager> userProvider, Provider<DeeplinkHolder> sessionProvider, Provider<BackToTopManager> backToTopProvider, Provider<DepositBehaviorResolver> navigatorProvider, Provider<BettingSlipTracker> resourceProvider, Provider<AppMessageHandler> messageProvider, Provider<UserStatusRepository> oddsProvider, Provider<UserRegulationBehavior> marketProvider, Provider<RegulationBehavior> ratingProvider, Provider<RegulationFeatureGate> trackerProvider, Provider<FeatureFlipRegistry> configProvider) {
        return new MatchPageViewModelFactory(userProvider, sessionProvider, backToTopProvider, navigatorProvider, resourceProvider, messageProvider, oddsProvider, marketProvider, ratingProvider, trackerProvider, configProvider);
    }

    /**
     * Passes its arguments unchanged and in the same order to the RegistrationNavigator
     * constructor. Nothing is cached, so each call makes a new object.
     */
    public static RegistrationNavigator newInstance(UserSessionManager userSessionManager, DeeplinkHolder deeplinkHolder, BackToTopManager backToTopManager, DepositBehaviorResolver depositBehaviorResolver, BettingSlipTracker bettingSlipTracker, AppMessageHandler appMessageHandler, UserStatusRepository userStatusRepository, UserRegulationBehavior userRegulationBehavior, RegulationBehavior regulationBehavior, RegulationFeatureGate regulationFeatureGate, FeatureFlipRegistry featureFlipRegistry) {
        return new RegistrationNavigator(userSessionManager, deeplinkHolder, backToTopManager, depositBehaviorResolver, bettingSlipTracker, appMessageHandler, userStatusRepository, userRegulationBehavior, regulationBehavior, regulationFeatureGate, featureFlipRegistry);
    }

    @Override // inject.Provider
    public RegistrationNavigator get() {
        // Calls each provider's get once, left to right, so one navigator costs eleven lookups. If
        // any provider throws, no navigator is built.
        return newInstance(this.userProvider.get(), this.sessionProvider.get(), this.backToTopProvider.get(), this.navigatorProvider.get(), this.resourceProvider.get(), this.messageProvider.get(), this.oddsProvider.get(), this.marketProvider.get(), this.ratingProvider.get(), this.trackerProvider.get(), this.configProvider.get());
    }
}
