/*
 * Supplies navigation actions without arguments for the address verification flow. Each method
 * returns a new ActionOnlyNavDirections that wraps a single action id from ActionIds, so the
 * destinations receive an empty arguments Bundle.
 */
package com.jaldavex.documents.ui.flow.steps.addressverification;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import res.ActionIds;

public class AddressVerificationDirections {
  public static NavDirections toAddressVerificationStep() {
    return new ActionOnlyNavDirections(ActionIds.actionToAddressVerificationStep);
  }

  public static NavDirections toAddressVerificationSuccess() {
    return new ActionOnlyNavDirections(ActionIds.actionToAddressVerificationSuccess);
  }

  public static NavDirections toAddressModification() {
    return new ActionOnlyNavDirections(ActionIds.actionToAddressModification);
  }

  public static NavDirections toAddressVerificationFailure() {
    return new ActionOnlyNavDirections(ActionIds.actionToAddressVerificationFailure);
  }
}
