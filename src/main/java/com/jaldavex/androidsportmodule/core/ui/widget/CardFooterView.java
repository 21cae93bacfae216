package com.jaldavex.androidsportmodule.core.ui.widget;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

/**
 * Base for card footers; subclasses get the left and right text fields bound.
 */
abstract public class CardFooterView extends ConstraintLayout {

    @BindView protected TextView mTvLeftText;
    @BindView protected TextView mTvRightText;

    protected CardFooterView() {
        super(null);
    }
}
