/*
 * Binds a text field's guideline, edit text, hint text, input layout and underline, all looked up
 * by id under one root. inflate attaches the text field layout to the parent and binds the parent,
 * so the parent is the root. bind checks the five children in turn and throws on the first absent
 * one, naming its resource.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import resources.Layouts;
import resources.ViewIds;

/**
 * The views of a text field, inflated straight into the field view, which is the root.
 */
public final class TextFieldBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatAutoCompleteTextView textFieldEditText;
    public final TextView textFieldEditTextHint;
    public final Guideline textFieldGuideline;
    public final TextInputLayout textFieldInputLayout;
    public final View textFieldUnderline;

    /**
     * Parameters follow bind's lookup order, guideline first, not the order in which the fields
     * are declared; the call at the end of bind matches this order.
     */
    private TextFieldBinding(View rootView, Guideline textFieldGuideline,
            AppCompatAutoCompleteTextView textFieldEditText, TextView textFieldEditTextHint,
            TextInputLayout textFieldInputLayout, View textFieldUnderline) {
        this.rootView = rootView;
        this.textFieldGuideline = textFieldGuideline;
        this.textFieldEditText = textFieldEditText;
        this.textFieldEditTextHint = textFieldEditTextHint;
        this.textFieldInputLayout = textFieldInputLayout;
        this.textFieldUnderline = textFieldUnderline;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static TextFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent throws here with message "parent" before any inflation.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(Layouts.textField, parent);
        return bind(parent);
    }

    public static TextFieldBinding bind(View rootView) {
        int id;
        // Every break leaves id at the lookup that failed; e.g. with guideline and edit text found
        // but hint absent, id is textFieldEditTextHint when the throw runs.
        missingId: {
            id = ViewIds.textFieldGuideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = ViewIds.textFieldEditText;
            AppCompatAutoCompleteTextView editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = ViewIds.textFieldEditTextHint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }
            id = ViewIds.textFieldInputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }
            // The underline is kept as a plain View, so any view type under that id is accepted.
            id = ViewIds.textFieldUnderline;
            View underline = ViewBindings.findChildViewById(rootView, id);
            if (underline == null) {
                break missingId;
            }
            return new TextFieldBinding(rootView, guideline, editText, hint, inputLayout, underline);
        }
        // Only reachable through a break, since a full match returns inside the block.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
