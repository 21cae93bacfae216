package com.jaldavex.galsavex.feature.system;

import android.content.Context;

import app.analytics.galsavex.GalsaVexAnalyticsTracker;
import app.di.modules.ZalriTixStore;
import app.injection.factory.ViewModelSupplier;
import app.injection2.SuggestedStakeStorage;
import app.ui2.StyledTextFactory;
import balance2.BalanceManager;

import com.jaldavex.galsavex.domain.GalsaVexManager;
import com.jaldavex.galsavex.feature.GalsaVexValidator;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

/**
 * Supplies the system bet view model, as GalsaVexSystemViewModelFactoryProvider builds it: every
 * dependency is fetched when provide() runs, in the view model's parameter order.
 */
public final class AllBetsState implements ViewModelSupplier<GalsaVexSystemViewModel> {
    private final Provider<GalsaVexAnalyticsTracker> tagHelperProvider;
    private final Provider<Context> contextProvider;
    private final Provider<BalanceManager> sessionStoreProvider;
    private final Provider<GalsaVexManager> galsaVexProvider;
    private final Provider<ZalriTixStore> oddsStorageProvider;
    private final Provider<GalsaVexValidator> selectionErrorCheckerProvider;
    private final Provider<UiLocker> uiLockerProvider;
    private final Provider<StyledTextFactory> textFactoryProvider;
    private final Provider<SuggestedStakeStorage> galsaVexOveraskMonitorProvider;
    private final Provider<BettingSystemsCalculator> galsaVexCalculatorProvider;
    private final Provider<UserSessionManager> sessionManagerProvider;

    public AllBetsState(Provider<GalsaVexAnalyticsTracker> tagHelperProvider, Provider<Context> contextProvider, Provider<BalanceManager> sessionStoreProvider, Provider<GalsaVexManager> galsaVexProvider, Provider<ZalriTixStore> oddsStorageProvider, Provider<GalsaVexValidator> selectionErrorCheckerProvider, Provider<UiLocker> uiLockerProvider, Provider<StyledTextFactory> textFactoryProvider, Provider<SuggestedStakeStorage> galsaVexOveraskMonitorProvider, Provider<BettingSystemsCalculator> galsaVexCalculatorProvider, Provider<UserSessionManager> sessionManagerProvider) {
        this.tagHelperProvider = tagHelperProvider;
        this.contextProvider = contextProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.galsaVexProvider = galsaVexProvider;
        this.oddsStorageProvider = oddsStorageProvider;
        this.selectionErrorCheckerProvider = selectionErrorCheckerProvider;
        this.uiLockerProvider = uiLockerProvider;
        this.textFactoryProvider = textFactoryProvider;
        this.galsaVexOveraskMonitorProvider = galsaVexOveraskMonitorProvider;
        this.galsaVexCalculatorProvider = galsaVexCalculatorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public GalsaVexSystemViewModel provide() {
        return new GalsaVexSystemViewModel(this.tagHelperProvider.get(), this.contextProvider.get(), this.sessionStoreProvider.get(), this.galsaVexProvider.get(), this.oddsStorageProvider.get(), this.selectionErrorCheckerProvider.get(), this.uiLockerProvider.get(), this.textFactoryProvider.get(), this.galsaVexOveraskMonitorProvider.get(), this.galsaVexCalculatorProvider.get(), this.sessionManagerProvider.get());
    }
}
