package com.jaldavex.camera.ui.takepicture;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.tracking.TrackerSet;

import g30.b_2;

import o30.a_2;

/**
 * Builds a TakePictureViewModel from the handle the caller passes. The context and tracker are
 * read from their sources on each call.
 */
public final class TakePictureViewModelFactory implements b_2<TakePictureViewModel> {

    private final a_2<Context> contextProvider;

    private final a_2<TrackerSet> serviceProvider;

    public TakePictureViewModelFactory(a_2<Context> contextProvider, a_2<TrackerSet> serviceProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public TakePictureViewModel b(SavedStateHandle handle) {
        return new TakePictureViewModel(
                this.contextProvider.get(),
                handle,
                this.serviceProvider.get()
        );
    }

}
