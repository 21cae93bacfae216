/*
 * Empty final class with no members, state or behavior.
 */
package com.jaldavex.documents.ui.flow.steps.proofaddress.page2;

public final class ProofAddressPage2Step {
}
