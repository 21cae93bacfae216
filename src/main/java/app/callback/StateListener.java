/*
 * Callback receiving an integer state and whether connectivity is new.
 */
package app.callback;

public interface StateListener {

    void onStateChanged(int state, boolean isNewConnectivity);

}
