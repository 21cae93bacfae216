/*
 * Builds navigation directions for three step actions. Each call returns a new
 * ActionOnlyNavDirections that holds only an action id read from LayoutRes and carries no
 * arguments.
 */
package com.jaldavex.documents.ui.flow.steps.uploadconfirmation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.res2.LayoutRes;

public class UploadConfirmationDirections {
  public static NavDirections toFirstStep() {
    return new ActionOnlyNavDirections(LayoutRes.actionToFirstStep);
  }

  public static NavDirections toSecondStep() {
    return new ActionOnlyNavDirections(LayoutRes.actionToSecondStep);
  }

  public static NavDirections toThirdStep() {
    return new ActionOnlyNavDirections(LayoutRes.actionToThirdStep);
  }
}
