/*
 * Wraps an inflated button-panel layout and exposes typed references to some of its child views.
 * inflate builds the view tree from the layout, optionally adds it to a parent, and hands the
 * inflated root to bind. bind looks up each required child by id in a fixed order and either
 * constructs the binding or throws naming the first absent view. The root must be a
 * ConstraintLayout, since bind casts it, and once built the binding holds final references only
 * and does no further lookups.
 */
package app.ui.buttons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.widget.RoundedButton;

import buttonres.ButtonLayoutIds;
import app.resources5.ButtonPanelIds;

public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final RoundedButton leftButton;

    @NonNull
    public final RoundedButton rightButton;

    @NonNull
    public final TextView titleView;

    /**
     * Receives every view bind required; the icon, divider, spacer and subtitle views are checked
     * for presence but not stored, so a layout lacking any of them still fails to bind.
     */
    private ButtonPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton, @NonNull ImageView iconView, @NonNull RoundedButton leftButton, @NonNull RoundedButton rightButton, @NonNull TextView titleView, @NonNull View dividerView, @NonNull View spacerView, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleView = titleView;
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates with attachToRoot false so parent, when given, only supplies layout parameters;
        // attaching is done separately below so the returned view is the inflated root rather than
        // parent.
        View root = inflater.inflate(ButtonLayoutIds.buttonPanelLayoutId, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here, because
            // parent is declared nullable but is dereferenced.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonPanelBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so when any break leaves this block, id names
        // the first view that was not found and the remaining lookups are skipped.
        missingId: {
            id = ButtonPanelIds.actionButtonId;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = ButtonPanelIds.iconId;
                ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    id = ButtonPanelIds.leftButtonId;
                    RoundedButton leftButton = ViewBindings.findChildViewById(rootView, id);
                    if (leftButton != null) {
                        id = ButtonPanelIds.rightButtonId;
                        RoundedButton rightButton = ViewBindings.findChildViewById(rootView, id);
                        if (rightButton != null) {
                            id = ButtonPanelIds.titleId;
                            TextView titleView = ViewBindings.findChildViewById(rootView, id);
                            if (titleView != null) {
                                id = ButtonPanelIds.dividerId;
                                View dividerView = ViewBindings.findChildViewById(rootView, id);
                                if (dividerView != null) {
                                    id = ButtonPanelIds.spacerId;
                                    View spacerView = ViewBindings.findChildViewById(rootView, id);
                                    if (spacerView != null) {
                                        id = ButtonPanelIds.subtitleId;
                                        TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleView != null) {
                                            // Casting the root throws ClassCastException if the
                                            // layout's top-level view is not a ConstraintLayout.
                                            return new ButtonPanelBinding((ConstraintLayout) rootView, actionButton, iconView, leftButton, rightButton, titleView, dividerView, spacerView, subtitleView);
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Turns the id into its package:type/entry resource name for the message; an id unknown to
        // the resources would make this throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
