package app.documents;

import app.di.internal.Factory;
import inject.Provider;

import okhttp3.c_2;

import retrofit2.u_2;

/**
 * Builds a new DocumentRepository on each get(). All three providers are resolved at that call.
 */
public final class DocumentRepositoryFactory implements Factory<DocumentRepository> {
  private final Provider<u_2> retrofitProvider;

  private final Provider<u_2> retrofitSecondaryProvider;

  private final Provider<c_2> okHttpClientProvider;

  /**
   * The two u_2 providers are separate inputs. Their order must match the DocumentRepository
   * constructor, because swapping them compiles without error.
   */
  public DocumentRepositoryFactory(Provider<u_2> retrofitProvider,
      Provider<u_2> retrofitSecondaryProvider, Provider<c_2> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.retrofitSecondaryProvider = retrofitSecondaryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DocumentRepositoryFactory create(Provider<u_2> retrofitProvider,
      Provider<u_2> retrofitSecondaryProvider, Provider<c_2> okHttpClientProvider) {
    return new DocumentRepositoryFactory(retrofitProvider, retrofitSecondaryProvider, okHttpClientProvider);
  }

  public static DocumentRepository provideInstance(u_2 retrofit,
      u_2 retrofitSecondary, c_2 okHttpClient) {
    return new DocumentRepository(retrofit, retrofitSecondary, okHttpClient);
  }

  @Override
  public DocumentRepository get() {
    return provideInstance(retrofitProvider.get(), retrofitSecondaryProvider.get(), okHttpClientProvider.get());
  }
}
