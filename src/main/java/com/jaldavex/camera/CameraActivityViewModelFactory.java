package com.jaldavex.camera;

import android.content.Context;

import f30.b_2;

import o30.a_2;

/**
 * Each a() call fetches the Context and builds a new CameraActivityViewModel; no instance is kept.
 */
public final class CameraActivityViewModelFactory implements b_2<CameraActivityViewModel> {

    private final a_2<Context> contextProvider;

    public CameraActivityViewModelFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CameraActivityViewModel a() {
        Context context = this.contextProvider.get();
        return new CameraActivityViewModel(context);
    }
}
