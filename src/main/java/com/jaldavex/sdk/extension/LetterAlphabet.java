/*
 * A TextHeightMeasurer built over the 52 ASCII letters, upper and lower case.
 */
package com.jaldavex.sdk.extension;

public final class LetterAlphabet extends TextHeightMeasurer {
    public LetterAlphabet() {
        super("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz", true);
    }
}
