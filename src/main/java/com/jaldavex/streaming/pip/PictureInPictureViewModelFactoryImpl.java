package com.jaldavex.streaming.pip;

import androidx.lifecycle.z_2;

import app.di.internal.e_2;
import o30.a_2;

/**
 * The one-argument create(z_2) passes the owner straight through, so the handle reaches the view
 * model unchanged.
 */
public final class PictureInPictureViewModelFactoryImpl implements PictureInPictureViewModel.PictureInPictureViewModelFactory {

    private final PictureInPictureViewModel_Factory factory;

    PictureInPictureViewModelFactoryImpl(PictureInPictureViewModel_Factory factory) {
        this.factory = factory;
    }

    /**
     * Builds a new Impl for each call, all backed by the same factory.
     */
    public static a_2<PictureInPictureViewModel.PictureInPictureViewModelFactory> create(PictureInPictureViewModel_Factory factory) {
        return e_2.a(new PictureInPictureViewModelFactoryImpl(factory));
    }

    @Override
    public PictureInPictureViewModel create(z_2 owner) {
        return factory.createViewModel(owner);
    }
}
