package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import reg.jaldavex.sport.R;

/**
 * Binding of the slip recap dialog (layout dialog_galsa_vex_recap): a frame around the recap views,
 * which GalsaVexRecapBinding binds on the same root.
 */
public final class DialogGalsaVexRecapBinding implements ViewBinding {
    private final FrameLayout rootView;

    private DialogGalsaVexRecapBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogGalsaVexRecapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_galsa_vex_recap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogGalsaVexRecapBinding((FrameLayout) root);
    }
}
