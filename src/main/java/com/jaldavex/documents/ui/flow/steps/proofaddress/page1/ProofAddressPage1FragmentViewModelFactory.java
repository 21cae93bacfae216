/*
 * Supplies ProofAddressPage1FragmentViewModelProvider instances to the injection graph, each built
 * from the two providers held here.
 */
package com.jaldavex.documents.ui.flow.steps.proofaddress.page1;

import android.content.Context;

import app.di.internal.Factory;

import javax.inject.Provider;

import tracking.documents.DocumentUploadTracker;

/**
 * Produces the creator, not the view model; providers are passed on unresolved, so nothing is read
 * until provide().
 */
public final class ProofAddressPage1FragmentViewModelFactory implements Factory<ProofAddressPage1FragmentViewModelProvider> {
    /**
     * The two providers are held unresolved and shared by every creator this factory returns.
     */
    private final Provider<Context> contextProvider;
    private final Provider<DocumentUploadTracker> dataSourceProvider;

    public ProofAddressPage1FragmentViewModelFactory(Provider<Context> contextProvider, Provider<DocumentUploadTracker> trackerProvider) {
        this.contextProvider = contextProvider;
        this.dataSourceProvider = trackerProvider;
    }

    public static ProofAddressPage1FragmentViewModelFactory create(Provider<Context> contextProvider, Provider<DocumentUploadTracker> trackerProvider) {
        return new ProofAddressPage1FragmentViewModelFactory(contextProvider, trackerProvider);
    }

    /**
     * Static path for building the creator directly from providers, without a factory instance.
     */
    public static ProofAddressPage1FragmentViewModelProvider newInstance(Provider<Context> contextProvider, Provider<DocumentUploadTracker> trackerProvider) {
        return new ProofAddressPage1FragmentViewModelProvider(contextProvider, trackerProvider);
    }

    @Override
    public ProofAddressPage1FragmentViewModelProvider get() {
        // Each get() returns a new creator object, but every one of them reads from the same two
        // providers.
        return newInstance(this.contextProvider, this.dataSourceProvider);
    }
}
