/*
 * Creates BettingSlipSystemViewModel instances on request for the view-model supplier mechanism.
 * The constructor only stores eleven providers. provide() resolves each one and passes the results
 * straight into the view model's constructor, producing a new view model per call with no caching
 * here.
 */
package com.jaldavex.galsavex.feature.system;

import android.content.Context;

import app.analytics.galsavex.BettingSlipAnalyticsTracker;
import app.di.modules.BetsSettingsStore;
import app.injection.factory.ViewModelSupplier;
import app.injection2.SuggestedStakeStorage;
import app.ui2.StyledTextFactory;
import balance2.BalanceManager;

import com.jaldavex.galsavex.domain.BettingSlipManager;
import com.jaldavex.galsavex.feature.BettingSlipValidator;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

/**
 * Supplies the system bet view model, as BettingSlipSystemViewModelFactoryProvider builds it: every
 * dependency is fetched when provide() runs, in the view model's parameter order.
 */
public final class AllBetsState implements ViewModelSupplier<BettingSlipSystemViewModel> {
    /**
     * Field names follow neither the types nor the view model's parameter names; wiring is by
     * position in provide(). For example, sessionStoreProvider feeds balanceManager,
     * galsaVexProvider feeds bettingSlipManager, and oddsStorageProvider feeds
     * betsSettingsManager.
     */
    private final Provider<BettingSlipAnalyticsTracker> tagHelperProvider;
    private final Provider<Context> contextProvider;
    private final Provider<BalanceManager> sessionStoreProvider;
    private final Provider<BettingSlipManager> galsaVexProvider;
    private final Provider<BetsSettingsStore> oddsStorageProvider;
    private final Provider<BettingSlipValidator> selectionErrorCheckerProvider;
    private final Provider<UiLocker> uiLockerProvider;
    private final Provider<StyledTextFactory> textFactoryProvider;
    private final Provider<SuggestedStakeStorage> bettingSlipOveraskMonitorProvider;
    private final Provider<BettingSystemsCalculator> bettingSlipCalculatorProvider;
    private final Provider<UserSessionManager> sessionManagerProvider;

    /**
     * Storing the providers without calling get() means that constructing this supplier creates
     * none of the dependencies.
     */
    public AllBetsState(Provider<BettingSlipAnalyticsTracker> tagHelperProvider, Provider<Context> contextProvider, Provider<BalanceManager> sessionStoreProvider, Provider<BettingSlipManager> galsaVexProvider, Provider<BetsSettingsStore> oddsStorageProvider, Provider<BettingSlipValidator> selectionErrorCheckerProvider, Provider<UiLocker> uiLockerProvider, Provider<StyledTextFactory> textFactoryProvider, Provider<SuggestedStakeStorage> bettingSlipOveraskMonitorProvider, Provider<BettingSystemsCalculator> bettingSlipCalculatorProvider, Provider<UserSessionManager> sessionManagerProvider) {
        this.tagHelperProvider = tagHelperProvider;
        this.contextProvider = contextProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.galsaVexProvider = galsaVexProvider;
        this.oddsStorageProvider = oddsStorageProvider;
        this.selectionErrorCheckerProvider = selectionErrorCheckerProvider;
        this.uiLockerProvider = uiLockerProvider;
        this.textFactoryProvider = textFactoryProvider;
        this.bettingSlipOveraskMonitorProvider = bettingSlipOveraskMonitorProvider;
        this.bettingSlipCalculatorProvider = bettingSlipCalculatorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public BettingSlipSystemViewModel provide() {
        // The eleven types are all distinct, so passing them in an order other than the view
        // model's constructor order fails to compile. An exception from any provider's get()
        // propagates out of provide(), and no view model is built.
        return new BettingSlipSystemViewModel(this.tagHelperProvider.get(), this.contextProvider.get(), this.sessionStoreProvider.get(), this.galsaVexProvider.get(), this.oddsStorageProvider.get(), this.selectionErrorCheckerProvider.get(), this.uiLockerProvider.get(), this.textFactoryProvider.get(), this.bettingSlipOveraskMonitorProvider.get(), this.bettingSlipCalculatorProvider.get(), this.sessionManagerProvider.get());
    }
}
