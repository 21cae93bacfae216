/*
 * Declares one method that returns the int width of text measured with a TextPaint.
 */
package com.jaldavex.sdk.extension;

import android.text.TextPaint;

public interface TextWidthMeasurer {

    int measureWidth(TextPaint paint, CharSequence text);

}
