/*
 * Stores the given ToggleState in a FooterView's regulationBehavior field, overwriting any prior
 * value.
 */
package com.jaldavex.footer.ui;

import app.toggle.ToggleState;

public final class FooterView_MembersInjector {
  public static void injectTracker(FooterView instance, ToggleState regulationBehavior) {
    instance.regulationBehavior = regulationBehavior;
  }
}
