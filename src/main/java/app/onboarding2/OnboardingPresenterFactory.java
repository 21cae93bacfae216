/*
 * Dependency-injection factory that builds a SessionWatcher from a user session manager, a login
 * state machine config and an onboarding state machine. Each call to get pulls a value from every
 * provider and passes them to newInstance, so each call makes a new SessionWatcher. The static
 * create and newInstance methods let callers build the factory, or a watcher directly, without an
 * instance.
 */
package app.onboarding2;

import com.jaldavex.user.UserSessionManager;

import app.di.internal.Factory;

import javax.inject.Provider;

import reg.jaldavex.sport.application.onboarding.OnboardingStateMachine;
import reg.jaldavex.sport.core.states.LoginStateMachineConfig;

public final class OnboardingPresenterFactory implements Factory<SessionWatcher> {
    private final Provider<LoginStateMachineConfig> statesProvider;
    private final Provider<OnboardingStateMachine> onboardingProvider;
    private final Provider<UserSessionManager> userProvider;

    public OnboardingPresenterFactory(Provider<UserSessionManager> userProvider, Provider<LoginStateMachineConfig> statesProvider, Provider<OnboardingStateMachine> onboardingProvider) {
        this.userProvider = userProvider;
        this.statesProvider = statesProvider;
        this.onboardingProvider = onboardingProvider;
    }

    @Override
    public SessionWatcher get() {
        // Arguments follow the SessionWatcher constructor order of user, states, onboarding, which
        // differs from the order the fields are declared in.
        return newInstance(this.userProvider.get(), this.statesProvider.get(), this.onboardingProvider.get());
    }

    public static OnboardingPresenterFactory create(Provider<UserSessionManager> userProvider, Provider<LoginStateMachineConfig> statesProvider, Provider<OnboardingStateMachine> onboardingProvider) {
        return new OnboardingPresenterFactory(userProvider, statesProvider, onboardingProvider);
    }

    /**
     * Builds a watcher from ready instances without going through any provider.
     */
    public static SessionWatcher newInstance(UserSessionManager user, LoginStateMachineConfig states, OnboardingStateMachine onboarding) {
        return new SessionWatcher(user, states, onboarding);
    }
}
