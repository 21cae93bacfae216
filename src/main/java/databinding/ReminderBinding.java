/*
 * Fills a given parent with the reminder content and binds its title, subtitle, action text, icon
 * and close icon, using the parent as root. inflate attaches the layout's children to parent and
 * binds parent itself. getRoot therefore returns the caller's view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import reg.jaldavex.sport.R;

/**
 * The content of a reminder. Inflated into the ReminderView itself, which is the root.
 */
public final class ReminderBinding implements ViewBinding {
    private final View rootView;
    /**
     * The fields have short names while the ids carry a reminder_ prefix. Only the position in
     * bind's id array links each field to its id.
     */
    public final TextView title;
    public final TextView subtitle;
    public final TextView reminderAction;
    public final ImageView icon;
    public final ImageView close;

    private ReminderBinding(View rootView, TextView title, TextView subtitle, TextView reminderAction,
            ImageView icon, ImageView close) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.reminderAction = reminderAction;
        this.icon = icon;
        this.close = close;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ReminderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.reminder_content, parent);
        return bind(parent);
    }

    public static ReminderBinding bind(View rootView) {
        // The order is title, subtitle, action, icon, close. Indices 0 to 2 are cast to TextView
        // and 3 and 4 to ImageView, so swapping the action and icon ids throws ClassCastException.
        int[] ids = {R.id.reminder_title, R.id.reminder_subtitle, R.id.reminder_action, R.id.reminder_icon,
                R.id.reminder_close};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ReminderBinding(rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2],
                (ImageView) views[3], (ImageView) views[4]);
    }
}
