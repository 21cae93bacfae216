/*
 * Field setters for a picture-in-picture streaming activity: one stores a MatchNavigator in its
 * navigator field, the other stores a PictureInPictureViewModelFactory in its viewModelFactory
 * field.
 */
package com.jaldavex.streaming.pip;

import match.MatchNavigator;

public final class PictureInPictureStreamingActivityMembersInjector {
    public static void injectPresenter(PictureInPictureStreamingActivity instance, MatchNavigator presenter) {
        instance.navigator = presenter;
    }

    public static void injectViewModelFactory(PictureInPictureStreamingActivity instance, PictureInPictureViewModel.PictureInPictureViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
