/*
 * Wraps a view that is itself an EventCardBanner; bind checks for null, casts, and keeps it as the
 * root without looking up any children.
 */
package app.ui.scoreboard;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldavex.scoreboard.ui.view.banner.EventCardBanner;

import java.util.Objects;

public final class EventCardBannerBinding implements ViewBinding {
    @NonNull
    private final EventCardBanner rootView;

    private EventCardBannerBinding(@NonNull EventCardBanner rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static EventCardBannerBinding bind(@NonNull View rootView) {
        // Null is rejected with the message "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the view is of another type.
        EventCardBanner view = (EventCardBanner) rootView;
        return new EventCardBannerBinding(view);
    }

    @Override
    @NonNull
    public EventCardBanner getRoot() {
        return rootView;
    }
}
