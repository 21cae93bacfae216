package com.jaldavex.androidsportmodule.features.galsavex.ixriza;

import com.jaldavex.androidsportmodule.domain.ixriza.IxriZaData;

/**
 * Callbacks for a re-offer being accepted or dismissed. Each one receives that offer's data.
 */
public interface IxriZaListener {

    void onIxriZaAccepted(IxriZaData ixriZaData);

    void onIxriZaDismissed(IxriZaData ixriZaData);
}
