/*
 * inflate attaches the password field layout to the given parent and then binds that parent, so
 * the parent becomes the root. bind looks up thirteen children by id in the order of its array. It
 * stops at the first one missing with a NullPointerException that names it, and otherwise casts
 * each found view by its array position into the typed fields.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.widget.textfield.TextFieldView;

import java.util.Objects;

import reg.jaldavex.sport.R;

/**
 * The password field's views: the text field, its error line, and the four rules (length, digit,
 * lowercase, uppercase), each an icon beside a text, over a background that starts at a guideline.
 * Inflated into the PasswordFieldView itself, which is the root.
 */
public final class PasswordFieldBinding implements ViewBinding {
    private final View rootView;
    public final TextFieldView passwordFieldView;
    public final TextView passwordFieldError;
    public final Group passwordFieldRulesGroup;
    public final View rulesBackground;
    public final Guideline rulesGuideline;
    public final ImageView lengthIcon;
    public final TextView lengthRule;
    public final ImageView digitIcon;
    public final TextView digitRule;
    public final ImageView lowercaseIcon;
    public final TextView lowercaseRule;
    public final ImageView uppercaseIcon;
    public final TextView uppercaseRule;

    private PasswordFieldBinding(View rootView, TextFieldView passwordFieldView, TextView passwordFieldError,
            Group passwordFieldRulesGroup, View rulesBackground, Guideline rulesGuideline,
            ImageView lengthIcon, TextView lengthRule, ImageView digitIcon, TextView digitRule,
            ImageView lowercaseIcon, TextView lowercaseRule, ImageView uppercaseIcon, TextView uppercaseRule) {
        this.rootView = rootView;
        this.passwordFieldView = passwordFieldView;
        this.passwordFieldError = passwordFieldError;
        this.passwordFieldRulesGroup = passwordFieldRulesGroup;
        this.rulesBackground = rulesBackground;
        this.rulesGuideline = rulesGuideline;
        this.lengthIcon = lengthIcon;
        this.lengthRule = lengthRule;
        this.digitIcon = digitIcon;
        this.digitRule = digitRule;
        this.lowercaseIcon = lowercaseIcon;
        this.lowercaseRule = lowercaseRule;
        this.uppercaseIcon = uppercaseIcon;
        this.uppercaseRule = uppercaseRule;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static PasswordFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails here with the message "parent" before anything is inflated, since
        // bind must search under a real parent.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, inflate attaches the new views to parent; its return value is not
        // needed because bind reads from parent directly.
        inflater.inflate(R.layout.password_field, parent);
        return bind(parent);
    }

    public static PasswordFieldBinding bind(View rootView) {
        // Order matters: the cast at the end reads views by index, so index 0 must be the text
        // field, 2 the Group, 3 the plain background and 4 the Guideline; moving an id here means
        // moving the matching cast.
        int[] ids = {
            R.id.passwordFieldView, R.id.passwordFieldError, R.id.passwordFieldRulesGroup,
            R.id.rulesBackground, R.id.rulesGuideline, R.id.lengthIcon, R.id.lengthRule,
            R.id.digitIcon, R.id.digitRule, R.id.lowercaseIcon, R.id.lowercaseRule,
            R.id.uppercaseIcon, R.id.uppercaseRule
        };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Checks run one at a time, so if digitIcon is absent the error names it and the later
            // ids are never looked up.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // These casts are checked only at run time: a view found under the right id but of another
        // type throws ClassCastException here, not the NullPointerException above.
        return new PasswordFieldBinding(rootView, (TextFieldView) views[0], (TextView) views[1],
                (Group) views[2], views[3], (Guideline) views[4], (ImageView) views[5],
                (TextView) views[6], (ImageView) views[7], (TextView) views[8], (ImageView) views[9],
                (TextView) views[10], (ImageView) views[11], (TextView) views[12]);
    }
}
