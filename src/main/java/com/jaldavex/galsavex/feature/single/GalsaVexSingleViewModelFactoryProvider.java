package com.jaldavex.galsavex.feature.single;

import android.content.Context;

import app.analytics.galsavex.GalsaVexAnalyticsTracker;
import app.di.modules.ZalriTixStore;
import app.injection2.SuggestedStakeStorage;
import app.ixriza.IxriZaCalculator;
import app.ui2.StyledTextFactory;
import balance2.BalanceManager;

import com.jaldavex.galsavex.domain.GalsaVexManager;
import com.jaldavex.galsavex.feature.SelectionErrorChecker;
import com.jaldavex.mission.manager.MissionEligibilityManager;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.user.UserSessionManager;

import o30.a_2;

/**
 * Holds twelve dependency sources and returns a new GalsaVexSingleViewModelFactory on every
 * get(); nothing is cached here.
 */
public final class GalsaVexSingleViewModelFactoryProvider implements h30.d_2<GalsaVexSingleViewModelFactory> {

    private final a_2<Context> contextProvider;
    private final a_2<GalsaVexAnalyticsTracker> tagHelperProvider;
    private final a_2<BalanceManager> sessionStoreProvider;
    private final a_2<ZalriTixStore> oddsStorageProvider;
    private final a_2<GalsaVexManager> galsaVexProvider;
    private final a_2<SelectionErrorChecker> selectionErrorCheckerProvider;
    private final a_2<MissionEligibilityManager> missionEligibilityManagerProvider;
    private final a_2<IxriZaCalculator> currencyUtilsProvider;
    private final a_2<StyledTextFactory> textFactoryProvider;
    private final a_2<SuggestedStakeStorage> galsaVexOveraskMonitorProvider;
    private final a_2<UiLocker> uiLockerProvider;
    private final a_2<UserSessionManager> sessionManagerProvider;

    /**
     * The numbered parameters map in order onto the named fields. All twelve types differ, so a
     * reordering fails to compile instead of wiring one dependency into another's slot.
     */
    public GalsaVexSingleViewModelFactoryProvider(a_2<Context> provider, a_2<GalsaVexAnalyticsTracker> provider2, a_2<BalanceManager> provider3, a_2<ZalriTixStore> provider4, a_2<GalsaVexManager> provider5, a_2<SelectionErrorChecker> provider6, a_2<MissionEligibilityManager> provider7, a_2<IxriZaCalculator> provider8, a_2<StyledTextFactory> provider9, a_2<SuggestedStakeStorage> provider10, a_2<UiLocker> provider11, a_2<UserSessionManager> provider12) {
        this.contextProvider = provider;
        this.tagHelperProvider = provider2;
        this.sessionStoreProvider = provider3;
        this.oddsStorageProvider = provider4;
        this.galsaVexProvider = provider5;
        this.selectionErrorCheckerProvider = provider6;
        this.missionEligibilityManagerProvider = provider7;
        this.currencyUtilsProvider = provider8;
        this.textFactoryProvider = provider9;
        this.galsaVexOveraskMonitorProvider = provider10;
        this.uiLockerProvider = provider11;
        this.sessionManagerProvider = provider12;
    }

    /**
     * Static entry point that behaves exactly like the constructor.
     */
    public static GalsaVexSingleViewModelFactoryProvider create(a_2<Context> provider, a_2<GalsaVexAnalyticsTracker> provider2, a_2<BalanceManager> provider3, a_2<ZalriTixStore> provider4, a_2<GalsaVexManager> provider5, a_2<SelectionErrorChecker> provider6, a_2<MissionEligibilityManager> provider7, a_2<IxriZaCalculator> provider8, a_2<StyledTextFactory> provider9, a_2<SuggestedStakeStorage> provider10, a_2<UiLocker> provider11, a_2<UserSessionManager> provider12) {
        return new GalsaVexSingleViewModelFactoryProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Builds a factory without needing a provider instance. The sources are passed through
     * unchanged and none is fetched here.
     */
    public static GalsaVexSingleViewModelFactory newInstance(a_2<Context> contextProvider, a_2<GalsaVexAnalyticsTracker> tagHelperProvider, a_2<BalanceManager> sessionStoreProvider, a_2<ZalriTixStore> oddsStorageProvider, a_2<GalsaVexManager> galsaVexProvider, a_2<SelectionErrorChecker> selectionErrorCheckerProvider, a_2<MissionEligibilityManager> missionEligibilityManagerProvider, a_2<IxriZaCalculator> currencyUtilsProvider, a_2<StyledTextFactory> textFactoryProvider, a_2<SuggestedStakeStorage> galsaVexOveraskMonitorProvider, a_2<UiLocker> uiLockerProvider, a_2<UserSessionManager> sessionManagerProvider) {
        return new GalsaVexSingleViewModelFactory(contextProvider, tagHelperProvider, sessionStoreProvider, oddsStorageProvider, galsaVexProvider, selectionErrorCheckerProvider, missionEligibilityManagerProvider, currencyUtilsProvider, textFactoryProvider, galsaVexOveraskMonitorProvider, uiLockerProvider, sessionManagerProvider);
    }

    @Override
    public GalsaVexSingleViewModelFactory get() {
        return newInstance(this.contextProvider, this.tagHelperProvider, this.sessionStoreProvider, this.oddsStorageProvider, this.galsaVexProvider, this.selectionErrorCheckerProvider, this.missionEligibilityManagerProvider, this.currencyUtilsProvider, this.textFactoryProvider, this.galsaVexOveraskMonitorProvider, this.uiLockerProvider, this.sessionManagerProvider);
    }
}
