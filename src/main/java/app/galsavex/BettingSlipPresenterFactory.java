/*
 * Builds a BettingSlipCartProvider from fifteen javax.inject Providers, one for each constructor
 * argument. get() calls every provider's get() and passes the results in order through
 * newInstance. create is a static shortcut to the constructor with the same argument order. The
 * field names do not describe the types they hold, so the constructor parameter list shows which
 * dependency goes where. Whether two cart providers built this way share a dependency depends on
 * what each Provider returns.
 */
package app.galsavex;

import app.analytics.setup.BettingSlipTracker;

import android.content.Context;

import balance2.BalanceManager;

import jalvedor.LegacyBettingSlipManager;

import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipBonusCalculator;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.galsavex.domain.BettingSlipManager;
import com.jaldavex.galsavex.feature.BettingSlipValidator;
import com.jaldavex.user.UserSessionManager;

import app.di.internal.Factory;

import app.meldalio.FeatureFlipRegistry;

import javax.inject.Provider;

import regulation.RegulationBehavior;

import app.di.modules.BetsSettingsStore;

import app.ui2.VibrationController;

/**
 * Implements the Factory contract for BettingSlipCartProvider, so every get() builds a new
 * instance with new.
 */
public final class BettingSlipPresenterFactory implements Factory<BettingSlipCartProvider> {
    /**
     * Fields are declared in a different order from the constructor. Only the constructor's order
     * and the order used in get() decide where each value goes.
     */
    private final Provider<AppMessageHandler> messageProvider;
    /**
     * Supplies the BettingSlipTracker used for toggle analytics.
     */
    private final Provider<BettingSlipTracker> betProvider;
    /**
     * Supplies the BetsSettingsStore that becomes the cart provider's betsSettingsManager, source
     * of the stake and odds limits.
     */
    private final Provider<BetsSettingsStore> marketTypeProvider;
    /**
     * Supplies the Context used to resolve message strings.
     */
    private final Provider<Context> contextProvider;
    /**
     * Supplies the V2 bonus calculator, passed as multiplusManagerV2.
     */
    private final Provider<com.jaldavex.galsavex.feature.BettingSlipBonusCalculator> slipProvider;
    /**
     * Supplies the vibration controller, passed as vibratorHelperInjected.
     */
    private final Provider<VibrationController> configProvider;
    /**
     * Supplies the RegulationBehavior that decides whether multiplus boosts apply.
     */
    private final Provider<RegulationBehavior> oddsProvider;
    /**
     * Supplies the legacy slip manager, passed as bettingSlipManagerV1.
     */
    private final Provider<LegacyBettingSlipManager> repositoryProvider;
    /**
     * Supplies the validator from the androidsportmodule package, passed where the cart provider
     * takes errorCheckerV1.
     */
    private final Provider<com.jaldavex.androidsportmodule.features.galsavex.BettingSlipValidator> slipViewProvider;
    /**
     * Supplies the feature-flip registry, which carries the bettingSlipV2FrontEnabledFeature flag,
     * passed as featureFlipManager.
     */
    private final Provider<FeatureFlipRegistry> analyticsProvider;
    /**
     * Supplies the validator from com.jaldavex.galsavex.feature, passed as errorCheckerV2.
     */
    private final Provider<BettingSlipValidator> stateProvider;
    /**
     * Supplies the UserSessionManager consulted for the self-exclusion check.
     */
    private final Provider<UserSessionManager> userProvider;
    /**
     * Supplies the androidsportmodule bonus calculator, passed as multiplusManagerV1.
     */
    private final Provider<BettingSlipBonusCalculator> categoryProvider;
    /**
     * Supplies the BalanceManager whose freebet and cash balances go into tracking.
     */
    private final Provider<BalanceManager> sessionProvider;
    /**
     * Supplies the newer slip manager, passed as bettingSlipManagerV2.
     */
    private final Provider<BettingSlipManager> marketProvider;

    /**
     * This parameter order is the one that create, get() and newInstance follow.
     */
    public BettingSlipPresenterFactory(Provider<LegacyBettingSlipManager> repositoryProvider, Provider<BettingSlipManager> marketProvider, Provider<BetsSettingsStore> marketTypeProvider, Provider<BettingSlipBonusCalculator> categoryProvider, Provider<com.jaldavex.galsavex.feature.BettingSlipBonusCalculator> slipProvider, Provider<RegulationBehavior> oddsProvider, Provider<com.jaldavex.androidsportmodule.features.galsavex.BettingSlipValidator> slipViewProvider, Provider<BettingSlipValidator> stateProvider, Provider<BettingSlipTracker> betProvider, Provider<UserSessionManager> userProvider, Provider<BalanceManager> sessionProvider, Provider<AppMessageHandler> messageProvider, Provider<Context> contextProvider, Provider<VibrationController> configProvider, Provider<FeatureFlipRegistry> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.marketProvider = marketProvider;
        this.marketTypeProvider = marketTypeProvider;
        this.categoryProvider = categoryProvider;
        this.slipProvider = slipProvider;
        this.oddsProvider = oddsProvider;
        this.slipViewProvider = slipViewProvider;
        this.stateProvider = stateProvider;
        this.betProvider = betProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.messageProvider = messageProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public BettingSlipCartProvider get() {
        // Each call asks every provider again, in constructor order. Because newInstance passes
        // arguments by position, this order must follow BettingSlipCartProvider's constructor.
        return newInstance(this.repositoryProvider.get(), this.marketProvider.get(), this.marketTypeProvider.get(), this.categoryProvider.get(), this.slipProvider.get(), this.oddsProvider.get(), this.slipViewProvider.get(), this.stateProvider.get(), this.betProvider.get(), this.userProvider.get(), this.sessionProvider.get(), this.messageProvider.get(), this.contextProvider.get(), this.configProvider.get(), this.analyticsProvider.get());
    }

    public static BettingSlipPresenterFactory create(Provider<LegacyBettingSlipManager> repositoryProvider, Provider<BettingSlipManager> marketProvider, Provider<BetsSettingsStore> marketTypeProvider, Provider<BettingSlipBonusCalculator> categoryProvider, Provider<com.jaldavex.galsavex.feature.BettingSlipBonusCalculator> slipProvider, Provider<RegulationBehavior> oddsProvider, Provider<com.jaldavex.androidsportmodule.features.galsavex.BettingSlipValidator> slipViewProvider, Provider<BettingSlipValidator> stateProvider, Provider<BettingSlipTracker> betProvider, Provider<UserSessionManager> userProvider, Provider<BalanceManager> sessionProvider, Provider<AppMessageHandler> messageProvider, Provider<Context> contextProvider, Provider<VibrationController> configProvider, Provider<FeatureFlipRegistry> analyticsProvider) {
        // Only stores the providers; nothing is fetched from them until get() is called.
        return new BettingSlipPresenterFactory(repositoryProvider, marketProvider, marketTypeProvider, categoryProvider, slipProvider, oddsProvider, slipViewProvider, stateProvider, betProvider, userProvider, sessionProvider, messageProvider, contextProvider, configProvider, analyticsProvider);
    }

    /**
     * Positional pass-through to the BettingSlipCartProvider constructor. Parameter names such as
     * betsSettings for the BettingSlipManager argument say nothing about the type they carry.
     */
    public static BettingSlipCartProvider newInstance(LegacyBettingSlipManager repository, BettingSlipManager betsSettings, BetsSettingsStore market, BettingSlipBonusCalculator category, com.jaldavex.galsavex.feature.BettingSlipBonusCalculator slip, RegulationBehavior odds, com.jaldavex.androidsportmodule.features.galsavex.BettingSlipValidator slipView, BettingSlipValidator state, BettingSlipTracker bet, UserSessionManager user, BalanceManager session, AppMessageHandler message, Context context, VibrationController config, FeatureFlipRegistry analytics) {
        // repository, betsSettings and market become bettingSlipManagerV1, bettingSlipManagerV2
        // and betsSettingsManager; config and analytics become vibratorHelperInjected and
        // featureFlipManager.
        return new BettingSlipCartProvider(repository, betsSettings, market, category, slip, odds, slipView, state, bet, user, session, message, context, config, analytics);
    }
}
