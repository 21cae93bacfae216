/*
 * Stores the given StreamingPresenterFactory in the streaming view's viewModelFactory field.
 */
package com.jaldavex.streaming.ui;

public final class StreamingViewMembersInjector {
    public static void injectPlayerFactory(StreamingView instance, StreamingPresenter.StreamingPresenterFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
