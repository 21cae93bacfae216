/*
 * Builds a new BankViewModel on each get(), asking its five providers for their values at that
 * moment. create() is a static shortcut to the constructor. The last provider is a raw Provider,
 * so its value reaches the view model's Object parameter with no type check.
 */
package com.jaldavex.documents.ui.flow.steps.bank;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds BankViewModel on each get(); wrap it in DoubleCheck for one instance. */
public final class BankViewModel_Factory implements Factory<com.jaldavex.documents.ui.flow.steps.bank.BankViewModel> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.jaldavex.documents.ui.flow.steps.bank.IbanValidator> ibanValidatorProvider;

  private final Provider<configuration.AppConfiguration> appConfigurationProvider;

  private final Provider<tracking.documents.DocumentUploadTracker> documentsTrackerProvider;

  /**
   * As a raw type, it matches the view model's Object parameter, so the compiler does not
   * constrain what this provider yields.
   */
  private final Provider bankAccountValidatorProvider;

  public BankViewModel_Factory(Provider<android.content.Context> contextProvider, Provider<com.jaldavex.documents.ui.flow.steps.bank.IbanValidator> ibanValidatorProvider, Provider<configuration.AppConfiguration> appConfigurationProvider, Provider<tracking.documents.DocumentUploadTracker> documentsTrackerProvider, Provider bankAccountValidatorProvider) {
    this.contextProvider = contextProvider;
    this.ibanValidatorProvider = ibanValidatorProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.documentsTrackerProvider = documentsTrackerProvider;
    this.bankAccountValidatorProvider = bankAccountValidatorProvider;
  }

  @Override
  public com.jaldavex.documents.ui.flow.steps.bank.BankViewModel get() {
    // The argument order follows the view model's constructor: context, IBAN validator, app
    // configuration, tracker, then the bank account validator.
    return new com.jaldavex.documents.ui.flow.steps.bank.BankViewModel(contextProvider.get(), ibanValidatorProvider.get(), appConfigurationProvider.get(), documentsTrackerProvider.get(), bankAccountValidatorProvider.get());
  }

  /**
   * Returns a new factory on each call and neither caches nor shares instances.
   */
  public static BankViewModel_Factory create(Provider<android.content.Context> contextProvider, Provider<com.jaldavex.documents.ui.flow.steps.bank.IbanValidator> ibanValidatorProvider, Provider<configuration.AppConfiguration> appConfigurationProvider, Provider<tracking.documents.DocumentUploadTracker> documentsTrackerProvider, Provider bankAccountValidatorProvider) {
    return new BankViewModel_Factory(contextProvider, ibanValidatorProvider, appConfigurationProvider, documentsTrackerProvider, bankAccountValidatorProvider);
  }
}
