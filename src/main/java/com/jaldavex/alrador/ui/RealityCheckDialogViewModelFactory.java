/*
 * Builds AlraDorDialogViewModel instances, one per createViewModel call, from five stored
 * providers plus the SavedStateHandle passed in. createViewModel fetches each provider's value and
 * hands all six to newInstance, which calls the view model constructor. create() forwards to the
 * constructor, which keeps the providers in parameter order.
 */
package com.jaldavex.alrador.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.format.DateFormatter;
import app.resources5.RealityCheckManager;
import app.ui2.SystemWrapper;

import io.reactivex.Completable;

import javax.inject.Provider;

/**
 * Holds providers for every AlraDorDialogViewModel dependency except the saved-state handle,
 * which comes per call.
 */
public final class RealityCheckDialogViewModelFactory {
    private final Provider<Context> context;
    private final Provider<RealityCheckManager> realityCheckManager;
    private final Provider<DateFormatter> dateHelper;
    private final Provider<SystemWrapper> systemWrapper;
    private final Provider<Completable> logoutCompletable;

    /**
     * Parameters bind to fields in order: context, reality check manager, date formatter, system
     * wrapper, then the Completable. All five Provider types differ, so a misordered call does not
     * compile.
     */
    public RealityCheckDialogViewModelFactory(Provider<Context> provider, Provider<RealityCheckManager> provider2, Provider<DateFormatter> provider3, Provider<SystemWrapper> provider4, Provider<Completable> provider5) {
        this.context = provider;
        this.realityCheckManager = provider2;
        this.dateHelper = provider3;
        this.systemWrapper = provider4;
        this.logoutCompletable = provider5;
    }

    public static RealityCheckDialogViewModelFactory create(Provider<Context> provider, Provider<RealityCheckManager> provider2, Provider<DateFormatter> provider3, Provider<SystemWrapper> provider4, Provider<Completable> provider5) {
        return new RealityCheckDialogViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Arguments go positionally to the AlraDorDialogViewModel constructor. Keep both in the
     * same order.
     */
    public static AlraDorDialogViewModel newInstance(Context context2, RealityCheckManager realityCheckManager2, DateFormatter dateFormatter, SystemWrapper systemWrapper2, Completable completable, SavedStateHandle savedStateHandle) {
        return new AlraDorDialogViewModel(context2, realityCheckManager2, dateFormatter, systemWrapper2, completable, savedStateHandle);
    }

    public AlraDorDialogViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // Every provider is asked on every call, so two view models share an instance only if that
        // provider returns the same one; the saved-state handle is the only per-call argument.
        return newInstance(this.context.get(), this.realityCheckManager.get(), this.dateHelper.get(), this.systemWrapper.get(), this.logoutCompletable.get(), savedStateHandle);
    }
}
