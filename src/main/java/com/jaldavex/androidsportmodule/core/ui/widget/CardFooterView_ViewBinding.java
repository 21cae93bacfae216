/*
 * Looks up both footer text views by id in the given view and assigns them to the target.
 * Utils.findRequiredViewAsType fails with the field name when a view is missing or has the wrong
 * type.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.res.ViewIds;

import butterknife.internal.Utils;
public class CardFooterView_ViewBinding implements Unbinder {
  public CardFooterView_ViewBinding(CardFooterView target, View view) {
    target.mTvLeftText = Utils.findRequiredViewAsType(view, ViewIds.cardFooterLeftText, "field 'mTvLeftText'",
        TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(view, ViewIds.cardFooterRightText, "field 'mTvRightText'",
        TextView.class);
  }

  /**
   * Nothing is released here, so the target keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
