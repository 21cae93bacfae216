/*
 * Builds a BettingSlipSingleViewModel from twelve injected javax.inject providers. The constructor
 * only stores the providers. Each call to provide() resolves every provider once and passes the
 * twelve results to a newly constructed view model. Whether two view models end up sharing a
 * dependency instance depends on how each provider is bound, not on this class.
 */
package com.jaldavex.galsavex.feature.single;

import android.content.Context;

import app.analytics.galsavex.BettingSlipAnalyticsTracker;
import app.di.modules.BetsSettingsStore;
import app.injection2.SuggestedStakeStorage;
import app.ixriza.ReOfferCalculator;
import app.ui2.StyledTextFactory;
import balance2.BalanceManager;

import com.jaldavex.galsavex.domain.BettingSlipManager;
import com.jaldavex.galsavex.feature.BettingSlipValidator;
import com.jaldavex.mission.manager.MissionEligibilityManager;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.user.UserSessionManager;

import app.injection.factory.ViewModelSupplier;

import javax.inject.Provider;

/**
 * Implements ViewModelSupplier, so whoever holds this supplier decides when provide() runs and how
 * many view models are created.
 */
public final class BettingSlipSingleViewModelFactory implements ViewModelSupplier<BettingSlipSingleViewModel> {

    /**
     * Each provider field is assigned once in the constructor and is read only in provide().
     * Several field names do not match the type they supply, so pair fields with dependencies by
     * their generic type, not by name.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BettingSlipAnalyticsTracker> tagHelperProvider;
    private final Provider<BalanceManager> sessionStoreProvider;
    private final Provider<BetsSettingsStore> oddsStorageProvider;
    private final Provider<BettingSlipManager> galsaVexProvider;
    private final Provider<BettingSlipValidator> selectionErrorCheckerProvider;
    private final Provider<MissionEligibilityManager> missionEligibilityManagerProvider;
    private final Provider<ReOfferCalculator> currencyUtilsProvider;
    private final Provider<StyledTextFactory> textFactoryProvider;
    private final Provider<SuggestedStakeStorage> bettingSlipOveraskMonitorProvider;
    private final Provider<UiLocker> uiLockerProvider;
    private final Provider<UserSessionManager> sessionManagerProvider;

    /**
     * No get() call happens here, so no dependency is resolved or created until provide() runs.
     * That keeps construction of the factory cheap and free of side effects.
     */
    public BettingSlipSingleViewModelFactory(Provider<Context> contextProvider, Provider<BettingSlipAnalyticsTracker> tagHelperProvider, Provider<BalanceManager> sessionStoreProvider, Provider<BetsSettingsStore> oddsStorageProvider, Provider<BettingSlipManager> galsaVexProvider, Provider<BettingSlipValidator> selectionErrorCheckerProvider, Provider<MissionEligibilityManager> missionEligibilityManagerProvider, Provider<ReOfferCalculator> currencyUtilsProvider, Provider<StyledTextFactory> textFactoryProvider, Provider<SuggestedStakeStorage> bettingSlipOveraskMonitorProvider, Provider<UiLocker> uiLockerProvider, Provider<UserSessionManager> sessionManagerProvider) {
        this.contextProvider = contextProvider;
        this.tagHelperProvider = tagHelperProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.oddsStorageProvider = oddsStorageProvider;
        this.galsaVexProvider = galsaVexProvider;
        this.selectionErrorCheckerProvider = selectionErrorCheckerProvider;
        this.missionEligibilityManagerProvider = missionEligibilityManagerProvider;
        this.currencyUtilsProvider = currencyUtilsProvider;
        this.textFactoryProvider = textFactoryProvider;
        this.bettingSlipOveraskMonitorProvider = bettingSlipOveraskMonitorProvider;
        this.uiLockerProvider = uiLockerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public BettingSlipSingleViewModel provide() {
        // Providers are resolved in the same order as the constructor parameters. If any get()
        // throws, no view model is built. A later provide() call starts again from the first
        // provider.
        Context context = this.contextProvider.get();
        BettingSlipAnalyticsTracker bettingSlipAnalyticsTracker = this.tagHelperProvider.get();
        BalanceManager balanceManager = this.sessionStoreProvider.get();
        BetsSettingsStore betsSettingsStore = this.oddsStorageProvider.get();
        BettingSlipManager bettingSlipManager = this.galsaVexProvider.get();
        BettingSlipValidator selectionErrorChecker = this.selectionErrorCheckerProvider.get();
        MissionEligibilityManager missionEligibilityManager = this.missionEligibilityManagerProvider.get();
        ReOfferCalculator reOfferCalculator = this.currencyUtilsProvider.get();
        StyledTextFactory styledTextFactory = this.textFactoryProvider.get();
        SuggestedStakeStorage suggestedStakeStorage = this.bettingSlipOveraskMonitorProvider.get();
        UiLocker uiLocker = this.uiLockerProvider.get();
        UserSessionManager userSessionManager = this.sessionManagerProvider.get();
        // Arguments are passed by position in the view model's constructor order. Any parameter
        // added, removed or reordered there has to be mirrored here, in the fields and in this
        // factory's constructor.
        return new BettingSlipSingleViewModel(context, bettingSlipAnalyticsTracker, balanceManager, betsSettingsStore, bettingSlipManager, selectionErrorChecker, missionEligibilityManager, reOfferCalculator, styledTextFactory, suggestedStakeStorage, uiLocker, userSessionManager);
    }
}
