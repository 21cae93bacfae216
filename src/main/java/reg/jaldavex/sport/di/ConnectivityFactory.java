/*
 * Supplies a LogLevelMapper obtained from the module's createInterceptors; get delegates to the
 * static provideConnectivity, which the instance path and direct callers share.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import app.logging2.LogLevelMapper;

public final class ConnectivityFactory implements Factory<LogLevelMapper> {
  private final JaldavexRegModule component;

  /**
   * Holds only the module reference; no call is made on it before get.
   */
  public ConnectivityFactory(JaldavexRegModule component) {
    this.component = component;
  }

  @Override
  public LogLevelMapper get() {
    return provideConnectivity(component);
  }

  public static ConnectivityFactory create(JaldavexRegModule component) {
    return new ConnectivityFactory(component);
  }

  public static LogLevelMapper provideConnectivity(JaldavexRegModule component) {
    return Preconditions.checkNotNullProvided(component.createInterceptors());
  }
}
