/*
 * Wraps a view that is itself a TextView. bind checks for null and casts, with no child lookups.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private TextBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    public static TextBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView".
        Objects.requireNonNull(view, "rootView");
        // A root that is not a TextView throws ClassCastException here.
        return new TextBinding((TextView) view);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
