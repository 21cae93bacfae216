package com.jaldavex.sdk.extension

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable span which triggers a provided block when fired.
 */
internal class OnClickSpan(private val onClick: () -> Unit) : ClickableSpan() {
    /**
     * The click is passed straight to the supplied block, and the widget is ignored.
     */
    override fun onClick(widget: View) = onClick.invoke()

    // left empty so the default link color and underline are not applied
    override fun updateDrawState(ds: TextPaint) {}
}
