/*
 * Declares a single callback that receives a boolean enabled flag.
 */
package app.betting.slip;

public interface EnabledListener {
    void setEnabled2(final boolean enabled);
}
