/*
 * Creates ProofAddressPage2ViewModel instances from injected context, uploader and tracker
 * providers, to satisfy the view-model supplier interface.
 */
package com.jaldavex.documents.ui.flow.steps.proofaddress.page2;

import android.content.Context;

import com.jaldavex.documents.manager.DocumentUploader;

import javax.inject.Provider;

import tracking.documents.DocumentUploadTracker;

import app.injection.factory.ViewModelSupplier;

/**
 * Keeps providers, not values; each provide() reads context, uploader and tracker afresh and
 * returns a new view model.
 */
public final class ProofAddressPage2ViewModelProvider implements ViewModelSupplier<ProofAddressPage2ViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<DocumentUploadTracker> dataSourceProvider;
    private final Provider<DocumentUploader> managerProvider;

    /**
     * Parameter order is context, uploader, tracker, and it must match what
     * ProofAddressPage2ViewModelFactory passes.
     */
    public ProofAddressPage2ViewModelProvider(Provider<Context> contextProvider, Provider<DocumentUploader> documentUploaderProvider, Provider<DocumentUploadTracker> trackerProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = documentUploaderProvider;
        this.dataSourceProvider = trackerProvider;
    }

    @Override
    public ProofAddressPage2ViewModel provide() {
        // Each provider's get() runs on every provide(), so whether view models share a context,
        // uploader or tracker depends on those providers' scoping. Arguments follow the view model
        // constructor's order: context, uploader, tracker.
        return new ProofAddressPage2ViewModel((Context) this.contextProvider.get(), (DocumentUploader) this.managerProvider.get(), (DocumentUploadTracker) this.dataSourceProvider.get());
    }
}
