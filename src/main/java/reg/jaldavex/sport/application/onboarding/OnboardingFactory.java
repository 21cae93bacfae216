/*
 * Assembles an OnboardingStateMachine from nine parts: the app-foreground, logged-in and
 * logged-out machines, the winnings and withdrawal machines with their two validation machines,
 * and the onboarding and mission event locks. Only providers are stored. Each get() resolves all
 * nine and hands them to newInstance, which forwards them in one fixed order to a new machine.
 */
package reg.jaldavex.sport.application.onboarding;

import app.di.internal.Factory;
import app.onboarding.AppForegroundStateMachine;
import app.onboarding.DefaultLoggedOutStateMachine;
import app.onboarding.LoggedInStateMachine;
import app.onboarding.MissionEventLockState;
import app.onboarding.OnboardingEventLockState;
import app.onboarding.WinningsStateMachine;
import app.onboarding.WinningsValidationMachine;
import app.onboarding.WithdrawalStateMachine;
import app.onboarding.WithdrawalValidationMachine;
import javax.inject.Provider;

public final class OnboardingFactory implements Factory<OnboardingStateMachine> {
    /**
     * Match each field by its type, not its name. For example, bettingSlipStore supplies the
     * AppForegroundStateMachine, which is passed first.
     */
    private final Provider<AppForegroundStateMachine> bettingSlipStore;
    private final Provider<DefaultLoggedOutStateMachine> analyticsStore;
    private final Provider<WithdrawalStateMachine> betStore;
    private final Provider<WinningsStateMachine> walletStore;
    private final Provider<WinningsValidationMachine> oddsStore;
    private final Provider<OnboardingEventLockState> configStore;
    private final Provider<MissionEventLockState> eventStore;
    private final Provider<LoggedInStateMachine> userStore;
    private final Provider<WithdrawalValidationMachine> sessionStore;

    /**
     * This parameter order, shared by create, is the order get() passes values on: foreground,
     * logged-in, winnings, winnings validation, withdrawal, withdrawal validation, onboarding
     * lock, mission lock, logged-out.
     */
    public OnboardingFactory(Provider<AppForegroundStateMachine> bettingSlipStore, Provider<LoggedInStateMachine> userStore, Provider<WinningsStateMachine> walletStore, Provider<WinningsValidationMachine> oddsStore, Provider<WithdrawalStateMachine> betStore, Provider<WithdrawalValidationMachine> sessionStore, Provider<OnboardingEventLockState> configStore, Provider<MissionEventLockState> eventStore, Provider<DefaultLoggedOutStateMachine> analyticsStore) {
        this.bettingSlipStore = bettingSlipStore;
        this.userStore = userStore;
        this.walletStore = walletStore;
        this.oddsStore = oddsStore;
        this.betStore = betStore;
        this.sessionStore = sessionStore;
        this.configStore = configStore;
        this.eventStore = eventStore;
        this.analyticsStore = analyticsStore;
    }

    /**
     * Static equivalent of the constructor with the same parameter order. It keeps nothing between
     * calls, so each call makes a separate factory.
     */
    public static OnboardingFactory create(Provider<AppForegroundStateMachine> bettingSlipStore, Provider<LoggedInStateMachine> userStore, Provider<WinningsStateMachine> walletStore, Provider<WinningsValidationMachine> oddsStore, Provider<WithdrawalStateMachine> betStore, Provider<WithdrawalValidationMachine> sessionStore, Provider<OnboardingEventLockState> configStore, Provider<MissionEventLockState> eventStore, Provider<DefaultLoggedOutStateMachine> analyticsStore) {
        return new OnboardingFactory(bettingSlipStore, userStore, walletStore, oddsStore, betStore, sessionStore, configStore, eventStore, analyticsStore);
    }

    /**
     * Works from already-resolved instances, so no providers are needed. It only forwards its
     * arguments, in order, to the OnboardingStateMachine constructor.
     */
    public static OnboardingStateMachine newInstance(AppForegroundStateMachine appForegroundStateMachine, LoggedInStateMachine loggedInStateMachine, WinningsStateMachine winningsStateMachine, WinningsValidationMachine winningsValidationMachine, WithdrawalStateMachine withdrawalStateMachine, WithdrawalValidationMachine withdrawalValidationMachine, OnboardingEventLockState onboardingEventLockState, MissionEventLockState missionEventLockState, DefaultLoggedOutStateMachine defaultLoggedOutStateMachine) {
        return new OnboardingStateMachine(appForegroundStateMachine, loggedInStateMachine, winningsStateMachine, winningsValidationMachine, withdrawalStateMachine, withdrawalValidationMachine, onboardingEventLockState, missionEventLockState, defaultLoggedOutStateMachine);
    }

    @Override // javax.inject.Provider
    public OnboardingStateMachine get() {
        // Java evaluates arguments left to right, so the nine providers are asked in this order,
        // bettingSlipStore first and analyticsStore last. If one throws, the later ones are never
        // asked. Each successful call yields a new machine.
        return newInstance(this.bettingSlipStore.get(), this.userStore.get(), this.walletStore.get(), this.oddsStore.get(), this.betStore.get(), this.sessionStore.get(), this.configStore.get(), this.eventStore.get(), this.analyticsStore.get());
    }
}
