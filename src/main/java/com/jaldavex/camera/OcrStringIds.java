package com.jaldavex.camera;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class OcrStringIds {
    private OcrStringIds() {
    }

    public static final int ocrInfoDefault = R.string.ocrInfoDefault;
    public static final int ocrInfoNoText = R.string.ocrInfoNoText;
    public static final int singleSideLabel = R.string.singleSideLabel;
    public static final int twoSidesLabel = R.string.twoSidesLabel;
}
