/*
 * Sets the text only when the value differs from the tag stored under ITEM_ID, and then clears
 * ITEM_ALT_ID. A null value on an untagged view counts as unchanged.
 */
package com.jaldavex.architecture.diff

import android.animation.ValueAnimator
import android.widget.TextView
import app.ids.ItemIds

fun TextView.setDiffText(value: CharSequence?) {
    applyIfTagChanged(ItemIds.ITEM_ID, value) {
        text = value
        setTag(ItemIds.ITEM_ALT_ID, null)
    }
}

@Suppress("unused")
fun TextView.setDiffTextWithAnimation(value: CharSequence?, animation: ValueAnimator) {
    applyIfTagChanged(ItemIds.ITEM_ID, value) {
        text = value
        setTag(ItemIds.ITEM_ALT_ID, null)
        animation.start()
    }
}
