/*
 * Gives typed access to the Carousel inside the carousel layout. inflate adds the layout's views
 * directly into the given parent and then binds that parent, so the parent becomes the binding's
 * root. bind throws a NullPointerException naming the id when the Carousel cannot be found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import match.prompt.ViewIds;
import match.prompt.Layouts;

public final class CarouselBinding implements ViewBinding {
    @NonNull
    public final Carousel carousel;
    @NonNull
    private final View rootView;

    private CarouselBinding(View view, Carousel carousel) {
        this.rootView = view;
        this.carousel = carousel;
    }

    @NonNull
    public static CarouselBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent fails here with the message "parent", because the layout is inflated into
        // the parent rather than into a new root.
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument inflate attaches the views to viewGroup, which is why bind is called on
        // viewGroup below.
        layoutInflater.inflate(Layouts.carousel, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public static CarouselBinding bind(@NonNull View view) {
        int i = ViewIds.carousel;
        // findChildViewById searches only below view, so the root never counts as the carousel. A
        // root that is not a ViewGroup returns null and leads to the throw.
        Carousel carousel = (Carousel) ViewBindings.findChildViewById(view, i);
        if (carousel != null) {
            return new CarouselBinding(view, carousel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
