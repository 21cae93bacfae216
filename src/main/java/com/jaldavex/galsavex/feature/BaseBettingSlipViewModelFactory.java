/*
 * Builds BaseBettingSlipViewModel instances under the ViewModelSupplier contract. The constructor
 * only stores ten providers by position. provide() resolves each of them and hands the results to
 * the view model constructor. A provider that fails therefore surfaces when provide() is called,
 * not when the factory is built.
 */
package com.jaldavex.galsavex.feature;

import android.content.Context;

import app.analytics.galsavex.BettingSlipAnalyticsTracker;

import balance2.BalanceManager;

import com.jaldavex.galsavex.domain.BettingSlipManager;
import com.jaldavex.mission.manager.MissionManager;

import app.format.HtmlUtils;

import javax.inject.Provider;

import app.logging2.Logger;

import regulation.RegulationBehavior;

import app.injection.factory.ViewModelSupplier;

import app.ui2.VibrationController;

/**
 * Supplies a new BaseBettingSlipViewModel from each provide(). It holds providers rather than
 * instances, so dependencies are resolved for each view model.
 */
public final class BaseBettingSlipViewModelFactory implements ViewModelSupplier<BaseBettingSlipViewModel> {
    /**
     * Each field is typed by what it holds. resourceProvider holds the analytics tracker,
     * sessionProvider the balance manager, presenterProvider the validator, eventTrackerProvider
     * the logger, stakeProvider the regulation behavior, tokenProvider the vibration controller,
     * and settingsProvider the HTML helper.
     */
    private final Provider<BettingSlipManager> bettingSlipRepositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Logger> eventTrackerProvider;
    private final Provider<MissionManager> missionManagerProvider;
    private final Provider<BettingSlipValidator> presenterProvider;
    private final Provider<BettingSlipAnalyticsTracker> resourceProvider;
    private final Provider<BalanceManager> sessionProvider;
    private final Provider<HtmlUtils> settingsProvider;
    private final Provider<RegulationBehavior> stakeProvider;
    private final Provider<VibrationController> tokenProvider;

    /**
     * Parameters come in the view model's constructor order. All ten provider types differ and
     * Java generics are invariant, so swapping two arguments fails to compile instead of wiring
     * the wrong dependency.
     */
    public BaseBettingSlipViewModelFactory(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2, Provider<BalanceManager> provider3, Provider<BettingSlipManager> provider4, Provider<BettingSlipValidator> provider5, Provider<Logger> provider6, Provider<MissionManager> provider7, Provider<RegulationBehavior> provider8, Provider<VibrationController> provider9, Provider<HtmlUtils> provider10) {
        this.contextProvider = provider;
        this.resourceProvider = provider2;
        this.sessionProvider = provider3;
        this.bettingSlipRepositoryProvider = provider4;
        this.presenterProvider = provider5;
        this.eventTrackerProvider = provider6;
        this.missionManagerProvider = provider7;
        this.stakeProvider = provider8;
        this.tokenProvider = provider9;
        this.settingsProvider = provider10;
    }

    @Override
    public BaseBettingSlipViewModel provide() {
        // Arguments follow the parameter order of the view model constructor. All ten providers
        // are called on every provide().
        return new BaseBettingSlipViewModel(this.contextProvider.get(), this.resourceProvider.get(), this.sessionProvider.get(), this.bettingSlipRepositoryProvider.get(), this.presenterProvider.get(), this.eventTrackerProvider.get(), this.missionManagerProvider.get(), this.stakeProvider.get(), this.tokenProvider.get(), this.settingsProvider.get());
    }
}
