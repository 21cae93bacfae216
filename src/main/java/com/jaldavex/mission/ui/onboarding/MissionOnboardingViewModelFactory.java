/*
 * Builds MissionOnboardingViewModel instances from five stored providers. createViewModel resolves
 * them and passes the results to newViewModel, which hands them to the constructor in the same
 * order. MissionOnboardingViewModelProvider exposes this through
 * MissionOnboardingViewModel.Factory.
 */
package com.jaldavex.mission.ui.onboarding;

import android.content.Context;

import app.logging2.Logger;

import app.missions2.MissionTracker;

import app.ui2.SystemWrapper;

import com.jaldavex.mission.manager.MissionManager;

import javax.inject.Provider;

public final class MissionOnboardingViewModelFactory {
    private final Provider<Context> contextProvider;

    private final Provider<MissionManager> missionManagerProvider;

    /**
     * Supplies a Logger, which is passed to the view model as its promo argument.
     */
    private final Provider<Logger> promoProvider;

    private final Provider<SystemWrapper> settingsProvider;

    /**
     * Supplies a MissionTracker, which is passed on as the bannerFilter argument.
     */
    private final Provider<MissionTracker> bannerFilterProvider;

    /**
     * Stores the providers without resolving them, so a null provider is only noticed when
     * createViewModel calls get() on it.
     */
    public MissionOnboardingViewModelFactory(Provider<Context> contextProvider, Provider<MissionManager> missionManagerProvider, Provider<Logger> promoProvider, Provider<SystemWrapper> settingsProvider, Provider<MissionTracker> bannerFilterProvider) {
        this.contextProvider = contextProvider;
        this.missionManagerProvider = missionManagerProvider;
        this.promoProvider = promoProvider;
        this.settingsProvider = settingsProvider;
        this.bannerFilterProvider = bannerFilterProvider;
    }

    public static MissionOnboardingViewModelFactory create(Provider<Context> contextProvider, Provider<MissionManager> missionManagerProvider, Provider<Logger> promoProvider, Provider<SystemWrapper> settingsProvider, Provider<MissionTracker> bannerFilterProvider) {
        return new MissionOnboardingViewModelFactory(contextProvider, missionManagerProvider, promoProvider, settingsProvider, bannerFilterProvider);
    }

    public static MissionOnboardingViewModel newViewModel(Context context, MissionManager missionManager, Logger promo, SystemWrapper settings, MissionTracker bannerFilter) {
        MissionOnboardingViewModel instance = new MissionOnboardingViewModel(context, missionManager, promo, settings, bannerFilter);
        return instance;
    }

    /**
     * Each call asks all five providers in argument order and always returns a new view model.
     * Whether dependencies are shared depends on how each provider is bound.
     */
    public MissionOnboardingViewModel createViewModel() {
        MissionOnboardingViewModel instance = newViewModel(contextProvider.get(), missionManagerProvider.get(), promoProvider.get(), settingsProvider.get(), bannerFilterProvider.get());
        return instance;
    }
}
