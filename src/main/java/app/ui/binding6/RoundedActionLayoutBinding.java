/*
 * Binds a layout whose ConstraintLayout root contains a RoundedConstraintLayout, a ScrollView, a
 * ViewStub, an ActionLayout and one further plain View. The no-parent inflate forwards to the
 * three-argument version, which inflates Layouts.roundedAction without attaching, optionally adds
 * the result to the parent, and hands it to bind. bind looks up the five children in order and
 * exposes them all as public fields; a missing child ends in an exception that names it.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.layout.ActionLayout;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;

import resources.Layouts;
import resources.ViewIds;

public final class RoundedActionLayoutBinding implements ViewBinding {
    public final ActionLayout actionLayout;
    public final View extraView;
    public final RoundedConstraintLayout roundedLayout;
    public final ScrollView scrollView;
    private final ConstraintLayout rootView;
    public final ViewStub viewStub;

    private RoundedActionLayoutBinding(ConstraintLayout rootView2, RoundedConstraintLayout roundedLayout2, ScrollView scrollView2, ViewStub viewStub2, ActionLayout actionLayout2, View extraView2, ConstraintLayout rootView3) {
        this.rootView = rootView2;
        this.roundedLayout = roundedLayout2;
        this.scrollView = scrollView2;
        this.viewStub = viewStub2;
        this.actionLayout = actionLayout2;
        this.extraView = extraView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RoundedActionLayoutBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is detached and has no layout
        // parameters derived from a parent.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static RoundedActionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is acted on through addView, so parent must be non-null whenever it is
        // true.
        View root = inflater.inflate(Layouts.roundedAction, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoundedActionLayoutBinding bind(View rootView2) {
        // Because id is overwritten just before each lookup, the failure path reads the id of the
        // lookup that returned null. If only the extra view is missing, the message uses
        // ViewIds.extraView.
        int id = ViewIds.roundedLayout;
        RoundedConstraintLayout roundedLayout2 = ViewBindings.findChildViewById(rootView2, id);
        if (roundedLayout2 != null) {
            id = ViewIds.roundedScrollView;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView2, id);
            if (scrollView2 != null) {
                id = ViewIds.roundedViewStub;
                ViewStub viewStub2 = ViewBindings.findChildViewById(rootView2, id);
                if (viewStub2 != null) {
                    id = ViewIds.roundedActionLayout;
                    ActionLayout actionLayout2 = ViewBindings.findChildViewById(rootView2, id);
                    if (actionLayout2 != null) {
                        id = ViewIds.extraView;
                        View extraView2 = ViewBindings.findChildViewById(rootView2, id);
                        if (extraView2 != null) {
                            // The root must be a ConstraintLayout; this cast and the one in the
                            // constructor call both depend on it.
                            ConstraintLayout rootView3 = (ConstraintLayout) rootView2;
                            return new RoundedActionLayoutBinding((ConstraintLayout) rootView2, roundedLayout2, scrollView2, viewStub2, actionLayout2, extraView2, rootView3);
                        }
                    }
                }
            }
        }
        String resourceName = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
