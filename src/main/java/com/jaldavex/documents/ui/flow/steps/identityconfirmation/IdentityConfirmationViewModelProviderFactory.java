/*
 * Adapts IdentityConfirmationViewModelFactory to the IdentityConfirmationViewModel.Factory
 * interface, so the fragment's injected factory field can be filled. provide() delegates to
 * createViewModel.
 */
package com.jaldavex.documents.ui.flow.steps.identityconfirmation;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class IdentityConfirmationViewModelProviderFactory implements IdentityConfirmationViewModel.Factory {
    private final IdentityConfirmationViewModelFactory factory;

    /**
     * The constructor is package-private, so code outside this package obtains the adapter through
     * create.
     */
    IdentityConfirmationViewModelProviderFactory(IdentityConfirmationViewModelFactory identityConfirmationViewModelFactory) {
        this.factory = identityConfirmationViewModelFactory;
    }

    public static Provider<IdentityConfirmationViewModel.Factory> create(IdentityConfirmationViewModelFactory identityConfirmationViewModelFactory) {
        // The provider hands out this one adapter; each provide() on it still builds a new view
        // model.
        return InstanceFactory.of(new IdentityConfirmationViewModelProviderFactory(identityConfirmationViewModelFactory));
    }

    @Override
    public IdentityConfirmationViewModel provide() {
        // Returns a new view model on every call.
        return this.factory.createViewModel();
    }
}
