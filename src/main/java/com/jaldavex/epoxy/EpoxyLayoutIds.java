/*
 * Holds two compile-time int constants, which Java inlines into every class that reads them.
 */
package com.jaldavex.epoxy;

/** Generated resource ids. */
public final class EpoxyLayoutIds {
  public static final int itemLayoutRes = 2131428156;

  public static final int headerLayoutRes = 2131428161;
}
