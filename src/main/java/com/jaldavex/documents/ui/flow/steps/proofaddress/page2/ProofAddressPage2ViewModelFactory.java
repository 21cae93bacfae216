/*
 * Produces ProofAddressPage2ViewModelProvider creators for the injection graph. The three
 * providers are passed along unresolved, so no context, uploader or tracker is read until the
 * creator's provide() runs.
 */
package com.jaldavex.documents.ui.flow.steps.proofaddress.page2;

import android.content.Context;

import com.jaldavex.documents.manager.DocumentUploader;

import app.di.internal.Factory;

import javax.inject.Provider;

import tracking.documents.DocumentUploadTracker;

public final class ProofAddressPage2ViewModelFactory implements Factory<ProofAddressPage2ViewModelProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<DocumentUploadTracker> dataSourceProvider;
    private final Provider<DocumentUploader> managerProvider;

    /**
     * Parameter order is context, uploader, tracker, unlike the field declaration order, and
     * callers must follow it.
     */
    public ProofAddressPage2ViewModelFactory(Provider<Context> contextProvider, Provider<DocumentUploader> documentUploaderProvider, Provider<DocumentUploadTracker> trackerProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = documentUploaderProvider;
        this.dataSourceProvider = trackerProvider;
    }

    public static ProofAddressPage2ViewModelFactory create(Provider<Context> contextProvider, Provider<DocumentUploader> documentUploaderProvider, Provider<DocumentUploadTracker> trackerProvider) {
        return new ProofAddressPage2ViewModelFactory(contextProvider, documentUploaderProvider, trackerProvider);
    }

    /**
     * Static path that builds a creator straight from the three providers, in the same parameter
     * order.
     */
    public static ProofAddressPage2ViewModelProvider newInstance(Provider<Context> contextProvider, Provider<DocumentUploader> documentUploaderProvider, Provider<DocumentUploadTracker> trackerProvider) {
        return new ProofAddressPage2ViewModelProvider(contextProvider, documentUploaderProvider, trackerProvider);
    }

    @Override
    public ProofAddressPage2ViewModelProvider get() {
        // Each get() returns a new creator, and every creator shares these same providers.
        return newInstance(this.contextProvider, this.managerProvider, this.dataSourceProvider);
    }
}
