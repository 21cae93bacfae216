/*
 * Callbacks for a re-offer being accepted or dismissed, each given the offer's data.
 */
package com.jaldavex.androidsportmodule.features.galsavex.ixriza;

import com.jaldavex.androidsportmodule.domain.ixriza.ReOfferData;

public interface ReOfferListener {

    void onReOfferAccepted(ReOfferData reOfferData);

    void onReOfferDismissed(ReOfferData reOfferData);
}
