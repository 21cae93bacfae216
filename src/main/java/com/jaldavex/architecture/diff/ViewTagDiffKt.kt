package com.jaldavex.architecture.diff

import android.view.View

/**
 * Only apply [applyMethod] when [value] differs from the tag stored under [key],
 * then store [value] as the new tag.
 */
fun <T> View.applyIfTagChanged(key: Int, value: T?, applyMethod: () -> Unit) {
    val lastValue = getTag(key)
    // An unset tag reads as null, so passing null to a fresh view applies nothing.
    if (lastValue != value) {
        applyMethod()
        // Stored only after applyMethod returns, so a throwing apply is retried next call.
        setTag(key, value)
    }
}
