package com.jaldavex.sport.ui.bottomsheet;

import android.content.Context;

import f30.b_2;
import o30.a_2;

public final class PreLoadedBottomSheetViewModelFactory implements b_2<PreLoadedBottomSheetViewModel> {
    private final a_2<Context> contextProvider;

    public PreLoadedBottomSheetViewModelFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PreLoadedBottomSheetViewModel a() {
        // The context is read from the provider on every call, not once at construction, so each
        // view model gets the value current at that time.
        return new PreLoadedBottomSheetViewModel(contextProvider.get());
    }
}
