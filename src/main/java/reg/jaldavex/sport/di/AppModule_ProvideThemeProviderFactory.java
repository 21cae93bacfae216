package reg.jaldavex.sport.di;

import theme.ThemeProvider;

/** The app module's theme provider: the type declares nothing, so the app has one plain provider. */
final class AppModule_ProvideThemeProviderFactory {
  private static final ThemeProvider THEME_PROVIDER = new ThemeProvider() { };

  private AppModule_ProvideThemeProviderFactory() {
  }

  static ThemeProvider provideThemeProvider(JaldavexRegModule module) {
    return THEME_PROVIDER;
  }
}
