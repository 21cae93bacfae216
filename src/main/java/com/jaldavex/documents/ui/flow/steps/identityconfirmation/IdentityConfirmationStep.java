/*
 * Empty final class with no members, state or behavior.
 */
package com.jaldavex.documents.ui.flow.steps.identityconfirmation;

public final class IdentityConfirmationStep {
}
