package com.jaldavex.content_center.ui;

import app.di.internal.e_2;

import o30.a_2;

/**
 * Delegates to the builder, so provide() returns a new ContentCenterViewModel on each call.
 */
public final class ContentCenterViewModelProvider implements ContentCenterViewModel.Factory {
    private final ContentCenterViewModelBuilder factory;

    ContentCenterViewModelProvider(ContentCenterViewModelBuilder contentCenterViewModelBuilder) {
        this.factory = contentCenterViewModelBuilder;
    }

    public static a_2<ContentCenterViewModel.Factory> create(ContentCenterViewModelBuilder contentCenterViewModelBuilder) {
        return e_2.a(new ContentCenterViewModelProvider(contentCenterViewModelBuilder));
    }

    @Override // com.jaldavex.content_center.ui.ContentCenterViewModel.Factory
    public ContentCenterViewModel provide() {
        return this.factory.get();
    }
}
