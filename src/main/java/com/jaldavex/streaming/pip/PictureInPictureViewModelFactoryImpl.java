/*
 * Adapts PictureInPictureViewModel_Factory to the PictureInPictureViewModelFactory interface, so a
 * caller that holds only a SavedStateHandle gets a view model whose four other dependencies come
 * from the wrapped factory's providers.
 */
package com.jaldavex.streaming.pip;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * The one-argument create(SavedStateHandle) passes the owner straight through, so the handle
 * reaches the view model unchanged.
 */
public final class PictureInPictureViewModelFactoryImpl implements PictureInPictureViewModel.PictureInPictureViewModelFactory {

    /**
     * Holds the providers for the context, manager, controller and relay, and reads them again on
     * every create.
     */
    private final PictureInPictureViewModel_Factory factory;

    PictureInPictureViewModelFactoryImpl(PictureInPictureViewModel_Factory factory) {
        this.factory = factory;
    }

    /**
     * Wraps a single new adapter around the given factory in an InstanceFactory provider.
     */
    public static Provider<PictureInPictureViewModel.PictureInPictureViewModelFactory> create(PictureInPictureViewModel_Factory factory) {
        return InstanceFactory.of(new PictureInPictureViewModelFactoryImpl(factory));
    }

    @Override
    public PictureInPictureViewModel create(SavedStateHandle owner) {
        return factory.createViewModel(owner);
    }
}
