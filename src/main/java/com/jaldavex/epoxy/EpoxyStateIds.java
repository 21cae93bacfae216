package com.jaldavex.epoxy;

/** Generated resource id. */
public final class EpoxyStateIds {
  /**
   * A compile-time constant, inlined into every caller at their compile time.
   */
  public static final int emptyStateLayoutRes = 2131624499;
}
