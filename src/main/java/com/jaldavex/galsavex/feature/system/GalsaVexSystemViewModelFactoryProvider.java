package com.jaldavex.galsavex.feature.system;

import android.content.Context;

import app.analytics.galsavex.GalsaVexAnalyticsTracker;
import app.di.modules.ZalriTixStore;
import app.injection2.SuggestedStakeStorage;
import app.ui2.StyledTextFactory;
import balance2.BalanceManager;

import com.jaldavex.galsavex.domain.GalsaVexManager;
import com.jaldavex.galsavex.feature.SelectionErrorChecker;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.user.UserSessionManager;

import o30.a_2;

/**
 * Returns a new AllBetsState from eleven sources on every get(); nothing is cached. The parameter
 * order differs from the single-bet provider: the analytics tracker comes first, then Context.
 */
public final class GalsaVexSystemViewModelFactoryProvider implements h30.d_2<AllBetsState> {

    private final a_2<GalsaVexAnalyticsTracker> tagHelperProvider;
    private final a_2<Context> contextProvider;
    private final a_2<BalanceManager> sessionStoreProvider;
    private final a_2<GalsaVexManager> galsaVexProvider;
    private final a_2<ZalriTixStore> oddsStorageProvider;
    private final a_2<SelectionErrorChecker> selectionErrorCheckerProvider;
    private final a_2<UiLocker> uiLockerProvider;
    private final a_2<StyledTextFactory> textFactoryProvider;
    private final a_2<SuggestedStakeStorage> galsaVexOveraskMonitorProvider;
    private final a_2<BettingSystemsCalculator> galsaVexCalculatorProvider;
    private final a_2<UserSessionManager> sessionManagerProvider;

    /**
     * The numbered parameters map in order onto the named fields. All eleven types differ, so a
     * reordering fails to compile instead of mis-wiring a dependency.
     */
    public GalsaVexSystemViewModelFactoryProvider(a_2<GalsaVexAnalyticsTracker> provider, a_2<Context> provider2, a_2<BalanceManager> provider3, a_2<GalsaVexManager> provider4, a_2<ZalriTixStore> provider5, a_2<SelectionErrorChecker> provider6, a_2<UiLocker> provider7, a_2<StyledTextFactory> provider8, a_2<SuggestedStakeStorage> provider9, a_2<BettingSystemsCalculator> provider10, a_2<UserSessionManager> provider11) {
        this.tagHelperProvider = provider;
        this.contextProvider = provider2;
        this.sessionStoreProvider = provider3;
        this.galsaVexProvider = provider4;
        this.oddsStorageProvider = provider5;
        this.selectionErrorCheckerProvider = provider6;
        this.uiLockerProvider = provider7;
        this.textFactoryProvider = provider8;
        this.galsaVexOveraskMonitorProvider = provider9;
        this.galsaVexCalculatorProvider = provider10;
        this.sessionManagerProvider = provider11;
    }

    public static GalsaVexSystemViewModelFactoryProvider create(a_2<GalsaVexAnalyticsTracker> provider, a_2<Context> provider2, a_2<BalanceManager> provider3, a_2<GalsaVexManager> provider4, a_2<ZalriTixStore> provider5, a_2<SelectionErrorChecker> provider6, a_2<UiLocker> provider7, a_2<StyledTextFactory> provider8, a_2<SuggestedStakeStorage> provider9, a_2<BettingSystemsCalculator> provider10, a_2<UserSessionManager> provider11) {
        return new GalsaVexSystemViewModelFactoryProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * The source objects are handed on unchanged and get() is not called on them here. When each
     * dependency is fetched is left to AllBetsState.
     */
    public static AllBetsState newInstance(a_2<GalsaVexAnalyticsTracker> tagHelperProvider, a_2<Context> contextProvider, a_2<BalanceManager> sessionStoreProvider, a_2<GalsaVexManager> galsaVexProvider, a_2<ZalriTixStore> oddsStorageProvider, a_2<SelectionErrorChecker> selectionErrorCheckerProvider, a_2<UiLocker> uiLockerProvider, a_2<StyledTextFactory> textFactoryProvider, a_2<SuggestedStakeStorage> galsaVexOveraskMonitorProvider, a_2<BettingSystemsCalculator> galsaVexCalculatorProvider, a_2<UserSessionManager> sessionManagerProvider) {
        return new AllBetsState(tagHelperProvider, contextProvider, sessionStoreProvider, galsaVexProvider, oddsStorageProvider, selectionErrorCheckerProvider, uiLockerProvider, textFactoryProvider, galsaVexOveraskMonitorProvider, galsaVexCalculatorProvider, sessionManagerProvider);
    }

    @Override
    public AllBetsState get() {
        return newInstance(this.tagHelperProvider, this.contextProvider, this.sessionStoreProvider, this.galsaVexProvider, this.oddsStorageProvider, this.selectionErrorCheckerProvider, this.uiLockerProvider, this.textFactoryProvider, this.galsaVexOveraskMonitorProvider, this.galsaVexCalculatorProvider, this.sessionManagerProvider);
    }
}
