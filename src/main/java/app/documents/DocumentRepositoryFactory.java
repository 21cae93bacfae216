/*
 * Supplies DocumentRepository instances for dependency injection. On every get(), it pulls a
 * primary Retrofit, a secondary Retrofit and an okhttp Cache from their providers and passes them
 * to the static provideInstance. provideInstance builds a new repository each time, so nothing is
 * shared between calls. create and provideInstance also let callers build the factory or a
 * repository directly.
 */
package app.documents;

import app.di.internal.Factory;
import javax.inject.Provider;

import okhttp3.Cache;

import retrofit2.Retrofit;

public final class DocumentRepositoryFactory implements Factory<DocumentRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Retrofit> retrofitSecondaryProvider;

  /**
   * Supplies the okhttp Cache that becomes the repository's third constructor argument.
   */
  private final Provider<Cache> okHttpClientProvider;

  /**
   * The two Retrofit providers are separate inputs. Their order must match the DocumentRepository
   * constructor, because swapping them compiles without error.
   */
  public DocumentRepositoryFactory(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitSecondaryProvider, Provider<Cache> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.retrofitSecondaryProvider = retrofitSecondaryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DocumentRepositoryFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitSecondaryProvider, Provider<Cache> okHttpClientProvider) {
    return new DocumentRepositoryFactory(retrofitProvider, retrofitSecondaryProvider, okHttpClientProvider);
  }

  public static DocumentRepository provideInstance(Retrofit retrofit,
      Retrofit retrofitSecondary, Cache okHttpClient) {
    return new DocumentRepository(retrofit, retrofitSecondary, okHttpClient);
  }

  @Override
  public DocumentRepository get() {
    // The providers are queried in constructor-argument order, and each value is passed straight
    // through.
    return provideInstance(retrofitProvider.get(), retrofitSecondaryProvider.get(), okHttpClientProvider.get());
  }
}
