package com.jaldavex.camera.ui.previewpicture;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.e_2;

import o30.a_2;

/**
 * Adapts the creator to the ViewModelFactory interface the fragment receives. Every call is
 * forwarded unchanged.
 */
public final class PreviewPictureViewModelFactoryImpl implements PreviewPictureViewModel.ViewModelFactory {
    private final PreviewPictureViewModelCreator factory;

    PreviewPictureViewModelFactoryImpl(PreviewPictureViewModelCreator factory) {
        this.factory = factory;
    }

    @Override
    public PreviewPictureViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return this.factory.createViewModel(savedStateHandle);
    }

    /**
     * The wrapper is built once here, before it is passed to e_2.a, so all its calls share one
     * creator.
     */
    public static a_2<PreviewPictureViewModel.ViewModelFactory> create(PreviewPictureViewModelCreator factory) {
        return e_2.a(new PreviewPictureViewModelFactoryImpl(factory));
    }
}
