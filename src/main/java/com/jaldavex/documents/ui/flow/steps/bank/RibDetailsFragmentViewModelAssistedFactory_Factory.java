/*
 * Builds a new RibDetailsFragmentViewModelAssistedFactory on each get() from six providers read at
 * that moment, and create() is a static shortcut to the constructor. Unlike DocumentsState, this
 * is a plain factory with no SavedStateHandle. It supplies app configuration and a scheduler
 * provider, whereas DocumentsState supplies regulation, styled text and personal information.
 */
package com.jaldavex.documents.ui.flow.steps.bank;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds RibDetailsFragmentViewModelAssistedFactory on each get(); wrap it in DoubleCheck for one instance. */
public final class RibDetailsFragmentViewModelAssistedFactory_Factory implements Factory<com.jaldavex.documents.ui.flow.steps.bank.RibDetailsFragmentViewModelAssistedFactory> {
  private final Provider<android.content.Context> contextProvider;

  /**
   * It lacks the Provider suffix in its name but is still a provider, read in get() like the
   * others.
   */
  private final Provider<app.documents.BankAccountRepository> bankAccountRepository;

  private final Provider<tracking.documents.DocumentUploadTracker> documentsTrackerProvider;

  private final Provider<configuration.AppConfiguration> appConfigurationProvider;

  private final Provider<common.SchedulerProvider> schedulerProviderProvider;

  /**
   * A raw Provider whose value goes to the Object profileRepository parameter, so the compiler
   * does not check its type.
   */
  private final Provider profileRepositoryProvider;

  public RibDetailsFragmentViewModelAssistedFactory_Factory(Provider<android.content.Context> contextProvider, Provider<app.documents.BankAccountRepository> bankAccountRepository, Provider<tracking.documents.DocumentUploadTracker> documentsTrackerProvider, Provider<configuration.AppConfiguration> appConfigurationProvider, Provider<common.SchedulerProvider> schedulerProviderProvider, Provider profileRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bankAccountRepository = bankAccountRepository;
    this.documentsTrackerProvider = documentsTrackerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public com.jaldavex.documents.ui.flow.steps.bank.RibDetailsFragmentViewModelAssistedFactory get() {
    // Each call makes a new instance and asks every provider again. The argument order is context,
    // bank repository, tracker, configuration, schedulers, then profile repository.
    return new com.jaldavex.documents.ui.flow.steps.bank.RibDetailsFragmentViewModelAssistedFactory(contextProvider.get(), bankAccountRepository.get(), documentsTrackerProvider.get(), appConfigurationProvider.get(), schedulerProviderProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Same as the constructor, with no caching.
   */
  public static RibDetailsFragmentViewModelAssistedFactory_Factory create(Provider<android.content.Context> contextProvider, Provider<app.documents.BankAccountRepository> bankAccountRepository, Provider<tracking.documents.DocumentUploadTracker> documentsTrackerProvider, Provider<configuration.AppConfiguration> appConfigurationProvider, Provider<common.SchedulerProvider> schedulerProviderProvider, Provider profileRepositoryProvider) {
    return new RibDetailsFragmentViewModelAssistedFactory_Factory(contextProvider, bankAccountRepository, documentsTrackerProvider, appConfigurationProvider, schedulerProviderProvider, profileRepositoryProvider);
  }
}
