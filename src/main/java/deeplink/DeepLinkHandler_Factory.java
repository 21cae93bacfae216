package deeplink;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds DeepLinkHandler on each get(); wrap it in DoubleCheck for one instance. */
public final class DeepLinkHandler_Factory implements Factory<deeplink.DeepLinkHandler> {
  public DeepLinkHandler_Factory() {
  }

  @Override
  public deeplink.DeepLinkHandler get() {
    return new deeplink.DeepLinkHandler();
  }

  public static DeepLinkHandler_Factory create() {
    return new DeepLinkHandler_Factory();
  }
}
