package com.jaldavex.streaming.pip;

import android.content.Context;

import androidx.lifecycle.z_2;

import com.jaldavex.streaming.ui.StreamingController;

import io.reactivex.m_2;

import o30.a_2;

public final class PictureInPictureViewModel_Factory {
    private final a_2<Context> contextProvider;
    private final a_2<PictureInPictureManager> helperProvider;
    private final a_2<StreamingController> sourceProvider;
    private final a_2<m_2<Boolean>> relayProvider;

    public PictureInPictureViewModel_Factory(a_2<Context> contextProvider,
                                             a_2<PictureInPictureManager> helperProvider,
                                             a_2<StreamingController> sourceProvider,
                                             a_2<m_2<Boolean>> relayProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
        this.sourceProvider = sourceProvider;
        this.relayProvider = relayProvider;
    }

    public static PictureInPictureViewModel_Factory create(a_2<Context> contextProvider,
                                                           a_2<PictureInPictureManager> helperProvider,
                                                           a_2<StreamingController> sourceProvider,
                                                           a_2<m_2<Boolean>> relayProvider) {
        return new PictureInPictureViewModel_Factory(contextProvider, helperProvider, sourceProvider, relayProvider);
    }

    /**
     * The handle comes last and is taken per call rather than from a provider, because it belongs
     * to the owner that asks for the view model.
     */
    public static PictureInPictureViewModel newInstance(Context context,
                                                        PictureInPictureManager helper,
                                                        StreamingController source,
                                                        m_2<Boolean> relay,
                                                        z_2 handle) {
        return new PictureInPictureViewModel(context, helper, source, relay, handle);
    }

    /**
     * All four providers are read again on every call. Only the handle varies with the caller.
     */
    public PictureInPictureViewModel createViewModel(z_2 handle) {
        return newInstance(contextProvider.get(), helperProvider.get(), sourceProvider.get(), relayProvider.get(), handle);
    }
}
