/*
 * Builds StreamingPresenter instances from three stored providers plus a TextureView given on each
 * call. The providers are read only in createPlayer, so each presenter receives what they return
 * at that moment.
 */
package com.jaldavex.streaming.ui;

import android.view.TextureView;

import app.flag.SdkVersion;

import com.jaldavex.streaming.pip.PictureInPictureManager;

import javax.inject.Provider;

public final class StreamingPlayer_Factory {

    private final Provider<StreamingController> sourceProvider;
    private final Provider<PictureInPictureManager> helperProvider;
    /**
     * Supplies the SdkVersion passed as the third constructor argument.
     */
    private final Provider<SdkVersion> controlsProvider;

    public StreamingPlayer_Factory(Provider<StreamingController> sourceProvider, Provider<PictureInPictureManager> helperProvider, Provider<SdkVersion> controlsProvider) {
        this.sourceProvider = sourceProvider;
        this.helperProvider = helperProvider;
        this.controlsProvider = controlsProvider;
    }

    public static StreamingPlayer_Factory create(Provider<StreamingController> sourceProvider, Provider<PictureInPictureManager> helperProvider, Provider<SdkVersion> controlsProvider) {
        return new StreamingPlayer_Factory(sourceProvider, helperProvider, controlsProvider);
    }

    public static StreamingPresenter newInstance(StreamingController source, PictureInPictureManager helper, SdkVersion controls, TextureView textureView) {
        // The argument order follows the presenter constructor: controller, manager, SdkVersion,
        // then the view.
        return new StreamingPresenter(source, helper, controls, textureView);
    }

    public StreamingPresenter createPlayer(TextureView textureView) {
        // The providers are read left to right on every call, and the TextureView is forwarded
        // unchanged.
        return newInstance(sourceProvider.get(), helperProvider.get(), controlsProvider.get(), textureView);
    }
}
