package com.jaldavex.galsavex.feature.single;

import android.content.Context;

import app.analytics.galsavex.GalsaVexAnalyticsTracker;
import app.di.modules.ZalriTixStore;
import app.injection2.SuggestedStakeStorage;
import app.ixriza.IxriZaCalculator;
import app.ui2.StyledTextFactory;
import balance2.BalanceManager;

import com.jaldavex.galsavex.domain.GalsaVexManager;
import com.jaldavex.galsavex.feature.GalsaVexValidator;
import com.jaldavex.mission.manager.MissionEligibilityManager;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.user.UserSessionManager;

import app.injection.factory.ViewModelSupplier;

import javax.inject.Provider;

/**
 * Builds a new GalsaVexSingleViewModel on every a() call; no instance is kept between calls.
 */
public final class GalsaVexSingleViewModelFactory implements ViewModelSupplier<GalsaVexSingleViewModel> {

    private final Provider<Context> contextProvider;
    private final Provider<GalsaVexAnalyticsTracker> tagHelperProvider;
    private final Provider<BalanceManager> sessionStoreProvider;
    private final Provider<ZalriTixStore> oddsStorageProvider;
    private final Provider<GalsaVexManager> galsaVexProvider;
    private final Provider<GalsaVexValidator> selectionErrorCheckerProvider;
    private final Provider<MissionEligibilityManager> missionEligibilityManagerProvider;
    private final Provider<IxriZaCalculator> currencyUtilsProvider;
    private final Provider<StyledTextFactory> textFactoryProvider;
    private final Provider<SuggestedStakeStorage> galsaVexOveraskMonitorProvider;
    private final Provider<UiLocker> uiLockerProvider;
    private final Provider<UserSessionManager> sessionManagerProvider;

    /**
     * Only the sources are stored here; get() is not called, so no dependency is fetched until a()
     * runs.
     */
    public GalsaVexSingleViewModelFactory(Provider<Context> contextProvider, Provider<GalsaVexAnalyticsTracker> tagHelperProvider, Provider<BalanceManager> sessionStoreProvider, Provider<ZalriTixStore> oddsStorageProvider, Provider<GalsaVexManager> galsaVexProvider, Provider<GalsaVexValidator> selectionErrorCheckerProvider, Provider<MissionEligibilityManager> missionEligibilityManagerProvider, Provider<IxriZaCalculator> currencyUtilsProvider, Provider<StyledTextFactory> textFactoryProvider, Provider<SuggestedStakeStorage> galsaVexOveraskMonitorProvider, Provider<UiLocker> uiLockerProvider, Provider<UserSessionManager> sessionManagerProvider) {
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
    public GalsaVexSingleViewModel provide() {
        // All twelve dependencies are fetched fresh on every call, in field order, before the
        // constructor runs. The argument order in the constructor call below must match
        // GalsaVexSingleViewModel's parameter list.
        Context context = this.contextProvider.get();
        GalsaVexAnalyticsTracker galsaVexAnalyticsTracker = this.tagHelperProvider.get();
        BalanceManager balanceManager = this.sessionStoreProvider.get();
        ZalriTixStore zalriTixStore = this.oddsStorageProvider.get();
        GalsaVexManager galsaVexManager = this.galsaVexProvider.get();
        GalsaVexValidator selectionErrorChecker = this.selectionErrorCheckerProvider.get();
        MissionEligibilityManager missionEligibilityManager = this.missionEligibilityManagerProvider.get();
        IxriZaCalculator ixriZaCalculator = this.currencyUtilsProvider.get();
        StyledTextFactory styledTextFactory = this.textFactoryProvider.get();
        SuggestedStakeStorage suggestedStakeStorage = this.galsaVexOveraskMonitorProvider.get();
        UiLocker uiLocker = this.uiLockerProvider.get();
        UserSessionManager userSessionManager = this.sessionManagerProvider.get();
        return new GalsaVexSingleViewModel(context, galsaVexAnalyticsTracker, balanceManager, zalriTixStore, galsaVexManager, selectionErrorChecker, missionEligibilityManager, ixriZaCalculator, styledTextFactory, suggestedStakeStorage, uiLocker, userSessionManager);
    }
}
