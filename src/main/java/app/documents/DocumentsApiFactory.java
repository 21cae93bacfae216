package app.documents;

import app.di.internal.Factory;
import inject.Provider;

import retrofit2.u_2;

/**
 * Builds a new BankAccountApiClient on every get() from the u_2 the provider supplies.
 */
public final class DocumentsApiFactory implements Factory<BankAccountApiClient> {
  private final Provider<u_2> retrofitProvider;

  public DocumentsApiFactory(Provider<u_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static DocumentsApiFactory create(Provider<u_2> retrofitProvider) {
    return new DocumentsApiFactory(retrofitProvider);
  }

  public static BankAccountApiClient provideInstance(u_2 retrofit) {
    return new BankAccountApiClient(retrofit);
  }

  @Override
  public BankAccountApiClient get() {
    return provideInstance(retrofitProvider.get());
  }
}
