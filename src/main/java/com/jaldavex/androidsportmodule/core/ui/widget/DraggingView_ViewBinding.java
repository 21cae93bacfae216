/*
 * Assigns the container, content frame and both arrows of a DraggingView by id. Each arrow gets a
 * DebouncedClickListener whose onSingleClick calls onArrowClick, so a tap on either arrow reaches
 * the same DraggingListener. Any missing view or wrong type fails at bind time with the field
 * name. unbind does nothing, so fields and listeners stay in place.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import app.res.ViewIds;

import app.ui.click.DebouncedClickListener;
import butterknife.internal.Utils;
public class DraggingView_ViewBinding implements Unbinder {
  public DraggingView_ViewBinding(final DraggingView target, View view) {
    target.mContainer = Utils.findRequiredViewAsType(view, ViewIds.draggingContainer, "field 'mContainer'",
        ConstraintLayout.class);
    target.mContent = Utils.findRequiredViewAsType(view, ViewIds.draggingContent, "field 'mContent'",
        FrameLayout.class);
    // The view is fetched uncast first so the same reference can take both the field and the click
    // listener.
    View view2 = Utils.findRequiredView(view, ViewIds.draggingArrowDown, "field 'mArrowDown' and method 'onArrowClick'");
    target.mArrowDown = Utils.castView(view2, ViewIds.draggingArrowDown, "field 'mArrowDown'",
        ImageView.class);
    view2.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onArrowClick();
      }
    });

    view2 = Utils.findRequiredView(view, ViewIds.draggingArrowUp, "field 'mArrowUp' and method 'onArrowClick'");
    target.mArrowUp = Utils.castView(view2, ViewIds.draggingArrowUp, "field 'mArrowUp'",
        ImageView.class);
    view2.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onArrowClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
