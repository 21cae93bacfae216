// Stand-in for the privacy-consent SDK's scroll view (com.zentatix.lib.privacy.models; no registry serves it).
package com.zentatix.lib.privacy.models;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import app.callback2.Action;

/** A ScrollView that tells its listener when its content has been scrolled to the end. */
public class TCScrollView extends ScrollView {
    private Action scrollViewListener;

    public TCScrollView(Context context) {
        super(context);
    }

    public TCScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(Action listener) {
        scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener == null || getChildCount() == 0) {
            return;
        }
        View last = getChildAt(getChildCount() - 1);
        if (last.getBottom() - (getHeight() + getScrollY()) <= 0) {
            scrollViewListener.run();
        }
    }
}
