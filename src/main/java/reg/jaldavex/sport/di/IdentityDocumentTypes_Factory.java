package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds IdentityDocumentTypes on each get(); wrap it in DoubleCheck for one instance. */
public final class IdentityDocumentTypes_Factory implements Factory<IdentityDocumentTypes> {
  public IdentityDocumentTypes_Factory() {
  }

  @Override
  public IdentityDocumentTypes get() {
    return new IdentityDocumentTypes();
  }

  public static IdentityDocumentTypes_Factory create() {
    return new IdentityDocumentTypes_Factory();
  }
}
