package com.jaldavex.epoxy

import android.view.View
import com.airbnb.epoxy.IdUtils
import com.airbnb.epoxy.TypedEpoxyController

/**
 * Returns a view associated with a model.
 * Result will be null if model is not attached/currently visible.
 */
fun <T> TypedEpoxyController<T>.findViewByModelId(
    id: String
): View? {
    // Epoxy keeps string ids as their 64-bit hash, so the lookup hashes the same way; null when no
    // holder is bound.
    return adapter.copyOfModels
        .find { it.id() == IdUtils.hashString64Bit(id) }
        ?.let { adapter.boundViewHolders.getHolderForModel(it)?.itemView }
}

/**
 * Always sets the tag. Returns true if the previous tag was equal to the new one.
 */
internal fun <T> View.setTagIfChanged(
    value: T
): Boolean {
    // Read before writing, or the comparison would always see the new value.
    val isEqual = getTag(EpoxyLayoutIds.itemLayoutRes) == value
    setTag(EpoxyLayoutIds.itemLayoutRes, value)
    return isEqual
}
