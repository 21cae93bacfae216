/*
 * Factory building a DownloadManagerWrapper from a Context and a DownloadFileManager; get()
 * resolves both providers and calls the static provideDependentService, which simply constructs
 * the wrapper.
 */
package app.update.download;

import android.content.Context;
import app.di.internal.Factory;
import javax.inject.Provider;

public final class ContextDependentProvider implements Factory<DownloadManagerWrapper> {

  private final Provider<Context> contextProvider;

  private final Provider<DownloadFileManager> fileManagerProvider;

  public ContextDependentProvider(Provider<Context> contextProvider,
      Provider<DownloadFileManager> fileManagerProvider) {
    this.contextProvider = contextProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  public static ContextDependentProvider create(Provider<Context> contextProvider,
      Provider<DownloadFileManager> fileManagerProvider) {
    return new ContextDependentProvider(contextProvider, fileManagerProvider);
  }

  public static DownloadManagerWrapper provideDependentService(Context context,
      DownloadFileManager fileManager) {
    return new DownloadManagerWrapper(context, fileManager);
  }

  @Override
  public DownloadManagerWrapper get() {
    // The Context is resolved before the file manager, and each call yields a new wrapper; whether
    // the file manager is shared depends on the provider passed in.
    return provideDependentService(contextProvider.get(), fileManagerProvider.get());
  }
}
