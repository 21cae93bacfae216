/*
 * Three no-argument callbacks with no order among them set here.
 */
package screen;

public interface ScreenCallbacks {
    void onDismiss();

    void onReset();

    void onShow();
}
