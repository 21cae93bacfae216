/*
 * Exposes a ResultCallback from whatever object implements it.
 */
package app.navigation.callbacks;

public interface CallbackProvider {
    ResultCallback getCallback();
}
