/*
 * Exposes the StreamingComponent to code that holds only this interface.
 */
package app.streaming.di;

public interface StreamingComponentProvider {
  StreamingComponent streamingComponent();
}
