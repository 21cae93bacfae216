/*
 * Builds MissionsViewModel instances from eleven providers that the factory holds for its
 * lifetime. The constructor and create only store the providers, and nothing is resolved until
 * buildViewModel runs. buildViewModel calls get() on each provider once and hands the results to
 * provideViewModel, which passes them unchanged and in the same order to the MissionsViewModel
 * constructor. MissionsViewModelProvider wraps this class to expose it through the
 * ViewModelFactory interface.
 */
package com.jaldavex.mission.ui;

import android.content.Context;

import app.ui2.SystemWrapper;

import app.missions2.MissionTracker;

import balance2.BalanceManager;

import com.jaldavex.mission.MissionPreferences;

import com.jaldavex.mission.manager.MissionManager;
import com.jaldavex.mission.manager.MissionProgressTracker;
import com.jaldavex.mission.manager.NewMissionTracker;

import com.jaldavex.sdk.navigation.NavigationLockManager;

import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

public final class MissionsViewModelFactory {
    private final Provider<Context> contextProvider;

    private final Provider<MissionManager> missionManagerProvider;

    private final Provider<MissionProgressTracker> secondaryManagerProvider;

    private final Provider<MissionTracker> trackingProvider;

    private final Provider<UserSessionManager> userProvider;

    /**
     * Field names do not always match their types; for example, sessionProvider supplies a
     * BalanceManager and bonusManagerProvider a NewMissionTracker. In every method here, a
     * parameter with the same name carries the same type.
     */
    private final Provider<BalanceManager> sessionProvider;

    private final Provider<SystemWrapper> settingsProvider;

    private final Provider<NewMissionTracker> bonusManagerProvider;

    private final Provider<MissionPreferences> missionProvider;

    private final Provider<NavigationLockManager> navigatorProvider;

    private final Provider<MissionTimeframeFormatter> helperProvider;

    /**
     * Keeps each provider without calling it, so building this factory triggers nothing in the
     * dependencies. A null provider is only noticed when buildViewModel calls get() on it.
     */
    public MissionsViewModelFactory(Provider<Context> contextProvider,
                                    Provider<MissionManager> missionManagerProvider,
                                    Provider<MissionProgressTracker> secondaryManagerProvider,
                                    Provider<MissionTracker> trackingProvider,
                                    Provider<UserSessionManager> userProvider,
                                    Provider<BalanceManager> sessionProvider,
                                    Provider<SystemWrapper> settingsProvider,
                                    Provider<NewMissionTracker> bonusManagerProvider,
                                    Provider<MissionPreferences> missionProvider,
                                    Provider<NavigationLockManager> navigatorProvider,
                                    Provider<MissionTimeframeFormatter> helperProvider) {
        this.contextProvider = contextProvider;
        this.missionManagerProvider = missionManagerProvider;
        this.secondaryManagerProvider = secondaryManagerProvider;
        this.trackingProvider = trackingProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.bonusManagerProvider = bonusManagerProvider;
        this.missionProvider = missionProvider;
        this.navigatorProvider = navigatorProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * Static entry point with the same parameter order as the constructor. Because every provider
     * has a distinct type, passing two of them in swapped positions fails to compile rather than
     * wiring the wrong dependency.
     */
    public static MissionsViewModelFactory create(Provider<Context> contextProvider,
                                                  Provider<MissionManager> missionManagerProvider,
                                                  Provider<MissionProgressTracker> secondaryManagerProvider,
                                                  Provider<MissionTracker> trackingProvider,
                                                  Provider<UserSessionManager> userProvider,
                                                  Provider<BalanceManager> sessionProvider,
                                                  Provider<SystemWrapper> settingsProvider,
                                                  Provider<NewMissionTracker> bonusManagerProvider,
                                                  Provider<MissionPreferences> missionProvider,
                                                  Provider<NavigationLockManager> navigatorProvider,
                                                  Provider<MissionTimeframeFormatter> helperProvider) {
        return new MissionsViewModelFactory(contextProvider, missionManagerProvider, secondaryManagerProvider, trackingProvider, userProvider, sessionProvider, settingsProvider, bonusManagerProvider, missionProvider, navigatorProvider, helperProvider);
    }

    /**
     * Takes already-resolved dependencies, so it can be called without any providers. It adds no
     * logic, and its argument order mirrors the MissionsViewModel constructor.
     */
    public static MissionsViewModel provideViewModel(Context context, MissionManager missionManager, MissionProgressTracker secondaryManager, MissionTracker tracking, UserSessionManager user, BalanceManager session, SystemWrapper settings, NewMissionTracker bonusManager, MissionPreferences mission, NavigationLockManager navigator, MissionTimeframeFormatter helper) {
        MissionsViewModel instance = new MissionsViewModel(context, missionManager, secondaryManager, tracking, user, session, settings, bonusManager, mission, navigator, helper);
        return instance;
    }

    /**
     * Each call resolves all eleven providers left to right, as Java evaluates arguments, and
     * always returns a new MissionsViewModel. Whether two such view models share dependency
     * objects depends on how each provider is bound, not on this class. For example, two calls
     * yield two distinct view models, each given what contextProvider.get() returned at that
     * moment.
     */
    public MissionsViewModel buildViewModel() {
        MissionsViewModel instance = provideViewModel(contextProvider.get(), missionManagerProvider.get(), secondaryManagerProvider.get(), trackingProvider.get(), userProvider.get(), sessionProvider.get(), settingsProvider.get(), bonusManagerProvider.get(), missionProvider.get(), navigatorProvider.get(), helperProvider.get());
        return instance;
    }
}
