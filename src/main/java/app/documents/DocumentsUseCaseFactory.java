/*
 * Supplies a BankAccountRepository for dependency injection. get() obtains a BankAccountApiClient
 * from the stored provider and passes it to the static provideInstance, which wraps it in a new
 * repository on every call.
 */
package app.documents;

import app.di.internal.Factory;
import javax.inject.Provider;

public final class DocumentsUseCaseFactory implements Factory<BankAccountRepository> {
  /**
   * Supplies the API client that the repository is built around.
   */
  private final Provider<BankAccountApiClient> repositoryProvider;

  public DocumentsUseCaseFactory(Provider<BankAccountApiClient> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static DocumentsUseCaseFactory create(
      Provider<BankAccountApiClient> repositoryProvider) {
    return new DocumentsUseCaseFactory(repositoryProvider);
  }

  public static BankAccountRepository provideInstance(
      BankAccountApiClient apiClient) {
    return new BankAccountRepository(apiClient);
  }

  @Override
  public BankAccountRepository get() {
    return provideInstance(repositoryProvider.get());
  }
}
