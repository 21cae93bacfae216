/*
 * Epoxy model for a shimmer placeholder card whose only bound setting is whether the logo view is
 * shown.
 */
package app.match.card

import app.binding.MultiViewBinding
import app.resources.LayoutRes
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.sdk.extension.setVisible

data class EventCardShimmerViewEpoxy(
    val logoVisible: Boolean = false
) : ViewBindingKotlinModel<MultiViewBinding>(LayoutRes.eventCardShimmer) {

    override fun MultiViewBinding.bindViewBinding() {
        eventShimmerLogo.setVisible(logoVisible)
    }
}

/**
 * The logo is whichever view the shared binding exposes third.
 */
private val MultiViewBinding.eventShimmerLogo get() = thirdView
