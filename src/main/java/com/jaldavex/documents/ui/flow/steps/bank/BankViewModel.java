/*
 * Holds five collaborators in final fields set once by the constructor. The bank account validator
 * is typed only as Object, so whatever the factory's raw provider yields is stored as is.
 */
package com.jaldavex.documents.ui.flow.steps.bank;

public class BankViewModel {
  private final android.content.Context context;

  private final com.jaldavex.documents.ui.flow.steps.bank.IbanValidator ibanValidator;

  private final configuration.AppConfiguration appConfiguration;

  private final tracking.documents.DocumentUploadTracker documentsTracker;

  /**
   * Accepts any object, because no type is enforced at construction.
   */
  private final Object bankAccountValidator;

  public BankViewModel(android.content.Context context, com.jaldavex.documents.ui.flow.steps.bank.IbanValidator ibanValidator, configuration.AppConfiguration appConfiguration, tracking.documents.DocumentUploadTracker documentsTracker, Object bankAccountValidator) {
    this.context = context;
    this.ibanValidator = ibanValidator;
    this.appConfiguration = appConfiguration;
    this.documentsTracker = documentsTracker;
    this.bankAccountValidator = bankAccountValidator;
  }
}
