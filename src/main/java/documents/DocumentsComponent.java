/*
 * Lists the documents screens, fragments and the one tile view that receive their dependencies,
 * with one inject overload for each concrete type. Java picks the overload from the argument's
 * static type at compile time. An instance whose declared type is not listed, or is a subclass,
 * reaches only the overload of its nearest listed supertype, and only that type's members are
 * filled.
 */
package documents;

import com.jaldavex.documents.ui.flow.DocumentsActivity;
import com.jaldavex.documents.ui.flow.steps.addressverification.AddressVerificationFragment;
import com.jaldavex.documents.ui.flow.steps.bank.IbanFragment;
import com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationFragment;
import com.jaldavex.documents.ui.flow.steps.proofaddress.page2.ProofAddressPage2Fragment;
import com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationFragment;
import com.jaldavex.documents.ui.home.DocumentsHomeActivity;
import com.jaldavex.documents.ui.home.tiles.ActivationCodeView;
import com.jaldavex.documents.ui.identity.DocumentsIdentityActivity;
import com.jaldavex.documents.ui.upload.DocumentUploadDialogActivity;

/**
 * Injects the dependencies of the documents screens and views.
 */
public interface DocumentsComponent {

    /**
     * Each overload takes one target instance and returns nothing, so its effect shows only in the
     * target's own fields after the call.
     */
    void inject(DocumentsIdentityActivity documentsIdentityActivity);

    void inject(ActivationCodeView activationCodeView);

    void inject(ProofAddressPage2Fragment proofAddressPage2Fragment);

    void inject(AddressVerificationFragment addressVerificationFragment);

    void inject(DocumentsHomeActivity documentsHomeActivity);

    void inject(IdentityConfirmationFragment identityConfirmationFragment);

    void inject(DocumentUploadDialogActivity documentUploadDialogActivity);

    void inject(DocumentsActivity documentsActivity);

    void inject(IbanFragment ibanFragment);

    void inject(UploadConfirmationFragment uploadConfirmationFragment);
}
