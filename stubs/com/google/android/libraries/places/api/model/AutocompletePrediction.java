// Stand-in for the Places SDK's AutocompletePrediction (com.google.android.libraries.places:places; the
// versions Maven Central serves, 6.x, have resources that don't link against API 29).
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

/** One place suggestion: its id and its two lines of text (the style marks the matched part). */
public abstract class AutocompletePrediction {

    public abstract String getPlaceId();

    public abstract SpannableString getPrimaryText(CharacterStyle matchStyle);

    public abstract SpannableString getSecondaryText(CharacterStyle matchStyle);
}
