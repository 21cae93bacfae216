/*
 * Builds PictureInPictureViewModel instances from four stored providers plus a SavedStateHandle
 * supplied on each call. The providers are read only inside createViewModel, so each view model
 * sees what they return at that moment. The handle comes from the caller rather than from a
 * provider.
 */
package com.jaldavex.streaming.pip;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.jaldavex.streaming.ui.StreamingController;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class PictureInPictureViewModel_Factory {
    private final Provider<Context> contextProvider;
    /**
     * Supplies the PictureInPictureManager passed as the second constructor argument.
     */
    private final Provider<PictureInPictureManager> helperProvider;
    /**
     * Supplies the StreamingController passed third.
     */
    private final Provider<StreamingController> sourceProvider;
    /**
     * Supplies the Observable of Boolean values passed fourth.
     */
    private final Provider<Observable<Boolean>> relayProvider;

    public PictureInPictureViewModel_Factory(Provider<Context> contextProvider,
                                             Provider<PictureInPictureManager> helperProvider,
                                             Provider<StreamingController> sourceProvider,
                                             Provider<Observable<Boolean>> relayProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
        this.sourceProvider = sourceProvider;
        this.relayProvider = relayProvider;
    }

    public static PictureInPictureViewModel_Factory create(Provider<Context> contextProvider,
                                                           Provider<PictureInPictureManager> helperProvider,
                                                           Provider<StreamingController> sourceProvider,
                                                           Provider<Observable<Boolean>> relayProvider) {
        return new PictureInPictureViewModel_Factory(contextProvider, helperProvider, sourceProvider, relayProvider);
    }

    public static PictureInPictureViewModel newInstance(Context context,
                                                        PictureInPictureManager helper,
                                                        StreamingController source,
                                                        Observable<Boolean> relay,
                                                        SavedStateHandle handle) {
        // The argument order must follow the view model constructor: context, manager, controller,
        // relay, and the handle last.
        return new PictureInPictureViewModel(context, helper, source, relay, handle);
    }

    public PictureInPictureViewModel createViewModel(SavedStateHandle handle) {
        // All four providers are read left to right on each call, and the handle is forwarded
        // exactly as given.
        return newInstance(contextProvider.get(), helperProvider.get(), sourceProvider.get(), relayProvider.get(), handle);
    }
}
