/*
 * Produces WelcomeOfferRepository instances from three providers: Retrofit, the build config and
 * the back-office constants. get resolves them in that order and passes them to newInstance, which
 * calls the repository constructor, so every get builds a new repository. create matches calling
 * the constructor directly.
 */
package com.jaldavex.register;

import app.di.internal.Factory;

import config.BackOfficeConstants;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rox.config.RoxBuildConfig;

public final class RegisterRepositoryFactory implements Factory<WelcomeOfferRepository> {
    private final Provider<Retrofit> retrofit;
    private final Provider<RoxBuildConfig> roxBuildConfig;
    private final Provider<BackOfficeConstants> backOfficeConstants;

    public RegisterRepositoryFactory(Provider<Retrofit> provider, Provider<RoxBuildConfig> provider2, Provider<BackOfficeConstants> provider3) {
        this.retrofit = provider;
        this.roxBuildConfig = provider2;
        this.backOfficeConstants = provider3;
    }

    public static RegisterRepositoryFactory create(Provider<Retrofit> provider, Provider<RoxBuildConfig> provider2, Provider<BackOfficeConstants> provider3) {
        return new RegisterRepositoryFactory(provider, provider2, provider3);
    }

    /**
     * Static entry point for callers that already hold the three dependencies; the argument order
     * must follow the WelcomeOfferRepository constructor.
     */
    public static WelcomeOfferRepository newInstance(Retrofit retrofit2, RoxBuildConfig roxBuildConfig2, BackOfficeConstants backOfficeConstants2) {
        return new WelcomeOfferRepository(retrofit2, roxBuildConfig2, backOfficeConstants2);
    }

    @Override
    public WelcomeOfferRepository get() {
        return newInstance(retrofit.get(), roxBuildConfig.get(), backOfficeConstants.get());
    }
}
