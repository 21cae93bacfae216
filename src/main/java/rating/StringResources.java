package rating;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class StringResources {
    private StringResources() {
    }

    public static final int compliance_customerService_email = R.string.compliance_customerService_email;
    public static final int compliance_customerService_emailsupport = R.string.compliance_customerService_emailsupport;
}
