/*
 * A ViewFlipper that reads an initialChild index from its XML attributes and, once inflation has
 * added its children, shows that child first.
 */
package com.jaldavex.winnings.sample

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import com.jaldavex.winnings.R

class SampleViewFlipper(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    private var initialChild = 0

    init {
        val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.SampleViewFlipper,
                0, 0)
        try {
            initialChild = ta.getInteger(R.styleable.SampleViewFlipper_initialChild, 0)
        } finally {
            // Recycling in finally releases the typed array even if reading the attribute fails.
            ta.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Wraps the index into range, so with 3 children an initialChild of 4 shows child 1; at
        // least one child is needed, since % by zero throws.
        displayedChild = initialChild % childCount
    }
}
