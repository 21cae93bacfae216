/*
 * Implements DigestPresenter.Factory by forwarding each create() call to a
 * DigestPresenterProvider, with the three callbacks and the flag unchanged. That provider adds the
 * injected dependencies, so callers pass only the runtime arguments. The static create() returns
 * this adapter wrapped in an InstanceFactory provider.
 */
package com.jaldavex.login.digest;

import app.di.internal.InstanceFactory;

import kotlin.jvm.functions.Function0;

import com.jaldavex.limits.model.Limits;

import javax.inject.Provider;

import kotlin.Unit;

public final class DigestPresenterFactoryImpl implements DigestPresenter.Factory {
    private final DigestPresenterProvider digestFlowCreator;

    DigestPresenterFactoryImpl(DigestPresenterProvider digestPresenterProvider) {
        this.digestFlowCreator = digestPresenterProvider;
    }

    public static Provider<DigestPresenter.Factory> create(DigestPresenterProvider digestPresenterProvider) {
        return InstanceFactory.of(new DigestPresenterFactoryImpl(digestPresenterProvider));
    }

    @Override
    public DigestPresenter create(Function0<Limits> function0, Function0<Unit> function02, Function0<String> function03, boolean z) {
        return this.digestFlowCreator.createFlow(function0, function02, function03, z);
    }
}
