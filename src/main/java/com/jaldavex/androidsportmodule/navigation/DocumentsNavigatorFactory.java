/*
 * Builds MissionNavigator instances from an AppNavigator and a DocumentManager for a Factory
 * consumer. Unlike the view model provider factories, get() resolves both holders at once and
 * passes the values on. Each call therefore yields a new navigator built from whatever the holders
 * return at that moment.
 */
package com.jaldavex.androidsportmodule.navigation;

import com.jaldavex.documents.manager.DocumentManager;

import app.di.internal.Factory;
import javax.inject.Provider;
public final class DocumentsNavigatorFactory implements Factory<MissionNavigator> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<DocumentManager> documentsManagerProvider;

  public DocumentsNavigatorFactory(Provider<AppNavigator> navigatorProvider,
      Provider<DocumentManager> documentsManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.documentsManagerProvider = documentsManagerProvider;
  }

  @Override
  public MissionNavigator get() {
    return newInstance(navigatorProvider.get(), documentsManagerProvider.get());
  }

  public static DocumentsNavigatorFactory create(Provider<AppNavigator> navigatorProvider,
      Provider<DocumentManager> documentsManagerProvider) {
    return new DocumentsNavigatorFactory(navigatorProvider, documentsManagerProvider);
  }

  /**
   * Takes resolved values rather than holders, so callers outside the factory can build a
   * navigator directly.
   */
  public static MissionNavigator newInstance(AppNavigator navigator,
      DocumentManager documentsManager) {
    return new MissionNavigator(navigator, documentsManager);
  }
}
