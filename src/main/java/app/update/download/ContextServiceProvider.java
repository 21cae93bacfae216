/*
 * Factory that creates a DownloadFileManager from a Context, fetched from the provider on each
 * get().
 */
package app.update.download;

import android.content.Context;
import app.di.internal.Factory;
import javax.inject.Provider;

public final class ContextServiceProvider implements Factory<DownloadFileManager> {

  private final Provider<Context> contextProvider;

  public ContextServiceProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextServiceProvider create(Provider<Context> contextProvider) {
    return new ContextServiceProvider(contextProvider);
  }

  /**
   * Static, so the object can be built directly from a Context; every call constructs a new
   * DownloadFileManager.
   */
  public static DownloadFileManager provideService(Context context) {
    return new DownloadFileManager(context);
  }

  @Override
  public DownloadFileManager get() {
    return provideService(contextProvider.get());
  }
}
