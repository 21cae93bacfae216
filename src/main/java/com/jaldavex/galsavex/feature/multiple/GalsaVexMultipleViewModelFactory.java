package com.jaldavex.galsavex.feature.multiple;

import android.content.Context;

import app.analytics.galsavex.GalsaVexAnalyticsTracker;

import app.di.modules.ZalriTixStore;

import app.injection2.SuggestedStakeStorage;

import app.ixriza.IxriZaCalculator;

import balance2.BalanceManager;

import regulation.RegulationBehavior;

import com.jaldavex.galsavex.domain.GalsaVexManager;
import com.jaldavex.galsavex.feature.GalsaVexBonusCalculator;
import com.jaldavex.galsavex.feature.GalsaVexValidator;
import com.jaldavex.mission.manager.MissionEligibilityManager;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

/**
 * Holds thirteen providers and resolves all of them on each a() call, so every view model gets
 * whatever each provider returns at that moment.
 */
public final class GalsaVexMultipleViewModelFactory implements app.injection.factory.ViewModelSupplier<GalsaVexMultipleViewModel> {
    private final Provider<ZalriTixStore> galsaVexRepository;
    private final Provider<SuggestedStakeStorage> galsaVexTracker;
    private final Provider<GalsaVexBonusCalculator> galsaVexFeature;
    private final Provider<GalsaVexValidator> featureFlags;
    private final Provider<GalsaVexManager> domainService;
    private final Provider<RegulationBehavior> oddsService;
    private final Provider<BalanceManager> navigator;
    private final Provider<MissionEligibilityManager> missionManager;
    private final Provider<Context> context;
    private final Provider<GalsaVexAnalyticsTracker> repository;
    private final Provider<IxriZaCalculator> stakeService;
    private final Provider<UiLocker> screenLocker;
    private final Provider<UserSessionManager> userService;

    /**
     * Field names do not match the stored types; what counts is position. For example, provider7
     * is the BalanceManager, kept in navigator and passed seventh to the view model.
     */
    public GalsaVexMultipleViewModelFactory(Provider<Context> provider, Provider<GalsaVexManager> provider2, Provider<MissionEligibilityManager> provider3, Provider<GalsaVexValidator> provider4, Provider<GalsaVexBonusCalculator> provider5, Provider<RegulationBehavior> provider6, Provider<BalanceManager> provider7, Provider<UiLocker> provider8, Provider<GalsaVexAnalyticsTracker> provider9, Provider<IxriZaCalculator> provider10, Provider<ZalriTixStore> provider11, Provider<SuggestedStakeStorage> provider12, Provider<UserSessionManager> provider13) {
        this.context = provider;
        this.domainService = provider2;
        this.missionManager = provider3;
        this.featureFlags = provider4;
        this.galsaVexFeature = provider5;
        this.oddsService = provider6;
        this.navigator = provider7;
        this.screenLocker = provider8;
        this.repository = provider9;
        this.stakeService = provider10;
        this.galsaVexRepository = provider11;
        this.galsaVexTracker = provider12;
        this.userService = provider13;
    }

    @Override
    public GalsaVexMultipleViewModel provide() {
        // Arguments go in the same order as the constructor parameters, provider to provider13.
        // Adding a dependency means changing the constructor, this call and
        // GalsaVexMultipleViewModel_Factory together.
        return new GalsaVexMultipleViewModel(this.context.get(), this.domainService.get(), this.missionManager.get(), this.featureFlags.get(), this.galsaVexFeature.get(), this.oddsService.get(), this.navigator.get(), this.screenLocker.get(), this.repository.get(), this.stakeService.get(), this.galsaVexRepository.get(), this.galsaVexTracker.get(), this.userService.get());
    }
}
