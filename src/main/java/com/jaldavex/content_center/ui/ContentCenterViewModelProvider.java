/*
 * Implements ContentCenterViewModel.Factory by delegating provide() to a held
 * ContentCenterViewModelBuilder; the static create wraps a new adapter through InstanceFactory.of
 * and returns it as a Provider of the factory.
 */
package com.jaldavex.content_center.ui;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class ContentCenterViewModelProvider implements ContentCenterViewModel.Factory {
    private final ContentCenterViewModelBuilder factory;

    /**
     * Package-private; code outside this package should use create.
     */
    ContentCenterViewModelProvider(ContentCenterViewModelBuilder contentCenterViewModelBuilder) {
        this.factory = contentCenterViewModelBuilder;
    }

    public static Provider<ContentCenterViewModel.Factory> create(ContentCenterViewModelBuilder contentCenterViewModelBuilder) {
        return InstanceFactory.of(new ContentCenterViewModelProvider(contentCenterViewModelBuilder));
    }

    @Override // com.jaldavex.content_center.ui.ContentCenterViewModel.Factory
    public ContentCenterViewModel provide() {
        return this.factory.get();
    }
}
