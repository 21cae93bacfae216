/*
 * Builds BettingSlipMultipleViewModel instances from thirteen injected providers. The constructor
 * only stores the providers and resolves nothing. When provide() runs, it calls get() on each
 * provider and passes the results to the view-model constructor. Each provide() call constructs a
 * new view model, so one factory can outlive the view models it creates.
 */
package com.jaldavex.galsavex.feature.multiple;

import android.content.Context;

import app.analytics.galsavex.BettingSlipAnalyticsTracker;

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
 * Each field keeps one provider from the constructor. The type written on the field declaration,
 * not the field name, says what provide() resolves from it.
 */
public final class BettingSlipMultipleViewModelFactory implements app.injection.factory.ViewModelSupplier<BettingSlipMultipleViewModel> {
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
     * Parameters are stored in the order received, and provide() passes them on in that same
     * order. To add a dependency, extend both this signature and the argument list in provide().
     */
    public BettingSlipMultipleViewModelFactory(Provider<Context> provider, Provider<BettingSlipManager> provider2, Provider<MissionEligibilityManager> provider3, Provider<BettingSlipValidator> provider4, Provider<BettingSlipBonusCalculator> provider5, Provider<RegulationBehavior> provider6, Provider<BalanceManager> provider7, Provider<UiLocker> provider8, Provider<BettingSlipAnalyticsTracker> provider9, Provider<ReOfferCalculator> provider10, Provider<BetsSettingsStore> provider11, Provider<SuggestedStakeStorage> provider12, Provider<UserSessionManager> provider13) {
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

    @Override
    public BettingSlipMultipleViewModel provide() {
        // Providers are resolved here rather than in the constructor, so each view model gets
        // whatever instance its provider yields at that moment. If any get() call throws, the
        // whole provide() call fails and no view model is built.
        return new BettingSlipMultipleViewModel(this.context.get(), this.domainService.get(), this.missionManager.get(), this.featureFlags.get(), this.bettingSlipFeature.get(), this.oddsService.get(), this.navigator.get(), this.screenLocker.get(), this.repository.get(), this.stakeService.get(), this.bettingSlipRepository.get(), this.bettingSlipTracker.get(), this.userService.get());
    }
}
