/*
 * Dependency-injection factory that builds a RegisterUseCase from nine collaborators: the register
 * API client, IBAN repository, session manager, build constants, step storage, credential storage,
 * logger, registration analytics and token registrar. The constructor only stores providers, and
 * nothing is resolved until get() runs. At that point every provider is asked once, and the
 * results go in a fixed order to newInstance, which calls the RegisterUseCase constructor. The
 * static create() and newInstance() give the same two paths without an existing factory.
 */
package com.jaldavex.register;

import analytics2.RegistrationAnalytics;
import com.jaldavex.user.UserCredentialsStorage;
import com.jaldavex.user.UserSessionManager;
import config.AppBuildConstants;
import app.address.FirebaseTokenRegistrar;
import analytics.di.IbanRepository;
import app.logging2.Logger;
import javax.inject.Provider;

public final class RegisterPresenterFactory implements app.di.internal.Factory<RegisterUseCase> {
    /**
     * Each field holds a provider rather than a value, so building this factory does not force any
     * collaborator to be created early.
     */
    private final Provider<RegisterApiClient> registerApiProvider;

    private final Provider<IbanRepository> ibanRepositoryProvider;

    private final Provider<UserSessionManager> userSessionManagerProvider;

    private final Provider<AppBuildConstants> buildConstantsProvider;

    private final Provider<RegisterStepsStorage> stepsStorageProvider;

    private final Provider<UserCredentialsStorage> credentialsStorageProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<RegistrationAnalytics> registrationAnalyticsProvider;

    private final Provider<FirebaseTokenRegistrar> tokenRegistrarProvider;

    /**
     * No null checks are made here, so a null provider fails only later, with
     * NullPointerException, when get() calls it.
     */
    public RegisterPresenterFactory(Provider<RegisterApiClient> registerApi,
                                    Provider<IbanRepository> ibanRepository, Provider<UserSessionManager> userSessionManager,
                                    Provider<AppBuildConstants> buildConstants,
                                    Provider<RegisterStepsStorage> stepsStorage,
                                    Provider<UserCredentialsStorage> credentialsStorage,
                                    Provider<Logger> logger,
                                    Provider<RegistrationAnalytics> registrationAnalytics,
                                    Provider<FirebaseTokenRegistrar> tokenRegistrar) {
        this.registerApiProvider = registerApi;
        this.ibanRepositoryProvider = ibanRepository;
        this.userSessionManagerProvider = userSessionManager;
        this.buildConstantsProvider = buildConstants;
        this.stepsStorageProvider = stepsStorage;
        this.credentialsStorageProvider = credentialsStorage;
        this.loggerProvider = logger;
        this.registrationAnalyticsProvider = registrationAnalytics;
        this.tokenRegistrarProvider = tokenRegistrar;
    }

    @Override
    public RegisterUseCase get() {
        // Resolves the nine providers in field order on each call and builds a new RegisterUseCase
        // every time. Whether the collaborators are shared between use cases depends on how each
        // provider is scoped.
        return newInstance(this.registerApiProvider.get(), this.ibanRepositoryProvider.get(),
                this.userSessionManagerProvider.get(), this.buildConstantsProvider.get(),
                this.stepsStorageProvider.get(), this.credentialsStorageProvider.get(),
                this.loggerProvider.get(), this.registrationAnalyticsProvider.get(),
                this.tokenRegistrarProvider.get());
    }

    public static RegisterPresenterFactory create(
            Provider<RegisterApiClient> registerApi, Provider<IbanRepository> ibanRepository,
            Provider<UserSessionManager> userSessionManager, Provider<AppBuildConstants> buildConstants,
            Provider<RegisterStepsStorage> stepsStorage, Provider<UserCredentialsStorage> credentialsStorage,
            Provider<Logger> logger, Provider<RegistrationAnalytics> registrationAnalytics,
            Provider<FirebaseTokenRegistrar> tokenRegistrar) {
        return new RegisterPresenterFactory(registerApi, ibanRepository, userSessionManager, buildConstants,
                stepsStorage, credentialsStorage, logger, registrationAnalytics, tokenRegistrar);
    }

    /**
     * Argument order must match the RegisterUseCase constructor exactly. Because all nine
     * parameter types differ, a misordered call fails to compile instead of wiring the wrong
     * object.
     */
    public static RegisterUseCase newInstance(RegisterApiClient registerApi, IbanRepository ibanRepository,
                                              UserSessionManager userSessionManager,
                                              AppBuildConstants buildConstants,
                                              RegisterStepsStorage stepsStorage,
                                              UserCredentialsStorage credentialsStorage, Logger logger,
                                              RegistrationAnalytics registrationAnalytics,
                                              FirebaseTokenRegistrar tokenRegistrar) {
        return new RegisterUseCase(registerApi, ibanRepository, userSessionManager, buildConstants,
                stepsStorage, credentialsStorage, logger, registrationAnalytics, tokenRegistrar);
    }
}
