/*
 * Abstract base holder that also serves as a click listener; it declares nothing itself.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import android.view.View;

import base.BaseViewHolder;

public abstract class SportEventViewHolder extends BaseViewHolder implements View.OnClickListener {
}
