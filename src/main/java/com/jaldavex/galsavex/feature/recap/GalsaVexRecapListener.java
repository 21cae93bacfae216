package com.jaldavex.galsavex.feature.recap;

/**
 * Callbacks for the recap dialog's close action, its dismissal and its start.
 */
public interface GalsaVexRecapListener {
    void onCloseClicked();

    void onRecapDismissed();

    void onRecapStarted();
}
