/*
 * Anchors a tooltip to a fixed Rect, keeping the interface's default dismiss and scroll behaviour.
 */
package com.jaldavex.sdk.android.tooltip

import android.graphics.Rect

class FixedTooltipAnchor(override val rect: Rect) : TooltipAnchor
