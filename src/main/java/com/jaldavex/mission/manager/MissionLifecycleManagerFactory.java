/*
 * Creates MissionManager instances for dependency injection from ten providers: the app lifecycle
 * observer, the mission repository, SystemWrapper, three mission trackers, the user session
 * manager, the regulation feature gate, an Integer stream and a PlaceBetStatus stream. The
 * constructor and create only store the providers, and nothing is resolved until get. Every path
 * keeps the same argument order, so adding or moving a dependency means changing the constructor,
 * create, newInstance and get together.
 */
package com.jaldavex.mission.manager;

import placebet.PlaceBetStatus;

import app.di.internal.Factory;

import app.injection.RegulationFeatureGate;

import app.ui2.SystemWrapper;

import com.jaldavex.mission.MissionRepository;

import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;

import com.jaldavex.user.UserSessionManager;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MissionLifecycleManagerFactory implements Factory<MissionManager> {
    private final Provider<AppLifecycleObserver> lifecycleObserverProvider;
    private final Provider<ClaimableMissionsTracker> statusHolderProvider;
    /**
     * Supplies the Observable<Integer> passed as the ninth MissionManager constructor argument.
     */
    private final Provider<Observable<Integer>> countProvider;
    private final Provider<RegulationFeatureGate> analyticsProvider;
    /**
     * Supplies the stream of PlaceBetStatus values passed as the last constructor argument.
     */
    private final Provider<Observable<PlaceBetStatus>> eventsProvider;
    private final Provider<MissionRepository> repositoryProvider;
    private final Provider<SystemWrapper> configProvider;
    private final Provider<NewMissionTracker> progressStoreProvider;
    private final Provider<MissionProgressTracker> trackerProvider;
    private final Provider<UserSessionManager> userProvider;

    /**
     * Parameters map to fields by position: provider4 is the NewMissionTracker kept in
     * progressStoreProvider, provider5 is the MissionProgressTracker in trackerProvider, provider6
     * is the ClaimableMissionsTracker in statusHolderProvider, and provider8 is the
     * RegulationFeatureGate in analyticsProvider.
     */
    public MissionLifecycleManagerFactory(Provider<AppLifecycleObserver> provider, Provider<MissionRepository> provider2, Provider<SystemWrapper> provider3, Provider<NewMissionTracker> provider4, Provider<MissionProgressTracker> provider5, Provider<ClaimableMissionsTracker> provider6, Provider<UserSessionManager> provider7, Provider<RegulationFeatureGate> provider8, Provider<Observable<Integer>> provider9, Provider<Observable<PlaceBetStatus>> provider10) {
        this.lifecycleObserverProvider = provider;
        this.repositoryProvider = provider2;
        this.configProvider = provider3;
        this.progressStoreProvider = provider4;
        this.trackerProvider = provider5;
        this.statusHolderProvider = provider6;
        this.userProvider = provider7;
        this.analyticsProvider = provider8;
        this.countProvider = provider9;
        this.eventsProvider = provider10;
    }

    public static MissionLifecycleManagerFactory create(Provider<AppLifecycleObserver> provider, Provider<MissionRepository> provider2, Provider<SystemWrapper> provider3, Provider<NewMissionTracker> provider4, Provider<MissionProgressTracker> provider5, Provider<ClaimableMissionsTracker> provider6, Provider<UserSessionManager> provider7, Provider<RegulationFeatureGate> provider8, Provider<Observable<Integer>> provider9, Provider<Observable<PlaceBetStatus>> provider10) {
        return new MissionLifecycleManagerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    public static MissionManager newInstance(AppLifecycleObserver appLifecycleObserver, MissionRepository missionRepository, SystemWrapper systemWrapper, NewMissionTracker newMissionTracker, MissionProgressTracker missionProgressTracker, ClaimableMissionsTracker claimableMissionsTracker, UserSessionManager userSessionManager, RegulationFeatureGate regulationFeatureGate, Observable<Integer> observable, Observable<PlaceBetStatus> observable2) {
        return new MissionManager(appLifecycleObserver, missionRepository, systemWrapper, newMissionTracker, missionProgressTracker, claimableMissionsTracker, userSessionManager, regulationFeatureGate, observable, observable2);
    }

    @Override // javax.inject.Provider
    public MissionManager get() {
        // Each call pulls one value from every provider in constructor parameter order and builds
        // a new MissionManager; no result is cached in this factory.
        return newInstance(this.lifecycleObserverProvider.get(), this.repositoryProvider.get(), this.configProvider.get(), this.progressStoreProvider.get(), this.trackerProvider.get(), this.statusHolderProvider.get(), this.userProvider.get(), this.analyticsProvider.get(), this.countProvider.get(), this.eventsProvider.get());
    }
}
