/*
 * View binding whose root is a single Space view. bind rejects a null view with a
 * NullPointerException mentioning rootView, and throws ClassCastException for a view that is not a
 * Space.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SpaceBinding implements ViewBinding {
    private final Space space;

    private SpaceBinding(Space space) {
        this.space = space;
    }

    public static SpaceBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new SpaceBinding((Space) view);
    }

    @Override
    public Space getRoot() {
        return this.space;
    }
}
