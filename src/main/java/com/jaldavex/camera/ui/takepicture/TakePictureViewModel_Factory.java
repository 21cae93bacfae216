package com.jaldavex.camera.ui.takepicture;

import android.content.Context;

import app.di.internal.d_2;

import app.tracking.TrackerSet;

import o30.a_2;

/**
 * Produces the TakePictureViewModelFactory itself. It hands over the sources rather than their
 * current values.
 */
public final class TakePictureViewModel_Factory implements d_2<TakePictureViewModelFactory> {

    private final a_2<Context> contextProvider;
    private final a_2<TrackerSet> serviceProvider;

    public TakePictureViewModel_Factory(a_2<Context> contextProvider, a_2<TrackerSet> serviceProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    public static TakePictureViewModel_Factory create(a_2<Context> contextProvider, a_2<TrackerSet> serviceProvider) {
        return new TakePictureViewModel_Factory(contextProvider, serviceProvider);
    }

    public static TakePictureViewModelFactory newInstance(a_2<Context> contextProvider, a_2<TrackerSet> serviceProvider) {
        return new TakePictureViewModelFactory(contextProvider, serviceProvider);
    }

    /**
     * Each get returns a new factory. Dependency values are read later, when that factory builds a
     * view model.
     */
    @Override
    public TakePictureViewModelFactory get() {
        return newInstance(contextProvider, serviceProvider);
    }
}
