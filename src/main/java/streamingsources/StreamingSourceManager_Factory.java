/*
 * Supplies StreamingSourceManager via the Factory interface, drawing a URL builder and a
 * StreamingSourceRepository from two providers whenever get() runs.
 */
package streamingsources;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds StreamingSourceManager on each get(); wrap it in DoubleCheck for one instance. */
public final class StreamingSourceManager_Factory implements Factory<streamingsources.StreamingSourceManager> {
  /**
   * Raw Provider; its result goes to the manager's Object parameter unchecked.
   */
  private final Provider streamingUrlBuilderProvider;

  private final Provider<streamingsources.StreamingSourceRepository> streamingSourceRepositoryFactory;

  public StreamingSourceManager_Factory(Provider streamingUrlBuilderProvider, Provider<streamingsources.StreamingSourceRepository> streamingSourceRepositoryFactory) {
    this.streamingUrlBuilderProvider = streamingUrlBuilderProvider;
    this.streamingSourceRepositoryFactory = streamingSourceRepositoryFactory;
  }

  @Override
  public streamingsources.StreamingSourceManager get() {
    // URL builder first, then repository; each get() returns a new manager whose parts are shared
    // only if their providers are scoped.
    return new streamingsources.StreamingSourceManager(streamingUrlBuilderProvider.get(), streamingSourceRepositoryFactory.get());
  }

  public static StreamingSourceManager_Factory create(Provider streamingUrlBuilderProvider, Provider<streamingsources.StreamingSourceRepository> streamingSourceRepositoryFactory) {
    return new StreamingSourceManager_Factory(streamingUrlBuilderProvider, streamingSourceRepositoryFactory);
  }
}
