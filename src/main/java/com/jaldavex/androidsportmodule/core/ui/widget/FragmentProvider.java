/*
 * Factory that DraggingView.showFragment calls only when the content needs a new fragment.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {
    Fragment createFragment();
}
