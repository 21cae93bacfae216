package com.jaldavex.galsavex.feature.ixriza;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builds a new IxriZaViewModel per b() call, pairing the Context fetched at that moment with the
 * caller's SavedStateHandle.
 */
public final class ReOfferViewModelFactory implements app.injection.factory.ViewModelAssistedFactory<IxriZaViewModel> {

    private final javax.inject.Provider<Context> contextProvider;

    public ReOfferViewModelFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public IxriZaViewModel create(SavedStateHandle handle) {
        Context context = this.contextProvider.get();
        return new IxriZaViewModel(context, handle);
    }
}
