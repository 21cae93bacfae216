/*
 * Supplies app.ui2.ResourceProvider to dependency injection, building a ResourceProvider2 from the
 * context its provider returns at each get call.
 */
package common;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds ResourceProvider on each get(); wrap it in DoubleCheck for one instance. */
public final class ResourceProvider_Factory implements Factory<app.ui2.ResourceProvider> {
  private final Provider<android.content.Context> contextProvider;

  public ResourceProvider_Factory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public app.ui2.ResourceProvider get() {
    // The declared type is ResourceProvider, but the instance built is ResourceProvider2; callers
    // see only the declared type.
    return new app.ui2.ResourceProvider2(contextProvider.get());
  }

  public static ResourceProvider_Factory create(Provider<android.content.Context> contextProvider) {
    return new ResourceProvider_Factory(contextProvider);
  }
}
