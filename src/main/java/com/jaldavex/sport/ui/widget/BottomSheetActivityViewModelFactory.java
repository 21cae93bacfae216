package com.jaldavex.sport.ui.widget;

import android.content.Context;

import f30.b_2;
import o30.a_2;

public final class BottomSheetActivityViewModelFactory implements b_2<BottomSheetActivityViewModel> {
    private final a_2<Context> contextProvider;

    public BottomSheetActivityViewModelFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BottomSheetActivityViewModel a() {
        // The context is fetched for each view model, not captured when this factory is built.
        return new BottomSheetActivityViewModel(contextProvider.get());
    }
}
