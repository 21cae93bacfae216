package com.jaldavex.galsavex.feature;

import android.content.Context;

import app.analytics.galsavex.GalsaVexAnalyticsTracker;

import balance2.BalanceManager;

import com.jaldavex.galsavex.domain.GalsaVexManager;
import com.jaldavex.mission.manager.MissionManager;

import app.di.internal.Factory;

import app.format.HtmlUtils;

import javax.inject.Provider;

import app.logging2.Logger;

import regulation.RegulationBehavior;

import app.ui2.VibrationController;

/**
 * Produces the view model factory. Unlike the other factories, it passes on the providers
 * themselves, not resolved instances.
 */
public final class BaseGalsaVexViewModelFactoryFactory implements Factory<BaseGalsaVexViewModelFactory> {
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
     * Parameter order must match BaseGalsaVexViewModelFactory, because newInstance forwards the
     * providers by position.
     */
    public BaseGalsaVexViewModelFactoryFactory(Provider<Context> provider, Provider<GalsaVexAnalyticsTracker> provider2, Provider<BalanceManager> provider3, Provider<GalsaVexManager> provider4, Provider<GalsaVexValidator> provider5, Provider<Logger> provider6, Provider<MissionManager> provider7, Provider<RegulationBehavior> provider8, Provider<VibrationController> provider9, Provider<HtmlUtils> provider10) {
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

    public static BaseGalsaVexViewModelFactoryFactory create(Provider<Context> provider, Provider<GalsaVexAnalyticsTracker> provider2, Provider<BalanceManager> provider3, Provider<GalsaVexManager> provider4, Provider<GalsaVexValidator> provider5, Provider<Logger> provider6, Provider<MissionManager> provider7, Provider<RegulationBehavior> provider8, Provider<VibrationController> provider9, Provider<HtmlUtils> provider10) {
        return new BaseGalsaVexViewModelFactoryFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Takes providers so the returned factory can resolve new dependencies each time it builds a
     * view model, instead of fixing them once here.
     */
    public static BaseGalsaVexViewModelFactory newInstance(Provider<Context> provider, Provider<GalsaVexAnalyticsTracker> provider2, Provider<BalanceManager> provider3, Provider<GalsaVexManager> provider4, Provider<GalsaVexValidator> provider5, Provider<Logger> provider6, Provider<MissionManager> provider7, Provider<RegulationBehavior> provider8, Provider<VibrationController> provider9, Provider<HtmlUtils> provider10) {
        return new BaseGalsaVexViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    @Override
    public BaseGalsaVexViewModelFactory get() {
        return newInstance(this.contextProvider, this.resourceProvider, this.sessionProvider, this.galsaVexRepositoryProvider, this.presenterProvider, this.eventTrackerProvider, this.missionManagerProvider, this.stakeProvider, this.tokenProvider, this.settingsProvider);
    }
}
