/*
 * Wraps the second proof-of-address page after it has been inflated elsewhere and exposes its
 * eight child views as final fields. bind looks up each id below the LinearLayout root in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. It then hands the
 * views to the private constructor by position. Only bind creates instances, so every field is
 * non-null once a binding exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import reg.jaldavex.sport.R;

/**
 * The second proof-of-address page: the chosen document, the address (name, street, additional address, town) with its modify action, and the edit action.
 */
public final class FragmentProofAddress2Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView documentsPoaSelectionContent;
    public final TextView documentsPoaEditCta;
    /**
     * This is the only LinearLayout among the looked-up views. It sits at index 2 in bind, so it
     * is cast to LinearLayout rather than TextView.
     */
    public final LinearLayout documentsPoaAddressContainer;
    public final TextView documentsPoaAddressName;
    public final TextView documentsPoaAddressStreet;
    public final TextView documentsPoaAdditionalAddress;
    public final TextView documentsPoaAddressTown;
    public final TextView documentsPoaAddressModifyCta;

    private FragmentProofAddress2Binding(LinearLayout rootView, TextView documentsPoaSelectionContent, TextView documentsPoaEditCta, LinearLayout documentsPoaAddressContainer, TextView documentsPoaAddressName, TextView documentsPoaAddressStreet, TextView documentsPoaAdditionalAddress, TextView documentsPoaAddressTown, TextView documentsPoaAddressModifyCta) {
        this.rootView = rootView;
        this.documentsPoaSelectionContent = documentsPoaSelectionContent;
        this.documentsPoaEditCta = documentsPoaEditCta;
        this.documentsPoaAddressContainer = documentsPoaAddressContainer;
        this.documentsPoaAddressName = documentsPoaAddressName;
        this.documentsPoaAddressStreet = documentsPoaAddressStreet;
        this.documentsPoaAdditionalAddress = documentsPoaAdditionalAddress;
        this.documentsPoaAddressTown = documentsPoaAddressTown;
        this.documentsPoaAddressModifyCta = documentsPoaAddressModifyCta;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentProofAddress2Binding bind(View rootView) {
        // The eight ids are in the order the constructor expects. Inserting or reordering one
        // shifts every later index in the cast list below, which then either puts views in the
        // wrong fields or throws ClassCastException.
        int[] ids = {R.id.documentsPoaSelectionContent, R.id.documentsPoaEditCta, R.id.documentsPoaAddressContainer, R.id.documentsPoaAddressName, R.id.documentsPoaAddressStreet, R.id.documentsPoaAdditionalAddress, R.id.documentsPoaAddressTown, R.id.documentsPoaAddressModifyCta};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its full resource name for the
                // message. For example, a missing town line reports the documentsPoaAddressTown
                // entry, after the first six views were already found.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new FragmentProofAddress2Binding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1], (LinearLayout) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7]);
    }
}
