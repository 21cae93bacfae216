/*
 * Connects a district selection layout, holding a district field, title and next button, to typed
 * views. inflate creates the tree and optionally attaches it to a parent, bind checks the three
 * children in that order, and the root is kept both as rootView and as districtContainer.
 */
package app.register.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.register.IncludedLayoutBinding;
import com.jaldavex.register.RegisterLayout;
import com.jaldavex.register.widget.RegisterNextButton;
import com.jaldavex.register.widget.districtfield.RegisterDistrictFieldView;

public final class RegisterDistrictBinding implements ViewBinding {
    /**
     * Same object as rootView; bind passes the root for both arguments.
     */
    public final ConstraintLayout districtContainer;
    public final RegisterDistrictFieldView districtField;
    public final TextView titleText;
    public final RegisterNextButton nextButton;
    private final ConstraintLayout rootView;

    private RegisterDistrictBinding(ConstraintLayout rootView,
                                    ConstraintLayout districtContainer,
                                    RegisterDistrictFieldView districtField,
                                    TextView titleText,
                                    RegisterNextButton nextButton) {
        this.rootView = rootView;
        this.districtContainer = districtContainer;
        this.districtField = districtField;
        this.titleText = titleText;
        this.nextButton = nextButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegisterDistrictBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent only supplies layout params since attachToRoot is false; addView attaches, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(RegisterLayout.registerDistrict, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegisterDistrictBinding bind(View rootView) {
        // The cast runs before any lookup, so a non-ConstraintLayout root throws
        // ClassCastException ahead of any missing-view report.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // The field is checked before the title, so with both missing the message names the field.
        int id = IncludedLayoutBinding.districtField;
        RegisterDistrictFieldView districtField = (RegisterDistrictFieldView) ViewBindings.findChildViewById(rootView, id);
        if (districtField != null) {
            id = IncludedLayoutBinding.districtTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = IncludedLayoutBinding.districtNextButton;
                RegisterNextButton nextButton = (RegisterNextButton) ViewBindings.findChildViewById(rootView, id);
                if (nextButton != null) {
                    return new RegisterDistrictBinding(
                            root,
                            root,
                            districtField,
                            titleText,
                            nextButton
                    );
                }
            }
        }
        // Example: field and title found, next button missing; id holds districtNextButton and the
        // message reports it.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
