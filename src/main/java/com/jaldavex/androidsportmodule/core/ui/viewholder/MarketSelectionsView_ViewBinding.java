/*
 * Connects a MarketSelectionsView to its inflated children. The constructor first loads the
 * top-margin dimension, the plus and minus drawables and the see-more and see-less strings from
 * resources. It then looks up each required child by id and assigns it to the matching field. The
 * see-more row also gets a debounced click listener that calls toggleSeeMore, which is how taps
 * reach the view. A missing child, or one of the wrong type, makes its required lookup throw, so
 * layout ids and field types must stay in step; unbind does nothing, leaving fields and the
 * listener in place.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.DimenIds;
import app.res.DrawableIds;
import app.res.StringResourceIds;
import app.res.ViewIds;

public class MarketSelectionsView_ViewBinding implements Unbinder {
    public MarketSelectionsView_ViewBinding(final MarketSelectionsView target, View source) {
        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimension returns pixels as an unrounded float; addTopMargin truncates to int when it
        // adds it.
        target.mSelectionTopMargin = res.getDimension(DimenIds.selectionTopMargin);
        target.mDrawablePlus = ContextCompat.getDrawable(context, DrawableIds.plus);
        target.mDrawableMinus = ContextCompat.getDrawable(context, DrawableIds.minus);
        target.mSeeMoreString = res.getString(StringResourceIds.seeMore);
        target.mSeeLessString = res.getString(StringResourceIds.seeLess);


        target.mTvGoalScorerTitle = Utils.findRequiredViewAsType(source, ViewIds.goalScorerTitle, "field 'mTvGoalScorerTitle'", TextView.class);
        target.mTextViewSuspended = Utils.findRequiredViewAsType(source, ViewIds.textViewSuspended, "field 'mTextViewSuspended'", TextView.class);

        View view;
        // Looked up once as a plain View so the same instance serves both the field cast and the
        // click listener.
        view = Utils.findRequiredView(source, ViewIds.seeMoreLayout, "field 'mTextViewSeeMoreLessLayout' and method 'toggleSeeMore'");
        target.mTextViewSeeMoreLessLayout = Utils.castView(view, ViewIds.seeMoreLayout, "field 'mTextViewSeeMoreLessLayout'", ViewGroup.class);
        // The debouncing listener ignores further clicks that arrive before it re-enables itself
        // on the main thread, so a quick double tap flips the expanded flag once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleSeeMore();
            }
        });
        target.mTextViewSeeMoreLess = Utils.findRequiredViewAsType(source, ViewIds.textViewSeeMoreLess, "field 'mTextViewSeeMoreLess'", TextView.class);
        target.mSelectionsColumn1 = Utils.findRequiredViewAsType(source, ViewIds.selectionsColumn1, "field 'mSelectionsColumn1'", LinearLayout.class);
        target.mSelectionsColumn2 = Utils.findRequiredViewAsType(source, ViewIds.selectionsColumn2, "field 'mSelectionsColumn2'", LinearLayout.class);
        target.mSelectionsColumn3 = Utils.findRequiredViewAsType(source, ViewIds.selectionsColumn3, "field 'mSelectionsColumn3'", LinearLayout.class);
        target.mSelectionsColumn1SeeMore = Utils.findRequiredViewAsType(source, ViewIds.selectionsColumn1SeeMore, "field 'mSelectionsColumn1SeeMore'", LinearLayout.class);
        target.mSelectionsColumn2SeeMore = Utils.findRequiredViewAsType(source, ViewIds.selectionsColumn2SeeMore, "field 'mSelectionsColumn2SeeMore'", LinearLayout.class);
        target.mSelectionsColumn3SeeMore = Utils.findRequiredViewAsType(source, ViewIds.selectionsColumn3SeeMore, "field 'mSelectionsColumn3SeeMore'", LinearLayout.class);
        target.mColumnLayout = Utils.findRequiredViewAsType(source, ViewIds.columnLayout, "field 'mColumnLayout'", ConstraintLayout.class);
        target.mColumnLayoutSeeMore = Utils.findRequiredViewAsType(source, ViewIds.columnLayoutSeeMore, "field 'mColumnLayoutSeeMore'", ConstraintLayout.class);
    }

    public void unbind() {
    }
}
