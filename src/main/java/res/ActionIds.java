package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the navigation action ids that the documents flow reads under these names (actions of
 * res/xml/documents_navigation_graph.xml).
 */
public final class ActionIds {
    private ActionIds() {
    }

    public static final int actionToAddressVerificationStep = R.id.actionToAddressVerificationStep;
    public static final int actionToAddressVerificationSuccess = R.id.actionToAddressVerificationSuccess;
    public static final int actionToAddressVerificationFailure = R.id.actionToAddressVerificationFailure;
    public static final int actionToAddressModification = R.id.actionToAddressModification;
    public static final int actionRibFragmentToUploadConfirmationFragment = R.id.actionRibFragmentToUploadConfirmationFragment;
}
