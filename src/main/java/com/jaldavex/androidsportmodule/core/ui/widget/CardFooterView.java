/*
 * Abstract ConstraintLayout base holding a left and a right footer TextView.
 * CardFooterView_ViewBinding assigns both by id, and the fields stay null until that binding runs.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import app.res.ViewIds;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

abstract public class CardFooterView extends ConstraintLayout {

    @BindView(ViewIds.cardFooterLeftText) protected TextView mTvLeftText;
    @BindView(ViewIds.cardFooterRightText) protected TextView mTvRightText;

    protected CardFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
