/*
 * Checks that a LinearLayout root contains a title, an icon and a subtitle, and wraps that root
 * for getRoot. bind casts the root first, then looks the three children up by id, throwing on the
 * first one absent. The constructor keeps only the root and exposes no child fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LinearRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleContainer,
            @NonNull TextView title, @NonNull ImageView icon, @NonNull TextView subtitle) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearRowBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with this id is missing.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // rather than a missing-id error.
            LinearLayout titleContainer = (LinearLayout) rootView;

            id = ResourceIds.linearRowTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = ResourceIds.linearRowIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = ResourceIds.linearRowSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            return new LinearRowBinding((LinearLayout) rootView, titleContainer, title, icon,
                    subtitle);
        }
        // id names the first missing child; a root with a title and an icon but no subtitle
        // reports the subtitle id.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
