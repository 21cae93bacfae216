package com.jaldavex.register;

import app.di.internal.d_2;

import config.BackOfficeConstants;

import o30.a_2;

import retrofit2.u_2;

import rox.config.RoxBuildConfig;

/**
 * Supplies WelcomeOfferRepository, even though the class name says register repository.
 */
public final class RegisterRepositoryFactory implements d_2<WelcomeOfferRepository> {
    private final a_2<u_2> retrofit;
    private final a_2<RoxBuildConfig> roxBuildConfig;
    private final a_2<BackOfficeConstants> backOfficeConstants;

    public RegisterRepositoryFactory(a_2<u_2> provider, a_2<RoxBuildConfig> provider2, a_2<BackOfficeConstants> provider3) {
        this.retrofit = provider;
        this.roxBuildConfig = provider2;
        this.backOfficeConstants = provider3;
    }

    public static RegisterRepositoryFactory create(a_2<u_2> provider, a_2<RoxBuildConfig> provider2, a_2<BackOfficeConstants> provider3) {
        return new RegisterRepositoryFactory(provider, provider2, provider3);
    }

    /**
     * Arguments are passed positionally to the WelcomeOfferRepository constructor. The order must
     * match it.
     */
    public static WelcomeOfferRepository newInstance(u_2 retrofit2, RoxBuildConfig roxBuildConfig2, BackOfficeConstants backOfficeConstants2) {
        return new WelcomeOfferRepository(retrofit2, roxBuildConfig2, backOfficeConstants2);
    }

    @Override
    public WelcomeOfferRepository get() {
        return newInstance(retrofit.get(), roxBuildConfig.get(), backOfficeConstants.get());
    }
}
