package com.jaldavex.documents.ui.flow.steps.proofaddress.page1;

import android.content.Context;

import javax.inject.Provider;

import tracking.documents.DocumentUploadTracker;

import app.injection.factory.ViewModelSupplier;

/**
 * Holds providers rather than values, so each provide() reads the current context and tracker and
 * builds a new view model.
 */
public final class ProofAddressPage1FragmentViewModelProvider implements ViewModelSupplier<ProofAddressPage1FragmentViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<DocumentUploadTracker> dataSourceProvider;

    public ProofAddressPage1FragmentViewModelProvider(Provider<Context> contextProvider, Provider<DocumentUploadTracker> trackerProvider) {
        this.contextProvider = contextProvider;
        this.dataSourceProvider = trackerProvider;
    }

    @Override
    public ProofAddressPage1FragmentViewModel provide() {
        return new ProofAddressPage1FragmentViewModel((Context) this.contextProvider.get(), (DocumentUploadTracker) this.dataSourceProvider.get());
    }
}
