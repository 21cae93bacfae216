/*
 * Adapts StreamingPlayer_Factory to the StreamingPresenterFactory interface. Each create call
 * passes the TextureView to the wrapped factory, which adds the controller, manager and SdkVersion
 * from its providers and returns a new presenter.
 */
package com.jaldavex.streaming.ui;

import android.view.TextureView;

import app.di.internal.InstanceFactory;
import javax.inject.Provider;

public final class StreamingPlayerFactoryImpl implements StreamingPresenter.StreamingPresenterFactory {

    private final StreamingPlayer_Factory factory;

    StreamingPlayerFactoryImpl(StreamingPlayer_Factory factory) {
        this.factory = factory;
    }

    public static Provider<StreamingPresenter.StreamingPresenterFactory> create(StreamingPlayer_Factory factory) {
        return InstanceFactory.of(new StreamingPlayerFactoryImpl(factory));
    }

    @Override
    public StreamingPresenter create(TextureView textureView) {
        return factory.createPlayer(textureView);
    }
}
