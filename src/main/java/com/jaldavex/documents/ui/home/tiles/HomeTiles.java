/*
 * A private constructor keeps this abstract class from being instantiated or extended elsewhere.
 */
package com.jaldavex.documents.ui.home.tiles;

public abstract class HomeTiles {
  private HomeTiles() {}
}
