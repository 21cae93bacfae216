package com.jaldavex.epoxy

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel

/**
 * Epoxy model for kotlin viewbinding
 * We use reflexion so you can use any generated kotlin viewbinding object
 * You just have to define the ViewBinding type as model generic type
 */
abstract class ViewBindingKotlinModel<T : ViewBinding>(private val layoutId: Int) : EpoxyModel<View>() {

    /**
     * Resolved once per model instance on first bind; the lookup itself is also cached per class.
     */
    private val bindMethod by lazy { getBindMethod(javaClass) }

    override fun bind(view: View) {
        // The binding is kept in the view tag so a recycled view skips the reflective bind call.
        @Suppress("UNCHECKED_CAST")
        val binding = view.getTag(EpoxyLayoutIds.headerLayoutRes) as? T
            ?: (bindMethod.invoke(null, view) as T).also {
                view.setTag(EpoxyLayoutIds.headerLayoutRes, it)
            }

        binding.bindViewBinding()
    }

    /**
     * Runs on every bind, with a cached or a fresh binding, so it must set all view state.
     */
    open fun T.bindViewBinding() = bind()

    /**
     * The same step under the name that some models override.
     */
    open fun T.bind() {}

    override fun getDefaultLayout(): Int {
        return layoutId
    }
}
