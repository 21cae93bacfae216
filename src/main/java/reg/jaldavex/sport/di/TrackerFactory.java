/*
 * Supplies a StreamingConfiguration from the module's createLiveStreamingConfig, with one module
 * call per get and nothing cached here.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import app.streaming.di.StreamingConfiguration;

public final class TrackerFactory implements Factory<StreamingConfiguration> {
  private final JaldavexRegModule component;

  public TrackerFactory(JaldavexRegModule component) {
    this.component = component;
  }

  @Override
  public StreamingConfiguration get() {
    return provideTracker(component);
  }

  public static TrackerFactory create(JaldavexRegModule component) {
    return new TrackerFactory(component);
  }

  /**
   * Static so the module value can be built without a factory; get just forwards its stored module
   * here.
   */
  public static StreamingConfiguration provideTracker(JaldavexRegModule component) {
    return Preconditions.checkNotNullProvided(component.createLiveStreamingConfig());
  }
}
