/*
 * Wraps an already inflated FrameLayout root for view binding, so getRoot() and frame hand back
 * the identical view object.
 */
package galsavex.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class GalsaVexFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frame;

    /**
     * Private, so bind is the only way to build an instance and the cast checks there always run
     * first.
     */
    private GalsaVexFrameBinding(@NonNull FrameLayout rootView,
                                       @NonNull FrameLayout frame) {
        this.rootView = rootView;
        this.frame = frame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GalsaVexFrameBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A non-FrameLayout root fails with ClassCastException here, after the null check above.
        FrameLayout frame = (FrameLayout) rootView;
        return new GalsaVexFrameBinding((FrameLayout) rootView, frame);
    }
}
