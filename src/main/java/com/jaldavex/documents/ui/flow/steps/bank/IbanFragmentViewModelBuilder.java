/*
 * Builds IbanFragmentViewModel instances from five providers: Context, Environment2,
 * AppRegulation, DocumentUploadTracker and IbanRepository. create wraps the providers. get
 * resolves each provider on every call and hands the values to newInstance, which calls the
 * constructor with them in that order.
 */
package com.jaldavex.documents.ui.flow.steps.bank;

import android.content.Context;

import analytics.di.IbanRepository;

import config.AppRegulation;
import config.Environment2;

import javax.inject.Provider;

import tracking.documents.DocumentUploadTracker;

public final class IbanFragmentViewModelBuilder {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the Environment2 that newInstance receives as ibanValidator, the second constructor
   * argument.
   */
  private final Provider<Environment2> ibanProvider;

  /**
   * Supplies the AppRegulation that is passed as ibanSelector, the third constructor argument.
   */
  private final Provider<AppRegulation> ibanSelectorProvider;

  private final Provider<DocumentUploadTracker> documentRepositoryProvider;

  /**
   * Supplies the IbanRepository that is passed last, as analytics.
   */
  private final Provider<IbanRepository> analyticsProvider;

  public IbanFragmentViewModelBuilder(Provider<Context> contextProvider,
      Provider<Environment2> ibanProvider, Provider<AppRegulation> ibanSelectorProvider,
      Provider<DocumentUploadTracker> documentRepositoryProvider,
      Provider<IbanRepository> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.ibanProvider = ibanProvider;
    this.ibanSelectorProvider = ibanSelectorProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static IbanFragmentViewModelBuilder create(Provider<Context> contextProvider,
      Provider<Environment2> ibanProvider, Provider<AppRegulation> ibanSelectorProvider,
      Provider<DocumentUploadTracker> documentRepositoryProvider,
      Provider<IbanRepository> analyticsProvider) {
    return new IbanFragmentViewModelBuilder(contextProvider, ibanProvider, ibanSelectorProvider, documentRepositoryProvider, analyticsProvider);
  }

  public static IbanFragmentViewModel newInstance(Context context, Environment2 ibanValidator,
      AppRegulation ibanSelector, DocumentUploadTracker documentRepository,
      IbanRepository analytics) {
    return new IbanFragmentViewModel(context, ibanValidator, ibanSelector, documentRepository, analytics);
  }

  /**
   * All five providers are resolved on each call, so every view model receives whatever each
   * provider returns at that moment.
   */
  public IbanFragmentViewModel get() {
    return newInstance(contextProvider.get(), ibanProvider.get(), ibanSelectorProvider.get(), documentRepositoryProvider.get(), analyticsProvider.get());
  }
}
