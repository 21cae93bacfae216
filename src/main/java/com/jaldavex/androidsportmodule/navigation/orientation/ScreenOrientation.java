package com.jaldavex.androidsportmodule.navigation.orientation;

/**
 * The list of orientations supported by the app.
 */
public enum ScreenOrientation {
  /**
   * Reordering these constants changes their ordinal() values and the order of values().
   */
  PORTRAIT, LANDSCAPE, SENSOR
}
