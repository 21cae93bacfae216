/*
 * Checked exception whose no-argument constructor always supplies the same fixed message.
 */
package app.datadog3;

public final class DatadogNotInitializedException extends java.lang.Exception {
    public DatadogNotInitializedException() {
        super("Datadog has not been initialized before instantiating DatadogTree");
    }
}
