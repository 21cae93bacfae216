package com.jaldavex.androidsportmodule.core.ui;

import sport.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jaldavex.androidsportmodule.core.ui.widget.DraggingView;
import com.jaldavex.toolbar.JaldavexToolbar;


import butterknife.internal.Utils;
/**
 * Fills every bound field of DialogActivity: four views by id, plus the colour and three labels
 * from resources. The fields it writes must stay non-private and in this package.
 */
public class DialogActivity_ViewBinding implements Unbinder {
    public DialogActivity_ViewBinding(DialogActivity dialogActivity, View view) {
        dialogActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", JaldavexToolbar.class);
        dialogActivity.mDraggingView = Utils.findRequiredViewAsType(view, R.id.draggingView, "field 'mDraggingView'", DraggingView.class);
        dialogActivity.mSlidingContainer = Utils.findRequiredViewAsType(view, R.id.slidingContainer, "field 'mSlidingContainer'", ViewGroup.class);
        dialogActivity.mTvCloseText = Utils.findRequiredViewAsType(view, R.id.closeText, "field 'mTvCloseText'", TextView.class);
        Context context = view.getContext();
        Resources res = context.getResources();
        dialogActivity.mBlackAlpha80Color = q0.b_2.d(context, R.color.blackAlpha80);
        dialogActivity.mTextRelease = res.getString(R.string.textRelease);
        dialogActivity.mTextPull = res.getString(R.string.textPull);
        dialogActivity.mTextPush = res.getString(R.string.textPush);
    }
}
