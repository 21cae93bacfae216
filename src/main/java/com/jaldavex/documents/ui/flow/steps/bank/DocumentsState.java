/*
 * Implements ViewModelAssistedFactory for RibDetailsFragmentViewModel: create() pulls a value from
 * each of six providers and passes them to the view model's constructor. The providers are read
 * anew on every create(), so each view model gets whatever instances the providers hand out at
 * that time. The SavedStateHandle passed to create() is not given to the view model.
 */
package com.jaldavex.documents.ui.flow.steps.bank;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import personalinfo.PersonalInformationManager;
import app.documents.BankAccountRepository;
import app.injection.factory.ViewModelAssistedFactory;
import app.ui2.StyledTextFactory;
import config.AppRegulation;
import javax.inject.Provider;
import tracking.documents.DocumentUploadTracker;

/**
 * The RIB details view model's entry of the view model map (what RibUploadFragmentViewModelCreator
 * yields): each creation reads the six dependencies from their sources.
 */
public final class DocumentsState implements ViewModelAssistedFactory<RibDetailsFragmentViewModel> {
    /**
     * The six providers are held in the order in which the view model's constructor takes their
     * values.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BankAccountRepository> bankAccountRepositoryProvider;
    private final Provider<DocumentUploadTracker> documentUploadTrackerProvider;
    private final Provider<AppRegulation> appRegulationProvider;
    private final Provider<StyledTextFactory> styledTextFactoryProvider;
    private final Provider<PersonalInformationManager> personalInformationManagerProvider;

    /**
     * Stores the providers only; no provider is read until create() runs.
     */
    public DocumentsState(Provider<Context> contextProvider,
            Provider<BankAccountRepository> bankAccountRepositoryProvider,
            Provider<DocumentUploadTracker> documentUploadTrackerProvider,
            Provider<AppRegulation> appRegulationProvider,
            Provider<StyledTextFactory> styledTextFactoryProvider,
            Provider<PersonalInformationManager> personalInformationManagerProvider) {
        this.contextProvider = contextProvider;
        this.bankAccountRepositoryProvider = bankAccountRepositoryProvider;
        this.documentUploadTrackerProvider = documentUploadTrackerProvider;
        this.appRegulationProvider = appRegulationProvider;
        this.styledTextFactoryProvider = styledTextFactoryProvider;
        this.personalInformationManagerProvider = personalInformationManagerProvider;
    }

    @Override
    public RibDetailsFragmentViewModel create(SavedStateHandle handle) {
        // The order matters because it matches the constructor's parameters: context, bank account
        // repository, upload tracker, regulation, styled text factory, then personal information
        // manager.
        return new RibDetailsFragmentViewModel(contextProvider.get(), bankAccountRepositoryProvider.get(),
                documentUploadTrackerProvider.get(), appRegulationProvider.get(), styledTextFactoryProvider.get(),
                personalInformationManagerProvider.get());
    }
}
