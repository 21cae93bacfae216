/*
 * Callbacks from the recap dialog for its close button, its cancel and its other button.
 */
package com.jaldavex.galsavex.feature.recap;

public interface BettingSlipRecapListener {
    void onCloseClicked();

    void onRecapDismissed();

    void onRecapStarted();
}
