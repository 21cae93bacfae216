/*
 * Callback with two events, one for dismissing and one for retrying.
 */
package app.common.listener;

public interface ActionListener {
    void onDismiss();

    void onRetry();
}
