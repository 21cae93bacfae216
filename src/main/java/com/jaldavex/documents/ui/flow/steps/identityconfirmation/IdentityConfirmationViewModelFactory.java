/*
 * Builds IdentityConfirmationViewModel instances from four injected providers: context, uploader,
 * tracker and options. createViewModel resolves all four providers and hands them to newInstance.
 * newInstance can also be called on its own with ready values.
 */
package com.jaldavex.documents.ui.flow.steps.identityconfirmation;

import android.content.Context;

import com.jaldavex.documents.manager.DocumentUploader;

import documents.DocumentUploadOptions;

import javax.inject.Provider;

import tracking.documents.DocumentUploadTracker;

public final class IdentityConfirmationViewModelFactory {
    private final Provider<Context> contextProvider;
    private final Provider<DocumentUploadTracker> dataSourceProvider;
    private final Provider<DocumentUploadOptions> resolverProvider;
    private final Provider<DocumentUploader> managerProvider;

    /**
     * Parameters arrive in the order context, uploader, tracker, options, which is not the order
     * the fields are declared in. A caller must keep this order.
     */
    public IdentityConfirmationViewModelFactory(Provider<Context> contextProvider, Provider<DocumentUploader> documentUploaderProvider, Provider<DocumentUploadTracker> trackerProvider, Provider<DocumentUploadOptions> optionsProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = documentUploaderProvider;
        this.dataSourceProvider = trackerProvider;
        this.resolverProvider = optionsProvider;
    }

    public static IdentityConfirmationViewModelFactory create(Provider<Context> contextProvider, Provider<DocumentUploader> documentUploaderProvider, Provider<DocumentUploadTracker> trackerProvider, Provider<DocumentUploadOptions> optionsProvider) {
        return new IdentityConfirmationViewModelFactory(contextProvider, documentUploaderProvider, trackerProvider, optionsProvider);
    }

    public IdentityConfirmationViewModel createViewModel() {
        // All four providers are resolved on every call and a new view model is built each time.
        // Whether the dependencies are shared between view models depends on how each provider
        // scopes them.
        return newInstance(contextProvider.get(), managerProvider.get(), dataSourceProvider.get(), resolverProvider.get());
    }

    /**
     * Arguments are passed straight through in the view model constructor's order.
     */
    public static IdentityConfirmationViewModel newInstance(Context context, DocumentUploader documentUploader, DocumentUploadTracker documentUploadTracker, DocumentUploadOptions documentUploadOptions) {
        return new IdentityConfirmationViewModel(context, documentUploader, documentUploadTracker, documentUploadOptions);
    }
}
