package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.streaming.di.StreamingConfiguration;

/**
 * The streaming module's configuration: the one the app module gives (its placeholder URL and
 * empty provider key and operator id). Wrap it in DoubleCheck for one instance.
 */
public final class StreamingModule_ProvideConfigFactory implements Factory<StreamingConfiguration> {
  private final app.streaming.di.StreamingModule streamingModule;

  public StreamingModule_ProvideConfigFactory(app.streaming.di.StreamingModule streamingModule) {
    this.streamingModule = streamingModule;
  }

  @Override
  public StreamingConfiguration get() {
    return JaldavexRegModule.getStreamingConfig();
  }

  public static StreamingModule_ProvideConfigFactory create(app.streaming.di.StreamingModule streamingModule) {
    return new StreamingModule_ProvideConfigFactory(streamingModule);
  }
}
