/*
 * Supplies BettingSlipMultipleViewModelFactory objects through the injection Factory interface. It
 * holds the same thirteen providers the view-model factory needs and hands over the Provider
 * objects themselves, not their values, so get() resolves no dependency. The static create()
 * builds this supplier, and the static newInstance() builds a view-model factory directly from
 * providers, which get() reuses. Dependencies are resolved only later, when the returned factory's
 * provide() is called.
 */
package com.jaldavex.galsavex.feature.multiple;

import android.content.Context;

import app.analytics.galsavex.BettingSlipAnalyticsTracker;

import app.di.internal.Factory;

import app.di.modules.BetsSettingsStore;

import app.injection2.SuggestedStakeStorage;

import app.ixriza.ReOfferCalculator;

import balance2.BalanceManager;

import regulation.RegulationBehavior;

import com.jaldavex.galsavex.domain.BettingSlipManager;
import com.jaldavex.galsavex.feature.BettingSlipBonusCalculator;
import com.jaldavex.galsavex.feature.BettingSlipValidator;
import com.jaldavex.mission.manager.MissionEligibilityManager;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

/**
 * Acts as a provider of providers: the value it produces is a factory that wraps the stored
 * Provider references unchanged.
 */
public final class BettingSlipMultipleViewModel_Factory implements Factory<BettingSlipMultipleViewModelFactory> {
    private final Provider<BetsSettingsStore> bettingSlipRepository;
    private final Provider<SuggestedStakeStorage> bettingSlipTracker;
    private final Provider<BettingSlipBonusCalculator> bettingSlipFeature;
    private final Provider<BettingSlipValidator> featureFlags;
    private final Provider<BettingSlipManager> domainService;
    private final Provider<RegulationBehavior> oddsService;
    private final Provider<BalanceManager> navigator;
    private final Provider<MissionEligibilityManager> missionManager;
    private final Provider<Context> context;
    private final Provider<BettingSlipAnalyticsTracker> repository;
    private final Provider<ReOfferCalculator> stakeService;
    private final Provider<UiLocker> screenLocker;
    private final Provider<UserSessionManager> userService;

    /**
     * Parameter positions mirror BettingSlipMultipleViewModelFactory: context, manager, mission
     * eligibility, validator, bonus calculator, regulation, balance, UI locker, tracker, ixriza,
     * bet settings, suggested stake, user session.
     */
    public BettingSlipMultipleViewModel_Factory(Provider<Context> provider, Provider<BettingSlipManager> provider2, Provider<MissionEligibilityManager> provider3, Provider<BettingSlipValidator> provider4, Provider<BettingSlipBonusCalculator> provider5, Provider<RegulationBehavior> provider6, Provider<BalanceManager> provider7, Provider<UiLocker> provider8, Provider<BettingSlipAnalyticsTracker> provider9, Provider<ReOfferCalculator> provider10, Provider<BetsSettingsStore> provider11, Provider<SuggestedStakeStorage> provider12, Provider<UserSessionManager> provider13) {
        // Nothing is called on the providers here, so building this supplier does not depend on
        // any dependency being available yet.
        this.context = provider;
        this.domainService = provider2;
        this.missionManager = provider3;
        this.featureFlags = provider4;
        this.bettingSlipFeature = provider5;
        this.oddsService = provider6;
        this.navigator = provider7;
        this.screenLocker = provider8;
        this.repository = provider9;
        this.stakeService = provider10;
        this.bettingSlipRepository = provider11;
        this.bettingSlipTracker = provider12;
        this.userService = provider13;
    }

    /**
     * Forwards straight to the constructor with the arguments in the same order, so callers can
     * obtain the supplier through a static method.
     */
    public static BettingSlipMultipleViewModel_Factory create(Provider<Context> provider, Provider<BettingSlipManager> provider2, Provider<MissionEligibilityManager> provider3, Provider<BettingSlipValidator> provider4, Provider<BettingSlipBonusCalculator> provider5, Provider<RegulationBehavior> provider6, Provider<BalanceManager> provider7, Provider<UiLocker> provider8, Provider<BettingSlipAnalyticsTracker> provider9, Provider<ReOfferCalculator> provider10, Provider<BetsSettingsStore> provider11, Provider<SuggestedStakeStorage> provider12, Provider<UserSessionManager> provider13) {
        return new BettingSlipMultipleViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Shared construction path for get() and any direct caller. It only wraps the given providers,
     * so it resolves nothing, and two calls with the same providers give two distinct view-model
     * factories that draw from the same sources.
     */
    public static BettingSlipMultipleViewModelFactory newInstance(Provider<Context> provider, Provider<BettingSlipManager> provider2, Provider<MissionEligibilityManager> provider3, Provider<BettingSlipValidator> provider4, Provider<BettingSlipBonusCalculator> provider5, Provider<RegulationBehavior> provider6, Provider<BalanceManager> provider7, Provider<UiLocker> provider8, Provider<BettingSlipAnalyticsTracker> provider9, Provider<ReOfferCalculator> provider10, Provider<BetsSettingsStore> provider11, Provider<SuggestedStakeStorage> provider12, Provider<UserSessionManager> provider13) {
        return new BettingSlipMultipleViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    @Override
    public BettingSlipMultipleViewModelFactory get() {
        // Each call returns a new BettingSlipMultipleViewModelFactory. Passing the fields rather
        // than their get() results keeps resolution deferred until that factory's provide() runs,
        // once per view model.
        return newInstance(this.context, this.domainService, this.missionManager, this.featureFlags, this.bettingSlipFeature, this.oddsService, this.navigator, this.screenLocker, this.repository, this.stakeService, this.bettingSlipRepository, this.bettingSlipTracker, this.userService);
    }
}
