/*
 * Builds preview-picture view models by pairing a caller-supplied saved-state handle with a
 * context and tracker set taken from providers. The static newInstance runs the constructor, and
 * createViewModel resolves both providers and then delegates to it.
 */
package com.jaldavex.camera.ui.previewpicture;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.tracking.TrackerSet;

import javax.inject.Provider;

public final class PreviewPictureViewModelCreator {

    private final Provider<Context> contextProvider;

    private final Provider<TrackerSet> serviceProvider;

    public PreviewPictureViewModelCreator(Provider<Context> contextProvider, Provider<TrackerSet> serviceProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    public static PreviewPictureViewModelCreator create(Provider<Context> contextProvider, Provider<TrackerSet> serviceProvider) {
        return new PreviewPictureViewModelCreator(contextProvider, serviceProvider);
    }

    public static PreviewPictureViewModel newInstance(Context context, SavedStateHandle savedStateHandle, TrackerSet trackerSet) {
        return new PreviewPictureViewModel(context, savedStateHandle, trackerSet);
    }

    public PreviewPictureViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // Both providers are read on every call. A view model therefore gets a fresh or a shared
        // context and tracker set depending only on the providers that were passed in.
        return newInstance(this.contextProvider.get(), savedStateHandle, this.serviceProvider.get());
    }
}
