/*
 * Builds DocumentsState objects from six stored providers: Context, BankAccountRepository,
 * DocumentUploadTracker, AppRegulation, StyledTextFactory and PersonalInformationManager. create
 * constructs the factory. get sends the provider objects themselves, not resolved values, through
 * newInstance into the DocumentsState constructor, so DocumentsState decides when each dependency
 * is resolved. Each call to get produces a new DocumentsState that shares the same provider
 * objects.
 */
package com.jaldavex.documents.ui.flow.steps.bank;

import android.content.Context;

import app.di.internal.Factory;

import app.documents.BankAccountRepository;

import app.ui2.StyledTextFactory;

import config.AppRegulation;

import javax.inject.Provider;

import personalinfo.PersonalInformationManager;

import tracking.documents.DocumentUploadTracker;

/**
 * Implements Factory<DocumentsState>, so get returns the state object rather than a view model.
 */
public final class RibUploadFragmentViewModelCreator implements Factory<DocumentsState> {
  private final Provider<Context> contextProvider;

  private final Provider<BankAccountRepository> bankAccountRepositoryProvider;

  private final Provider<DocumentUploadTracker> documentUploadTrackerProvider;

  private final Provider<AppRegulation> appRegulationProvider;

  private final Provider<StyledTextFactory> styledTextFactoryProvider;

  private final Provider<PersonalInformationManager> personalInformationManagerProvider;

  /**
   * Stores the six providers without calling get on any of them.
   */
  public RibUploadFragmentViewModelCreator(Provider<Context> contextProvider,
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

  public static RibUploadFragmentViewModelCreator create(Provider<Context> contextProvider,
      Provider<BankAccountRepository> bankAccountRepositoryProvider,
      Provider<DocumentUploadTracker> documentUploadTrackerProvider,
      Provider<AppRegulation> appRegulationProvider,
      Provider<StyledTextFactory> styledTextFactoryProvider,
      Provider<PersonalInformationManager> personalInformationManagerProvider) {
    return new RibUploadFragmentViewModelCreator(contextProvider, bankAccountRepositoryProvider, documentUploadTrackerProvider, appRegulationProvider, styledTextFactoryProvider, personalInformationManagerProvider);
  }

  /**
   * The parameters mirror the DocumentsState constructor one for one and are passed in the same
   * order. Because each one is a Provider of a different type, passing a pair in swapped order
   * would not compile.
   */
  public static DocumentsState newInstance(Provider<Context> contextProvider,
      Provider<BankAccountRepository> bankAccountRepositoryProvider,
      Provider<DocumentUploadTracker> documentUploadTrackerProvider,
      Provider<AppRegulation> appRegulationProvider,
      Provider<StyledTextFactory> styledTextFactoryProvider,
      Provider<PersonalInformationManager> personalInformationManagerProvider) {
    return new DocumentsState(contextProvider, bankAccountRepositoryProvider, documentUploadTrackerProvider, appRegulationProvider, styledTextFactoryProvider, personalInformationManagerProvider);
  }

  /**
   * Reuses the fields set at construction, so every DocumentsState from one factory sees the same
   * providers.
   */
  @Override
  public DocumentsState get() {
    return newInstance(contextProvider, bankAccountRepositoryProvider, documentUploadTrackerProvider, appRegulationProvider, styledTextFactoryProvider, personalInformationManagerProvider);
  }
}
