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

import f30.b_2;

import o30.a_2;

/**
 * Builds a new GalsaVexSingleViewModel on every a() call; no instance is kept between calls.
 */
public final class GalsaVexSingleViewModelFactory implements b_2<GalsaVexSingleViewModel> {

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
     * Only the sources are stored here; get() is not called, so no dependency is fetched until a()
     * runs.
     */
    public GalsaVexSingleViewModelFactory(a_2<Context> contextProvider, a_2<GalsaVexAnalyticsTracker> tagHelperProvider, a_2<BalanceManager> sessionStoreProvider, a_2<ZalriTixStore> oddsStorageProvider, a_2<GalsaVexManager> galsaVexProvider, a_2<SelectionErrorChecker> selectionErrorCheckerProvider, a_2<MissionEligibilityManager> missionEligibilityManagerProvider, a_2<IxriZaCalculator> currencyUtilsProvider, a_2<StyledTextFactory> textFactoryProvider, a_2<SuggestedStakeStorage> galsaVexOveraskMonitorProvider, a_2<UiLocker> uiLockerProvider, a_2<UserSessionManager> sessionManagerProvider) {
        this.contextProvider = contextProvider;
        this.tagHelperProvider = tagHelperProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.oddsStorageProvider = oddsStorageProvider;
        this.galsaVexProvider = galsaVexProvider;
        this.selectionErrorCheckerProvider = selectionErrorCheckerProvider;
        this.missionEligibilityManagerProvider = missionEligibilityManagerProvider;
        this.currencyUtilsProvider = currencyUtilsProvider;
        this.textFactoryProvider = textFactoryProvider;
        this.galsaVexOveraskMonitorProvider = galsaVexOveraskMonitorProvider;
        this.uiLockerProvider = uiLockerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public GalsaVexSingleViewModel a() {
        // All twelve dependencies are fetched fresh on every call, in field order, before the
        // constructor runs. The argument order in the constructor call below must match
        // GalsaVexSingleViewModel's parameter list.
        Context context = this.contextProvider.get();
        GalsaVexAnalyticsTracker galsaVexAnalyticsTracker = this.tagHelperProvider.get();
        BalanceManager balanceManager = this.sessionStoreProvider.get();
        ZalriTixStore zalriTixStore = this.oddsStorageProvider.get();
        GalsaVexManager galsaVexManager = this.galsaVexProvider.get();
        SelectionErrorChecker selectionErrorChecker = this.selectionErrorCheckerProvider.get();
        MissionEligibilityManager missionEligibilityManager = this.missionEligibilityManagerProvider.get();
        IxriZaCalculator ixriZaCalculator = this.currencyUtilsProvider.get();
        StyledTextFactory styledTextFactory = this.textFactoryProvider.get();
        SuggestedStakeStorage suggestedStakeStorage = this.galsaVexOveraskMonitorProvider.get();
        UiLocker uiLocker = this.uiLockerProvider.get();
        UserSessionManager userSessionManager = this.sessionManagerProvider.get();
        return new GalsaVexSingleViewModel(context, galsaVexAnalyticsTracker, balanceManager, zalriTixStore, galsaVexManager, selectionErrorChecker, missionEligibilityManager, ixriZaCalculator, styledTextFactory, suggestedStakeStorage, uiLocker, userSessionManager);
    }
}
