/*
 * Builds a new app.documents.BankAccountRepository on each get() from one BankAccountApiClient
 * provider. The output of BankAccountApiClient_Factory has the type that this provider supplies.
 */
package bankaccount;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds BankAccountRepository on each get(); wrap it in DoubleCheck for one instance. */
public final class BankAccountRepository_Factory implements Factory<app.documents.BankAccountRepository> {
  private final Provider<app.documents.BankAccountApiClient> bankAccountApiClientProvider;

  public BankAccountRepository_Factory(Provider<app.documents.BankAccountApiClient> bankAccountApiClientProvider) {
    this.bankAccountApiClientProvider = bankAccountApiClientProvider;
  }

  @Override
  public app.documents.BankAccountRepository get() {
    // Asks for one client on each call, so if that provider builds fresh clients, every repository
    // gets its own.
    return new app.documents.BankAccountRepository(bankAccountApiClientProvider.get());
  }

  public static BankAccountRepository_Factory create(Provider<app.documents.BankAccountApiClient> bankAccountApiClientProvider) {
    return new BankAccountRepository_Factory(bankAccountApiClientProvider);
  }
}
