/*
 * Wraps a view that must itself be a ReminderView, with no child lookups. bind rejects null with
 * the message "rootView", then casts, so a root of any other type throws ClassCastException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jaldavex.reminder.ReminderView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ReminderBinding implements ViewBinding {
    @NonNull
    private final ReminderView rootView;

    private ReminderBinding(@NonNull ReminderView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ReminderView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReminderBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        ReminderView reminderView = (ReminderView) rootView;

        return new ReminderBinding(reminderView);
    }
}
