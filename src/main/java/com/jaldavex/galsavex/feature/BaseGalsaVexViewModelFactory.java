package com.jaldavex.galsavex.feature;

import android.content.Context;

import app.analytics.galsavex.GalsaVexAnalyticsTracker;

import balance2.BalanceManager;

import com.jaldavex.galsavex.domain.GalsaVexManager;
import com.jaldavex.mission.manager.MissionManager;

import app.format.HtmlUtils;

import javax.inject.Provider;

import app.logging2.Logger;

import regulation.RegulationBehavior;

import app.injection.factory.ViewModelSupplier;

import app.ui2.VibrationController;

/**
 * Supplies a new BaseGalsaVexViewModel from each provide(). It holds providers rather than
 * instances, so dependencies are resolved for each view model.
 */
public final class BaseGalsaVexViewModelFactory implements ViewModelSupplier<BaseGalsaVexViewModel> {
    private final Provider<GalsaVexManager> galsaVexRepositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Logger> eventTrackerProvider;
    private final Provider<MissionManager> missionManagerProvider;
    private final Provider<GalsaVexValidator> presenterProvider;
    private final Provider<GalsaVexAnalyticsTracker> resourceProvider;
    private final Provider<BalanceManager> sessionProvider;
    private final Provider<HtmlUtils> settingsProvider;
    private final Provider<RegulationBehavior> stakeProvider;
    private final Provider<VibrationController> tokenProvider;

    /**
     * Fields are matched to parameters by position, not by name. resourceProvider holds the
     * analytics tracker, sessionProvider the balance manager, and stakeProvider the regulation
     * behavior.
     */
    public BaseGalsaVexViewModelFactory(Provider<Context> provider, Provider<GalsaVexAnalyticsTracker> provider2, Provider<BalanceManager> provider3, Provider<GalsaVexManager> provider4, Provider<GalsaVexValidator> provider5, Provider<Logger> provider6, Provider<MissionManager> provider7, Provider<RegulationBehavior> provider8, Provider<VibrationController> provider9, Provider<HtmlUtils> provider10) {
        this.contextProvider = provider;
        this.resourceProvider = provider2;
        this.sessionProvider = provider3;
        this.galsaVexRepositoryProvider = provider4;
        this.presenterProvider = provider5;
        this.eventTrackerProvider = provider6;
        this.missionManagerProvider = provider7;
        this.stakeProvider = provider8;
        this.tokenProvider = provider9;
        this.settingsProvider = provider10;
    }

    @Override
    public BaseGalsaVexViewModel provide() {
        // Arguments follow the parameter order of the view model constructor. All ten providers
        // are called on every provide().
        return new BaseGalsaVexViewModel(this.contextProvider.get(), this.resourceProvider.get(), this.sessionProvider.get(), this.galsaVexRepositoryProvider.get(), this.presenterProvider.get(), this.eventTrackerProvider.get(), this.missionManagerProvider.get(), this.stakeProvider.get(), this.tokenProvider.get(), this.settingsProvider.get());
    }
}
