/*
 * Creates DigestPresenter instances from a mix of injected and caller-supplied arguments. On each
 * createFlow() call, the ForgotPasswordTracker and DigestManager come from their providers. The
 * three Function0 callbacks and the boolean pass through untouched. newFlow() takes all six values
 * directly and fixes the order they reach the constructor.
 */
package com.jaldavex.login.digest;

import app.forgotpassword.tracking.ForgotPasswordTracker;

import kotlin.jvm.functions.Function0;

import com.jaldavex.limits.model.Limits;

import javax.inject.Provider;

import kotlin.Unit;

public final class DigestPresenterProvider {
    private final Provider<DigestManager> digestHelperProvider;
    private final Provider<ForgotPasswordTracker> limitsRepositoryProvider;

    /**
     * The tracker provider comes first and the DigestManager provider second, the same order that
     * create() and newFlow() use.
     */
    public DigestPresenterProvider(Provider<ForgotPasswordTracker> provider, Provider<DigestManager> provider2) {
        this.limitsRepositoryProvider = provider;
        this.digestHelperProvider = provider2;
    }

    public static DigestPresenterProvider create(Provider<ForgotPasswordTracker> provider, Provider<DigestManager> provider2) {
        return new DigestPresenterProvider(provider, provider2);
    }

    public static DigestPresenter newFlow(ForgotPasswordTracker forgotPasswordTracker, DigestManager digestManager, Function0<Limits> function0, Function0<Unit> function02, Function0<String> function03, boolean z) {
        return new DigestPresenter(forgotPasswordTracker, digestManager, function0, function02, function03, z);
    }

    public DigestPresenter createFlow(Function0<Limits> function0, Function0<Unit> function02, Function0<String> function03, boolean z) {
        return newFlow(this.limitsRepositoryProvider.get(), this.digestHelperProvider.get(), function0, function02, function03, z);
    }
}
