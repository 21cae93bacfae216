/*
 * Provides the three argument-free navigation actions out of the upload confirmation, each built
 * on demand as a NavDirections from an action id.
 */
package com.jaldavex.documents.ui.flow.steps.uploadconfirmation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import reg.jaldavex.sport.R;

/**
 * The navigation actions leaving the upload confirmation; none carries arguments.
 */
public class UploadConfirmationFragmentDirections {
    /**
     * The private constructor leaves only the static factory methods usable from outside.
     */
    private UploadConfirmationFragmentDirections() {
    }

    /**
     * Each call returns a new ActionOnlyNavDirections; navigating with it fails unless that action
     * id is reachable from the current destination.
     */
    public static NavDirections actionUploadConfirmationFragmentToDocumentsSentConfirmationFragment() {
        return new ActionOnlyNavDirections(R.id.action_uploadConfirmationFragment_to_documentsSentConfirmationFragment);
    }

    public static NavDirections actionUploadConfirmationFragmentToIdentityConfirmationFragment() {
        return new ActionOnlyNavDirections(R.id.action_uploadConfirmationFragment_to_identityConfirmationFragment);
    }

    public static NavDirections actionUploadConfirmationFragmentToProofAddressPage1Fragment() {
        return new ActionOnlyNavDirections(R.id.action_uploadConfirmationFragment_to_proofAddressPage1Fragment);
    }
}
