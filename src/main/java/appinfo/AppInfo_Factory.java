/*
 * Supplies AppInfo instances from a Context provider held as its only field; create is a static
 * shortcut for the constructor.
 */
package appinfo;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds AppInfo on each get(); wrap it in DoubleCheck for one instance. */
public final class AppInfo_Factory implements Factory<appinfo.AppInfo> {
  private final Provider<android.content.Context> contextProvider;

  public AppInfo_Factory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public appinfo.AppInfo get() {
    // Asks the provider on every call, so each AppInfo gets whatever Context it returns then.
    return new appinfo.AppInfo(contextProvider.get());
  }

  public static AppInfo_Factory create(Provider<android.content.Context> contextProvider) {
    return new AppInfo_Factory(contextProvider);
  }
}
