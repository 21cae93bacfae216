/*
 * A linear layout manager whose horizontal and vertical scrolling are both turned on or off
 * through scrollingEnabled.
 */
package com.jaldavex.galsavex.core.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class ScrollableLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

	var scrollingEnabled = true
		set

	override fun canScrollHorizontally() = scrollingEnabled

	override fun canScrollVertically() = scrollingEnabled
}
