package com.jaldavex.androidsportmodule.navigation;

import com.jaldavex.documents.manager.DocumentManager;

import app.di.internal.d_2;

import o30.a_2;

/**
 * Produces a MissionNavigator despite the class name. Each get() builds a new one.
 */
public final class DocumentsNavigatorFactory implements d_2<MissionNavigator> {
  private final a_2<AppNavigator> navigatorProvider;

  private final a_2<DocumentManager> documentsManagerProvider;

  public DocumentsNavigatorFactory(a_2<AppNavigator> navigatorProvider,
      a_2<DocumentManager> documentsManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.documentsManagerProvider = documentsManagerProvider;
  }

  @Override
  public MissionNavigator get() {
    // Unlike the view model factories, both holders are read here, once per get() call.
    return newInstance(navigatorProvider.get(), documentsManagerProvider.get());
  }

  public static DocumentsNavigatorFactory create(a_2<AppNavigator> navigatorProvider,
      a_2<DocumentManager> documentsManagerProvider) {
    return new DocumentsNavigatorFactory(navigatorProvider, documentsManagerProvider);
  }

  public static MissionNavigator newInstance(AppNavigator navigator,
      DocumentManager documentsManager) {
    return new MissionNavigator(navigator, documentsManager);
  }
}
