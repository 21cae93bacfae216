package com.jaldavex.androidsportmodule.features.galsavex;

import com.jaldavex.androidsportmodule.domain.galsavex.models.GalsaVexSelection;

/**
 * Receives the single selection that changed.
 */
public interface GalsaVexSelectionListener {
    void onSelectionChanged(GalsaVexSelection mGalsaVexSelection);
}
