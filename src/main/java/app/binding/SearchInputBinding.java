/*
 * Binds a search input made of a title, an icon, a text field, a clear icon and a progress bar,
 * all found under one parent view. inflate attaches the layout's views to the given parent and
 * binds that parent, making it the binding's root. bind looks the five children up by id in a
 * fixed order and throws on the first one not found; otherwise it returns a binding that exposes
 * all five.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.resources.LayoutRes;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchInputBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final EditText input;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final ProgressBar progress;

    private SearchInputBinding(@NonNull View rootView, @NonNull TextView title,
            @NonNull ImageView icon, @NonNull EditText input, @NonNull ImageView clearIcon,
            @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.title = title;
        this.icon = icon;
        this.input = input;
        this.clearIcon = clearIcon;
        this.progress = progress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the message "parent" before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent, so the returned view is not needed and
        // parent is what bind searches.
        inflater.inflate(LayoutRes.searchInput, parent);
        return bind(parent);
    }

    /**
     * Works on any view holding these ids, not only one produced by inflate; the root is never
     * cast, so its type is free.
     */
    @NonNull
    public static SearchInputBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with this id is missing.
        int id;
        missingId: {
            id = ResourceIds.searchInputTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = ResourceIds.searchInputIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = ResourceIds.searchInputField;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = ResourceIds.searchInputClearIcon;
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }
            id = ResourceIds.searchInputProgress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            return new SearchInputBinding(rootView, title, icon, input, clearIcon, progress);
        }
        // The order of the lookups decides the message: with the field present but both the clear
        // icon and the progress bar missing, the clear icon id is reported.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
