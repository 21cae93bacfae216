/*
 * LinearLayoutManager variant for RecyclerView that turns off predictive item animations and stops
 * an IndexOutOfBoundsException thrown during child layout from escaping the layout pass.
 */
package com.jaldavex.androidsportmodule.core.error;

import timber.log.Timber;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ThreadSafeLinearLayoutManager extends LinearLayoutManager {

    /**
     * Only the four-argument constructor is offered, which is the form RecyclerView uses when the
     * layout manager is declared in XML attributes.
     */
    public ThreadSafeLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    /**
     * Only IndexOutOfBoundsException is caught here; it is logged and super.onLayoutChildren ends at
     * that point. Other exceptions still propagate.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler v, RecyclerView.State z) {
        try {
            super.onLayoutChildren(v, z);
        } catch (IndexOutOfBoundsException e) {
            Timber.e(e);
        }
    }
}
