/*
 * Supplies BankAccountApiClient objects for dependency injection. The static create and
 * provideInstance let callers build the factory or a client directly.
 */
package app.documents;

import app.di.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a new BankAccountApiClient on every get() from the Retrofit the provider supplies.
 */
public final class DocumentsApiFactory implements Factory<BankAccountApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public DocumentsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static DocumentsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DocumentsApiFactory(retrofitProvider);
  }

  public static BankAccountApiClient provideInstance(Retrofit retrofit) {
    return new BankAccountApiClient(retrofit);
  }

  @Override
  public BankAccountApiClient get() {
    // The Retrofit is fetched from the provider on each call rather than stored.
    return provideInstance(retrofitProvider.get());
  }
}
