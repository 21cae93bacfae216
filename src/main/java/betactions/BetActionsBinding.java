package betactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import reg.jaldavex.sport.R;

/**
 * Binding of the bet actions row (layout bet_actions), included by the bet actions layout and the
 * winnings list. It names no child view.
 */
public final class BetActionsBinding implements ViewBinding {
    private final View rootView;

    private BetActionsBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BetActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bet_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BetActionsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BetActionsBinding(rootView);
    }
}
