/*
 * Binds an already inflated address verification layout, offering only bind with no inflate
 * helper, so the caller supplies the view. bind resolves seven ids beneath the root in a fixed
 * order and stores them in typed fields, throwing on the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.widget.RoundedButton;

import reg.jaldavex.sport.R;

/**
 * The address verification step: the address card (name, street, additional address, town) with its modify and confirm actions.
 */
public final class AddressVerificationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout documentsAddressCardContainer;
    public final TextView documentsAddressVerificationName;
    public final TextView documentsAddressVerificationStreet;
    public final TextView documentsAddressVerificationAdditionalAddress;
    public final TextView documentsAddressVerificationTown;
    public final TextView documentsAddressVerificationModifyCta;
    public final RoundedButton documentsAddressVerificationConfirmCta;

    private AddressVerificationBinding(LinearLayout rootView, LinearLayout documentsAddressCardContainer, TextView documentsAddressVerificationName, TextView documentsAddressVerificationStreet, TextView documentsAddressVerificationAdditionalAddress, TextView documentsAddressVerificationTown, TextView documentsAddressVerificationModifyCta, RoundedButton documentsAddressVerificationConfirmCta) {
        this.rootView = rootView;
        this.documentsAddressCardContainer = documentsAddressCardContainer;
        this.documentsAddressVerificationName = documentsAddressVerificationName;
        this.documentsAddressVerificationStreet = documentsAddressVerificationStreet;
        this.documentsAddressVerificationAdditionalAddress = documentsAddressVerificationAdditionalAddress;
        this.documentsAddressVerificationTown = documentsAddressVerificationTown;
        this.documentsAddressVerificationModifyCta = documentsAddressVerificationModifyCta;
        this.documentsAddressVerificationConfirmCta = documentsAddressVerificationConfirmCta;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AddressVerificationBinding bind(View rootView) {
        // The order of ids fixes the indexes used below: 0 card container, 1 name, 2 street, 3
        // additional address, 4 town, 5 modify action, 6 confirm button; adding or moving an id
        // means changing both this array and the constructor call.
        int[] ids = {R.id.documentsAddressCardContainer, R.id.documentsAddressVerificationName, R.id.documentsAddressVerificationStreet, R.id.documentsAddressVerificationAdditionalAddress, R.id.documentsAddressVerificationTown, R.id.documentsAddressVerificationModifyCta, R.id.documentsAddressVerificationConfirmCta};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // With seven lookups, a missing town, for instance, is reported after four successful
            // finds, and the exception names the town id's resource; nothing is partially bound
            // because construction never starts.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The modify action is cast only to TextView and the confirm action to RoundedButton; the
        // root and card container must both be LinearLayouts or a ClassCastException is thrown.
        return new AddressVerificationBinding((LinearLayout) rootView, (LinearLayout) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (RoundedButton) views[6]);
    }
}
