/*
 * Binds the activation code tile's edit text and button to fields. inflate attaches the tile
 * layout straight into the given parent and then binds on that same parent, so the parent itself
 * becomes the binding root. bind looks up both children by id and fails if either is absent.
 */
package com.jaldavex.documents.ui.home.tiles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.widget.RoundedButton;

import reg.jaldavex.sport.R;

/**
 * Binding for the activation code tile, whose views are merged into the parent view.
 */
public final class ActivationCodeBinding implements ViewBinding {
    public final EditText layoutActivationCodeValue;
    public final RoundedButton activationCodeButton;
    private final ViewGroup rootView;

    private ActivationCodeBinding(ViewGroup rootView, EditText layoutActivationCodeValue, RoundedButton activationCodeButton) {
        this.rootView = rootView;
        this.layoutActivationCodeValue = layoutActivationCodeValue;
        this.activationCodeButton = activationCodeButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivationCodeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is merged into the parent, so without a parent there is nothing to attach to
        // or bind on.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_activation_code, parent);
        return bind(parent);
    }

    public static ActivationCodeBinding bind(View rootView) {
        int id = R.id.layout_activation_code_value;
        EditText value = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (value != null) {
            id = R.id.activation_code_button;
            RoundedButton button = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                // The root is cast to ViewGroup, so binding on a plain View throws
                // ClassCastException.
                return new ActivationCodeBinding((ViewGroup) rootView, value, button);
            }
        }
        // id holds the lookup that failed: the value field's id if it was missing, otherwise the
        // button's id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
