package com.jaldavex.camera;

import android.content.Context;

import app.injection.factory.ViewModelSupplier;

import javax.inject.Provider;

/**
 * Each provide() call fetches the Context and builds a new CameraActivityViewModel; no instance is kept.
 */
public final class CameraActivityViewModelFactory implements ViewModelSupplier<CameraActivityViewModel> {

    private final Provider<Context> contextProvider;

    public CameraActivityViewModelFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CameraActivityViewModel provide() {
        Context context = this.contextProvider.get();
        return new CameraActivityViewModel(context);
    }
}
