package reg.jaldavex.sport.di;

import app.di.internal.Factory;

/** The application's version name, as the build constants carry it. */
public final class AppVersionNameFactory implements Factory<String> {
  @Override
  public String get() {
    return JaldavexRegModule.getBuildInfo().getVersionName();
  }

  public static AppVersionNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final AppVersionNameFactory INSTANCE = new AppVersionNameFactory();
  }
}
