/*
 * Supplies the two argument-free navigation actions that leave proof-of-address page 1.
 */
package com.jaldavex.documents.ui.flow.steps.proofaddress.page1;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.res2.LayoutRes;

public class ProofAddressPage1Directions {
    public static NavDirections actionToNextStep() {
        // ActionOnlyNavDirections carries only the action id and no arguments, and each call
        // returns a new instance.
        return new ActionOnlyNavDirections(LayoutRes.actionProofAddressPage1ToNextStep);
    }

    public static NavDirections actionToAlternativeStep() {
        return new ActionOnlyNavDirections(LayoutRes.actionProofAddressPage1ToAlternativeStep);
    }
}
