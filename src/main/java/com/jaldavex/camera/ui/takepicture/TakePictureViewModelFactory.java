/*
 * Creates take-picture view models for a given saved-state handle, pulling a context and a tracker
 * set from providers on each create call.
 */
package com.jaldavex.camera.ui.takepicture;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.tracking.TrackerSet;

import app.injection.factory.ViewModelAssistedFactory;

import javax.inject.Provider;

public final class TakePictureViewModelFactory implements ViewModelAssistedFactory<TakePictureViewModel> {

    private final Provider<Context> contextProvider;

    private final Provider<TrackerSet> serviceProvider;

    public TakePictureViewModelFactory(Provider<Context> contextProvider, Provider<TrackerSet> serviceProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public TakePictureViewModel create(SavedStateHandle handle) {
        // The providers are read on each call, so two view models share a context or tracker set
        // only when the providers return the same instance.
        return new TakePictureViewModel(
                this.contextProvider.get(),
                handle,
                this.serviceProvider.get()
        );
    }

}
