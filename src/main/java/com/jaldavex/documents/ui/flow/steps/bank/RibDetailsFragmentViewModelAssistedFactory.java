/*
 * Stores six collaborators in final fields, each assigned once by the constructor. It is itself
 * built by RibDetailsFragmentViewModelAssistedFactory_Factory.
 */
package com.jaldavex.documents.ui.flow.steps.bank;

public class RibDetailsFragmentViewModelAssistedFactory {
  private final android.content.Context context;

  private final app.documents.BankAccountRepository bankAccountRepository;

  private final tracking.documents.DocumentUploadTracker documentsTracker;

  private final configuration.AppConfiguration appConfiguration;

  private final common.SchedulerProvider schedulerProvider;

  /**
   * Typed as Object, so any value the factory's raw provider yields is stored without a check.
   */
  private final Object profileRepository;

  /**
   * Values are stored as passed, in the order the factory supplies them.
   */
  public RibDetailsFragmentViewModelAssistedFactory(android.content.Context context, app.documents.BankAccountRepository bankAccountRepository, tracking.documents.DocumentUploadTracker documentsTracker, configuration.AppConfiguration appConfiguration, common.SchedulerProvider schedulerProvider, Object profileRepository) {
    this.context = context;
    this.bankAccountRepository = bankAccountRepository;
    this.documentsTracker = documentsTracker;
    this.appConfiguration = appConfiguration;
    this.schedulerProvider = schedulerProvider;
    this.profileRepository = profileRepository;
  }
}
