/*
 * Supplies a RoxBuildConfig from the module's createRoxBuildConfig, calling the module at each
 * get; ServiceFactory takes a provider of the same type as one of its inputs.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import rox.config.RoxBuildConfig;

public final class SessionFactory implements Factory<RoxBuildConfig> {
  private final JaldavexRegModule component;

  public SessionFactory(JaldavexRegModule component) {
    this.component = component;
  }

  @Override
  public RoxBuildConfig get() {
    return provideSession(component);
  }

  /**
   * Stores the module only.
   */
  public static SessionFactory create(JaldavexRegModule component) {
    return new SessionFactory(component);
  }

  public static RoxBuildConfig provideSession(JaldavexRegModule component) {
    return Preconditions.checkNotNullProvided(component.createRoxBuildConfig());
  }
}
