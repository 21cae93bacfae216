/*
 * Wraps the same ten providers one level up. get() builds a new BaseBettingSlipViewModelFactory
 * around them without resolving any, so dependencies are still fetched only when that factory's
 * provide() runs. create() and newInstance() are static entry points with the same argument order
 * as the constructors they call. Because every constructor here is positional, a new view model
 * dependency has to be passed through at the same position in this class, in the view model
 * factory and in the view model.
 */
package com.jaldavex.galsavex.feature;

import android.content.Context;

import app.analytics.galsavex.BettingSlipAnalyticsTracker;

import balance2.BalanceManager;

import com.jaldavex.galsavex.domain.BettingSlipManager;
import com.jaldavex.mission.manager.MissionManager;

import app.di.internal.Factory;

import app.format.HtmlUtils;

import javax.inject.Provider;

import app.logging2.Logger;

import regulation.RegulationBehavior;

import app.ui2.VibrationController;

public final class BaseBettingSlipViewModelFactoryFactory implements Factory<BaseBettingSlipViewModelFactory> {
    /**
     * These fields follow the same provider-to-type mapping as the view model factory. They are
     * stored and forwarded but never called here.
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

    public BaseBettingSlipViewModelFactoryFactory(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2, Provider<BalanceManager> provider3, Provider<BettingSlipManager> provider4, Provider<BettingSlipValidator> provider5, Provider<Logger> provider6, Provider<MissionManager> provider7, Provider<RegulationBehavior> provider8, Provider<VibrationController> provider9, Provider<HtmlUtils> provider10) {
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

    /**
     * Static form of the constructor; each call returns a new instance.
     */
    public static BaseBettingSlipViewModelFactoryFactory create(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2, Provider<BalanceManager> provider3, Provider<BettingSlipManager> provider4, Provider<BettingSlipValidator> provider5, Provider<Logger> provider6, Provider<MissionManager> provider7, Provider<RegulationBehavior> provider8, Provider<VibrationController> provider9, Provider<HtmlUtils> provider10) {
        return new BaseBettingSlipViewModelFactoryFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Builds the view model factory directly from providers, without any instance of this class.
     */
    public static BaseBettingSlipViewModelFactory newInstance(Provider<Context> provider, Provider<BettingSlipAnalyticsTracker> provider2, Provider<BalanceManager> provider3, Provider<BettingSlipManager> provider4, Provider<BettingSlipValidator> provider5, Provider<Logger> provider6, Provider<MissionManager> provider7, Provider<RegulationBehavior> provider8, Provider<VibrationController> provider9, Provider<HtmlUtils> provider10) {
        return new BaseBettingSlipViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Returns a new view model factory on every call. All of them share the same provider objects.
     */
    @Override
    public BaseBettingSlipViewModelFactory get() {
        return newInstance(this.contextProvider, this.resourceProvider, this.sessionProvider, this.bettingSlipRepositoryProvider, this.presenterProvider, this.eventTrackerProvider, this.missionManagerProvider, this.stakeProvider, this.tokenProvider, this.settingsProvider);
    }
}
