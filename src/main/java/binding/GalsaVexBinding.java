/*
 * Gives typed access to the bet slip screen's delete button, selection count, tab strip and pager
 * under a LinearLayout root. inflate builds the layout, adds it to parent only when asked and
 * hands the new root to bind; bind also wraps a root inflated elsewhere. Lookups run in a fixed
 * order and stop at the first missing view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import reg.jaldavex.sport.R;

/**
 * Binding of the bet slip screen (layout galsa_vex): the delete button, the selection count, the
 * single / multiple / system tabs and their pager.
 */
public final class GalsaVexBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView buttonDelete;

    public final TextView selectionNumber;

    public final TabLayout galsaVexTabs;

    public final ViewPager2 viewPager;

    private GalsaVexBinding(LinearLayout rootView, ImageView buttonDelete, TextView selectionNumber,
                            TabLayout galsaVexTabs, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.buttonDelete = buttonDelete;
        this.selectionNumber = selectionNumber;
        this.galsaVexTabs = galsaVexTabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GalsaVexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false, so the root gets parent's layout params
        // without being added twice. With attachToParent true, a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.galsa_vex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GalsaVexBinding bind(@NonNull View rootView) {
        int id;
        // Each break missingId jumps straight to the throw while id still holds the failed lookup.
        // For example, a layout lacking selectionNumber reports selectionNumber even though
        // buttonDelete was found.
        missingId: {
            id = R.id.buttonDelete;
            ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonDelete == null) {
                break missingId;
            }
            id = R.id.selectionNumber;
            TextView selectionNumber = ViewBindings.findChildViewById(rootView, id);
            if (selectionNumber == null) {
                break missingId;
            }
            id = R.id.galsaVexTabs;
            TabLayout galsaVexTabs = ViewBindings.findChildViewById(rootView, id);
            if (galsaVexTabs == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root is cast only after all four views are found. A root that is not a
            // LinearLayout throws ClassCastException here instead.
            return new GalsaVexBinding((LinearLayout) rootView, buttonDelete, selectionNumber, galsaVexTabs, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
