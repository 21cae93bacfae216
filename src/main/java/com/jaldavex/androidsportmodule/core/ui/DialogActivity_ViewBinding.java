/*
 * Fills DialogActivity's bound fields directly. The constructor looks up four required views in
 * the given root by id and type, then reads the overlay color through ContextCompat and three
 * strings from the view's resources. Each field name is passed as text so a failed lookup can name
 * the field. unbind does nothing, so the references stay set.
 */
package com.jaldavex.androidsportmodule.core.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jaldavex.androidsportmodule.core.ui.widget.DraggingView;
import com.jaldavex.toolbar.JaldavexToolbar;

import androidx.core.content.ContextCompat;

import reg.jaldavex.sport.R;
import app.res.StringResourceIds;
import app.res.ViewIds;

import butterknife.internal.Utils;
public class DialogActivity_ViewBinding implements Unbinder {
    public DialogActivity_ViewBinding(DialogActivity dialogActivity, View view) {
        dialogActivity.mToolbar = Utils.findRequiredViewAsType(view, ViewIds.toolbar, "field 'mToolbar'", JaldavexToolbar.class);
        dialogActivity.mDraggingView = Utils.findRequiredViewAsType(view, ViewIds.draggingView, "field 'mDraggingView'", DraggingView.class);
        dialogActivity.mSlidingContainer = Utils.findRequiredViewAsType(view, ViewIds.slidingContainer, "field 'mSlidingContainer'", ViewGroup.class);
        dialogActivity.mTvCloseText = Utils.findRequiredViewAsType(view, ViewIds.closeText, "field 'mTvCloseText'", TextView.class);
        Context context = view.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor resolves the color against the context's theme on every API
        // level.
        dialogActivity.mBlackAlpha80Color = ContextCompat.getColor(context, R.color.blackAlpha80);
        dialogActivity.mTextRelease = res.getString(StringResourceIds.textRelease);
        dialogActivity.mTextPull = res.getString(StringResourceIds.textPull);
        dialogActivity.mTextPush = res.getString(StringResourceIds.textPush);
    }

    @Override
    public void unbind() {
    }
}
