package com.jaldavex.camera.ui.ibanocr;

import android.content.Context;

import f30.b_2;

import o30.a_2;

/**
 * Fetches the Context on each a() call and returns a new IbanOcrViewModel.
 */
public final class IbanOcrViewModelFactory implements b_2<IbanOcrViewModel> {

	private final a_2<Context> contextProvider;

	public IbanOcrViewModelFactory(a_2<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public IbanOcrViewModel a() {
		return new IbanOcrViewModel(this.contextProvider.get());
	}
}
