/*
 * Supplies TakePictureViewModelFactory instances built from the two held providers, and get builds
 * a new one through the static newInstance on every call. The providers are handed on unresolved,
 * so nothing is fetched from them until a view model is actually created.
 */
package com.jaldavex.camera.ui.takepicture;

import android.content.Context;

import app.di.internal.Factory;

import app.tracking.TrackerSet;

import javax.inject.Provider;

public final class TakePictureViewModel_Factory implements Factory<TakePictureViewModelFactory> {

    private final Provider<Context> contextProvider;
    private final Provider<TrackerSet> serviceProvider;

    public TakePictureViewModel_Factory(Provider<Context> contextProvider, Provider<TrackerSet> serviceProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    public static TakePictureViewModel_Factory create(Provider<Context> contextProvider, Provider<TrackerSet> serviceProvider) {
        return new TakePictureViewModel_Factory(contextProvider, serviceProvider);
    }

    public static TakePictureViewModelFactory newInstance(Provider<Context> contextProvider, Provider<TrackerSet> serviceProvider) {
        return new TakePictureViewModelFactory(contextProvider, serviceProvider);
    }

    @Override
    public TakePictureViewModelFactory get() {
        // Passes the providers themselves rather than their values, so the context and tracker set
        // are read later, inside each create call.
        return newInstance(contextProvider, serviceProvider);
    }
}
