package com.jaldavex.camera;

import android.content.Context;

import o30.a_2;

/**
 * Each get() returns a new CameraActivityViewModelFactory over the same Context source; the
 * Context is fetched only when the factory's a() runs.
 */
public final class CameraActivityViewModelFactoryProvider implements h30.d_2<CameraActivityViewModelFactory> {

    private final a_2<Context> contextProvider;

    public CameraActivityViewModelFactoryProvider(a_2<Context> provider) {
        this.contextProvider = provider;
    }

    public static CameraActivityViewModelFactoryProvider create(a_2<Context> provider) {
        return new CameraActivityViewModelFactoryProvider(provider);
    }

    public static CameraActivityViewModelFactory newInstance(a_2<Context> contextProvider) {
        return new CameraActivityViewModelFactory(contextProvider);
    }

    @Override
    public CameraActivityViewModelFactory get() {
        return newInstance(this.contextProvider);
    }
}
