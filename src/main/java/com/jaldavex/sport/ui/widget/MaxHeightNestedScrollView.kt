/*
 * Nested scroll view whose height can be capped by maxHeight.
 */
package com.jaldavex.sport.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

internal class MaxHeightNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    var maxHeight: Int? = null

    // Limits the measured height to maxHeight when one is set.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The cap replaces the parent's spec. With maxHeight 400, the view may reach 400 even if
        // the parent allowed only 300.
        val customHeightSpec = maxHeight?.let { height ->
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        } ?: heightMeasureSpec
        super.onMeasure(widthMeasureSpec, customHeightSpec)
    }
}
