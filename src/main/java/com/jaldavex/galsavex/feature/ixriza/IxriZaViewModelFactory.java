package com.jaldavex.galsavex.feature.ixriza;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builds a new IxriZaViewModel per b() call, pairing the Context fetched at that moment with the
 * caller's SavedStateHandle.
 */
public final class IxriZaViewModelFactory implements g30.b_2<IxriZaViewModel> {

    private final o30.a_2<Context> contextProvider;

    public IxriZaViewModelFactory(o30.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public IxriZaViewModel b(SavedStateHandle handle) {
        Context context = this.contextProvider.get();
        return new IxriZaViewModel(context, handle);
    }
}
