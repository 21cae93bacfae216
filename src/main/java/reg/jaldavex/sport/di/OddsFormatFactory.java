package reg.jaldavex.sport.di;

/** The odds format that the app module gives the odds formatter (nothing calls the component's builder of it). */
public final class OddsFormatFactory {
  private final JaldavexRegModule appModule;

  private OddsFormatFactory(JaldavexRegModule appModule) {
    this.appModule = appModule;
  }

  public static OddsFormatFactory create(JaldavexRegModule appModule) {
    return new OddsFormatFactory(appModule);
  }
}
