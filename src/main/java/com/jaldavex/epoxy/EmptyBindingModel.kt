package com.jaldavex.epoxy

import app.ui.binding3.SpaceBinding

/**
 * Empty model for a view that doesn't do anything.
 */
internal object EmptyBindingModel : ViewBindingKotlinModel<SpaceBinding>(EpoxyStateIds.emptyStateLayoutRes) {
    /**
     * Nothing to bind; only the layout from emptyStateLayoutRes is shown.
     */
    override fun SpaceBinding.bindViewBinding() {
    }
}
