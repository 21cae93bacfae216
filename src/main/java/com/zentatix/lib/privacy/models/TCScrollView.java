/*
 * Checks after every scroll change whether the bottom of its last child has reached the bottom of
 * the visible area, and if so runs the listener; it runs again on each further scroll event while
 * that holds.
 */
package com.zentatix.lib.privacy.models;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import app.callback2.Action;

/**
 * A ScrollView that runs its listener each time it is scrolled to the bottom of its content.
 */
public class TCScrollView extends ScrollView {
    private Action scrollViewListener;

    public TCScrollView(Context context) {
        super(context);
    }

    public TCScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(Action listener) {
        scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View content = getChildAt(getChildCount() - 1);
        // Bottom reached when content bottom minus visible bottom is at most zero: content bottom
        // 2000, height 800 and scrollY 1200 give 2000 - 2000 = 0, so the listener runs.
        if (content != null && scrollViewListener != null
                && content.getBottom() - (getHeight() + getScrollY()) <= 0) {
            scrollViewListener.run();
        }
    }
}
