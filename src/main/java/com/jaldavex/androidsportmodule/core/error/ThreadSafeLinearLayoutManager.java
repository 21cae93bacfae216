package com.jaldavex.androidsportmodule.core.error;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ThreadSafeLinearLayoutManager extends LinearLayoutManager {

    public ThreadSafeLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Always returns false, whatever the superclass would return.
     */
    @Override
    public boolean Z1() {
        return false;
    }

    /**
     * Only IndexOutOfBoundsException is caught here; it goes to u50.a_2.d and super.i1 ends at
     * that point. Other exceptions still propagate.
     */
    @Override
    public void i1(RecyclerView.v_2 v, RecyclerView.z_2 z) {
        try {
            super.i1(v, z);
        } catch (IndexOutOfBoundsException e) {
            u50.a_2.d(e);
        }
    }
}
