/*
 * Builds MissionOnboardingPopinViewModel instances from four stored providers. createViewModel
 * resolves each provider and passes the results to newViewModel, which calls the constructor.
 * MissionOnboardingPopinViewModelProvider exposes this through the view model's Factory interface.
 */
package com.jaldavex.mission.ui.onboarding;

import android.content.Context;

import app.missions2.MissionTracker;

import com.jaldavex.mission.MissionPreferences;

import com.jaldavex.sdk.navigation.NavigationLockManager;

import javax.inject.Provider;

public final class MissionOnboardingPopinViewModelFactory {
    private final Provider<Context> contextProvider;

    private final Provider<MissionPreferences> missionProvider;

    private final Provider<NavigationLockManager> navigatorProvider;

    /**
     * Supplies a MissionTracker, which is passed on as the last argument, named bannerFilter.
     */
    private final Provider<MissionTracker> bannerFilterProvider;

    /**
     * Parameters come in the order context, navigator, mission, bannerFilter, which differs from
     * the order of the field declarations. Because the provider types are distinct, a call with
     * two of them swapped fails to compile.
     */
    public MissionOnboardingPopinViewModelFactory(Provider<Context> contextProvider, Provider<NavigationLockManager> navigatorProvider, Provider<MissionPreferences> missionProvider, Provider<MissionTracker> bannerFilterProvider) {
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.missionProvider = missionProvider;
        this.bannerFilterProvider = bannerFilterProvider;
    }

    public static MissionOnboardingPopinViewModelFactory create(Provider<Context> contextProvider, Provider<NavigationLockManager> navigatorProvider, Provider<MissionPreferences> missionProvider, Provider<MissionTracker> bannerFilterProvider) {
        return new MissionOnboardingPopinViewModelFactory(contextProvider, navigatorProvider, missionProvider, bannerFilterProvider);
    }

    /**
     * Takes already-resolved dependencies and passes them straight to the constructor in the same
     * order, so it works without any providers.
     */
    public static MissionOnboardingPopinViewModel newViewModel(Context context, NavigationLockManager navigator, MissionPreferences mission, MissionTracker bannerFilter) {
        MissionOnboardingPopinViewModel instance = new MissionOnboardingPopinViewModel(context, navigator, mission, bannerFilter);
        return instance;
    }

    /**
     * Resolves the providers in argument order on each call and always returns a new view model. A
     * null provider fails here, not at construction.
     */
    public MissionOnboardingPopinViewModel createViewModel() {
        MissionOnboardingPopinViewModel instance = newViewModel(contextProvider.get(), navigatorProvider.get(), missionProvider.get(), bannerFilterProvider.get());
        return instance;
    }
}
