/*
 * Static setters that write a ContentCenterRouter into navigator and a
 * ContentCenterViewModel.Factory into viewModelFactory on a ContentCenterActivity; each is a plain
 * field assignment.
 */
package com.jaldavex.content_center.ui;

public final class ContentCenterActivityMembersInjector {

    public static void injectContentCenterRouter(ContentCenterActivity contentCenterActivity, ContentCenterRouter contentCenterRouter) {
        contentCenterActivity.navigator = contentCenterRouter;
    }

    public static void injectContentCenterViewModelFactory(ContentCenterActivity contentCenterActivity, ContentCenterViewModel.Factory factory) {
        contentCenterActivity.viewModelFactory = factory;
    }
}
