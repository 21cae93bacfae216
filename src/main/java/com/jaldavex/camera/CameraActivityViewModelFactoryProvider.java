/*
 * Supplies CameraActivityViewModelFactory instances to the dependency graph. Both get() and the
 * static newInstance() wrap the same Context provider in a new factory. Nothing is cached, so each
 * call returns a distinct factory that resolves its Context only later, when provide() runs.
 */
package com.jaldavex.camera;

import android.content.Context;

import javax.inject.Provider;

public final class CameraActivityViewModelFactoryProvider implements app.di.internal.Factory<CameraActivityViewModelFactory> {

    private final Provider<Context> contextProvider;

    public CameraActivityViewModelFactoryProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static CameraActivityViewModelFactoryProvider create(Provider<Context> provider) {
        return new CameraActivityViewModelFactoryProvider(provider);
    }

    public static CameraActivityViewModelFactory newInstance(Provider<Context> contextProvider) {
        return new CameraActivityViewModelFactory(contextProvider);
    }

    @Override
    public CameraActivityViewModelFactory get() {
        return newInstance(this.contextProvider);
    }
}
