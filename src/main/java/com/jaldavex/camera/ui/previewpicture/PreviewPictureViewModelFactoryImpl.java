package com.jaldavex.camera.ui.previewpicture;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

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
    public PreviewPictureViewModel create(SavedStateHandle savedStateHandle) {
        return this.factory.createViewModel(savedStateHandle);
    }

    /**
     * The wrapper is built once here, before it is passed to InstanceFactory.of, so all its calls share one
     * creator.
     */
    public static Provider<PreviewPictureViewModel.ViewModelFactory> create(PreviewPictureViewModelCreator factory) {
        return InstanceFactory.of(new PreviewPictureViewModelFactoryImpl(factory));
    }
}
