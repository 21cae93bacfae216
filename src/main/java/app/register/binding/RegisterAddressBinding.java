/*
 * Connects a layout with a title, phone field, address label, address field, subtitle and next
 * button to typed views. inflate creates the tree and optionally adds it to a parent, bind finds
 * the six children in a fixed order and builds the binding, and getRoot returns the root view bind
 * received. The root doubles as addressContainer, so both fields refer to one ConstraintLayout.
 * bind needs all six views; the first absent one ends the search and its resource name goes into a
 * NullPointerException.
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
import com.jaldavex.register.widget.addressfield.AddressFieldView;
import com.jaldavex.sdk.widget.textfield.TextFieldView;

public final class RegisterAddressBinding implements ViewBinding {
    /**
     * Not a child lookup: bind passes the root view here, so it is the same object getRoot
     * returns.
     */
    public final ConstraintLayout addressContainer;
    public final TextView addressLabel;
    public final AddressFieldView addressField;
    public final TextView subtitleText;
    public final RegisterNextButton nextButton;
    public final TextView titleText;
    public final TextFieldView phoneField;
    private final ConstraintLayout rootView;

    private RegisterAddressBinding(ConstraintLayout rootView,
                                   TextView titleText,
                                   TextFieldView phoneField,
                                   ConstraintLayout addressContainer,
                                   TextView addressLabel,
                                   AddressFieldView addressField,
                                   TextView subtitleText,
                                   RegisterNextButton nextButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.phoneField = phoneField;
        this.addressContainer = addressContainer;
        this.addressLabel = addressLabel;
        this.addressField = addressField;
        this.subtitleText = subtitleText;
        this.nextButton = nextButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegisterAddressBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params; the explicit
        // addView then attaches, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(RegisterLayout.registerAddress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup reuses id and nests inside the previous success, so the order title, phone,
     * label, field, subtitle, button is also the order in which missing views are reported.
     */
    public static RegisterAddressBinding bind(View rootView) {
        int id = IncludedLayoutBinding.addressTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = IncludedLayoutBinding.addressPhoneField;
            TextFieldView phoneField = (TextFieldView) ViewBindings.findChildViewById(rootView, id);
            if (phoneField != null) {
                // The cast comes after the title and phone lookups, so a missing title or phone
                // field is reported before a root of the wrong type could raise
                // ClassCastException.
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = IncludedLayoutBinding.addressLabel;
                TextView addressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (addressLabel != null) {
                    id = IncludedLayoutBinding.addressField;
                    AddressFieldView addressField = (AddressFieldView) ViewBindings.findChildViewById(rootView, id);
                    if (addressField != null) {
                        id = IncludedLayoutBinding.addressSubtitle;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = IncludedLayoutBinding.addressNextButton;
                            RegisterNextButton nextButton = (RegisterNextButton) ViewBindings.findChildViewById(rootView, id);
                            if (nextButton != null) {
                                return new RegisterAddressBinding(
                                        root,
                                        titleText,
                                        phoneField,
                                        root,
                                        addressLabel,
                                        addressField,
                                        subtitleText,
                                        nextButton
                                );
                            }
                        }
                    }
                }
            }
        }
        // Example: title and phone field found, address label missing; id was last set to
        // addressLabel, so getResourceName turns that id into the name shown in the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
