/*
 * Supplies a String taken from the version name for the current build constants. get() resolves
 * the build constants provider on every call and passes the result, together with the stored
 * version provider, to provideString.
 */
package com.jaldavex.documents.ui.flow.steps.identityconfirmation;

import config.AppBuildConstants;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import javax.inject.Provider;

public final class IdentityConfirmationStringFactory implements Factory<String> {
    private final Provider<AppBuildConstants> configProvider;
    private final AppVersionProvider stringExtractor;

    public IdentityConfirmationStringFactory(AppVersionProvider versionProvider, Provider<AppBuildConstants> buildConstantsProvider) {
        this.stringExtractor = versionProvider;
        this.configProvider = buildConstantsProvider;
    }

    public static IdentityConfirmationStringFactory create(AppVersionProvider versionProvider, Provider<AppBuildConstants> buildConstantsProvider) {
        return new IdentityConfirmationStringFactory(versionProvider, buildConstantsProvider);
    }

    /**
     * The result goes through Preconditions.checkNotNullProvided before it is cast to String and
     * returned.
     */
    public static String provideString(AppVersionProvider versionProvider, AppBuildConstants buildConstants) {
        return (String) Preconditions.checkNotNullProvided(versionProvider.getVersionName(buildConstants));
    }

    @Override
    public String get() {
        // The constants are fetched afresh on each call, so the value follows whatever the
        // provider returns at that moment.
        return provideString(this.stringExtractor, (AppBuildConstants) this.configProvider.get());
    }
}
