/*
 * Declares a single back-press callback that returns a boolean result.
 */
package com.jaldavex.toolbar;

public interface BackPressHandler {
    boolean onBackPressed();
}
