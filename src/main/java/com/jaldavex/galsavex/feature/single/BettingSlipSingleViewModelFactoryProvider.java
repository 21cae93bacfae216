/*
 * Supplies BettingSlipSingleViewModelFactory instances to dependency injection from twelve stored
 * Provider objects. create() is a static twin of the constructor, and get() delegates to the
 * static newInstance(). newInstance() can also build a factory straight from providers without
 * this class. No dependency value is fetched here: the Provider objects themselves are handed to
 * the factory's constructor, so when each one is resolved is left to that factory.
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

import javax.inject.Provider;

/**
 * Every call to get() returns a new factory object; nothing is cached in this class.
 */
public final class BettingSlipSingleViewModelFactoryProvider implements app.di.internal.Factory<BettingSlipSingleViewModelFactory> {

    /**
     * Field names do not follow their types: for example, sessionStoreProvider holds a
     * BalanceManager and currencyUtilsProvider holds a ReOfferCalculator. The declared type
     * decides where each provider ends up, not the name.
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
     * Parameters are positional: providerN is stored in the Nth field. newInstance and get() reuse
     * the same order for the BettingSlipSingleViewModelFactory constructor. All twelve Provider
     * types differ, so a swapped argument fails to compile instead of miswiring silently.
     */
    public BettingSlipSingleViewModelFactoryProvider(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2, Provider<BalanceManager> provider3, Provider<BetsSettingsStore> provider4, Provider<BettingSlipManager> provider5, Provider<BettingSlipValidator> provider6, Provider<MissionEligibilityManager> provider7, Provider<ReOfferCalculator> provider8, Provider<StyledTextFactory> provider9, Provider<SuggestedStakeStorage> provider10, Provider<UiLocker> provider11, Provider<UserSessionManager> provider12) {
        this.contextProvider = provider;
        this.tagHelperProvider = provider2;
        this.sessionStoreProvider = provider3;
        this.oddsStorageProvider = provider4;
        this.galsaVexProvider = provider5;
        this.selectionErrorCheckerProvider = provider6;
        this.missionEligibilityManagerProvider = provider7;
        this.currencyUtilsProvider = provider8;
        this.textFactoryProvider = provider9;
        this.bettingSlipOveraskMonitorProvider = provider10;
        this.uiLockerProvider = provider11;
        this.sessionManagerProvider = provider12;
    }

    /**
     * Static entry point that is equivalent to calling the constructor.
     */
    public static BettingSlipSingleViewModelFactoryProvider create(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2, Provider<BalanceManager> provider3, Provider<BetsSettingsStore> provider4, Provider<BettingSlipManager> provider5, Provider<BettingSlipValidator> provider6, Provider<MissionEligibilityManager> provider7, Provider<ReOfferCalculator> provider8, Provider<StyledTextFactory> provider9, Provider<SuggestedStakeStorage> provider10, Provider<UiLocker> provider11, Provider<UserSessionManager> provider12) {
        return new BettingSlipSingleViewModelFactoryProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Passes each Provider object through unchanged rather than a value taken from it, so building
     * the factory creates none of the dependencies.
     */
    public static BettingSlipSingleViewModelFactory newInstance(Provider<Context> contextProvider, Provider<BettingSlipAnalyticsTracker> tagHelperProvider, Provider<BalanceManager> sessionStoreProvider, Provider<BetsSettingsStore> oddsStorageProvider, Provider<BettingSlipManager> galsaVexProvider, Provider<BettingSlipValidator> selectionErrorCheckerProvider, Provider<MissionEligibilityManager> missionEligibilityManagerProvider, Provider<ReOfferCalculator> currencyUtilsProvider, Provider<StyledTextFactory> textFactoryProvider, Provider<SuggestedStakeStorage> bettingSlipOveraskMonitorProvider, Provider<UiLocker> uiLockerProvider, Provider<UserSessionManager> sessionManagerProvider) {
        return new BettingSlipSingleViewModelFactory(contextProvider, tagHelperProvider, sessionStoreProvider, oddsStorageProvider, galsaVexProvider, selectionErrorCheckerProvider, missionEligibilityManagerProvider, currencyUtilsProvider, textFactoryProvider, bettingSlipOveraskMonitorProvider, uiLockerProvider, sessionManagerProvider);
    }

    @Override
    public BettingSlipSingleViewModelFactory get() {
        // Hands over the stored providers themselves, leaving every get() call on them to the new
        // factory.
        return newInstance(this.contextProvider, this.tagHelperProvider, this.sessionStoreProvider, this.oddsStorageProvider, this.galsaVexProvider, this.selectionErrorCheckerProvider, this.missionEligibilityManagerProvider, this.currencyUtilsProvider, this.textFactoryProvider, this.bettingSlipOveraskMonitorProvider, this.uiLockerProvider, this.sessionManagerProvider);
    }
}
