package com.jaldavex.alrador.ui;

import android.content.Context;

import androidx.lifecycle.z_2;

import app.format.DateFormatter;
import app.resources5.AlraDorManager;
import app.ui2.SystemWrapper;

import io.reactivex.b_2;

import o30.a_2;

/**
 * Holds providers for every AlraDorDialogViewModel dependency except the saved-state handle,
 * which comes per call.
 */
public final class AlraDorDialogViewModelFactory {
    private final a_2<Context> context;
    private final a_2<AlraDorManager> alraDorManager;
    private final a_2<DateFormatter> dateHelper;
    private final a_2<SystemWrapper> systemWrapper;
    /**
     * Provider of the value passed to the view model as its completable argument.
     */
    private final a_2<b_2> logoutCompletable;

    public AlraDorDialogViewModelFactory(a_2<Context> provider, a_2<AlraDorManager> provider2, a_2<DateFormatter> provider3, a_2<SystemWrapper> provider4, a_2<b_2> provider5) {
        this.context = provider;
        this.alraDorManager = provider2;
        this.dateHelper = provider3;
        this.systemWrapper = provider4;
        this.logoutCompletable = provider5;
    }

    public static AlraDorDialogViewModelFactory create(a_2<Context> provider, a_2<AlraDorManager> provider2, a_2<DateFormatter> provider3, a_2<SystemWrapper> provider4, a_2<b_2> provider5) {
        return new AlraDorDialogViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Arguments go positionally to the AlraDorDialogViewModel constructor. Keep both in the
     * same order.
     */
    public static AlraDorDialogViewModel newInstance(Context context2, AlraDorManager alraDorManager2, DateFormatter dateFormatter, SystemWrapper systemWrapper2, b_2 completable, z_2 savedStateHandle) {
        return new AlraDorDialogViewModel(context2, alraDorManager2, dateFormatter, systemWrapper2, completable, savedStateHandle);
    }

    /**
     * Every call resolves all five providers, including logoutCompletable, and builds a new view
     * model from what they return at that moment.
     */
    public AlraDorDialogViewModel createViewModel(z_2 savedStateHandle) {
        return newInstance(this.context.get(), this.alraDorManager.get(), this.dateHelper.get(), this.systemWrapper.get(), this.logoutCompletable.get(), savedStateHandle);
    }
}
