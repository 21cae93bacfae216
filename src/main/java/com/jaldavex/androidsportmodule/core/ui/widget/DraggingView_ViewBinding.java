package com.jaldavex.androidsportmodule.core.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import app.res.ViewIds;

import app.ui.click.DebouncedClickListener;
import app.ui.click.ViewFinder;

/**
 * Binds the container, the content and both arrows; both arrows route their clicks to the same
 * handler.
 */
public class DraggingView_ViewBinding implements Unbinder {
  public DraggingView_ViewBinding(final DraggingView target, View view) {
    target.mContainer = ViewFinder.d(view, ViewIds.draggingContainer, "field 'mContainer'",
        ConstraintLayout.class);
    target.mContent = ViewFinder.d(view, ViewIds.draggingContent, "field 'mContent'",
        FrameLayout.class);
    View view2 = ViewFinder.c(view, ViewIds.draggingArrowDown, "field 'mArrowDown' and method 'onArrowClick'");
    target.mArrowDown = ViewFinder.a(view2, ViewIds.draggingArrowDown, "field 'mArrowDown'",
        ImageView.class);
    // Clicks reach onArrowClick through onSingleClick of a DebouncedClickListener, not through a
    // plain click listener.
    view2.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onArrowClick();
      }
    });

    view2 = ViewFinder.c(view, ViewIds.draggingArrowUp, "field 'mArrowUp' and method 'onArrowClick'");
    target.mArrowUp = ViewFinder.a(view2, ViewIds.draggingArrowUp, "field 'mArrowUp'",
        ImageView.class);
    view2.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onArrowClick();
      }
    });
  }
}
