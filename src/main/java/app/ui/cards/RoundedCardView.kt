/*
 * A CardView whose corner radius, elevation and margins come from uikit dimension resources and
 * are applied each time the view is attached to a window.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import com.jaldavex.sdk.extension.setMarginsAll
import uikit.R

/**
 * CardView with rounded corners, elevation and margins.
 */
open class RoundedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Because this runs on every attach, it overwrites any radius or elevation set earlier, for
     * example from XML attributes.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        radius = context.resources.getDimension(R.dimen.card_corner_radius)
        ViewCompat.setElevation(this, context.resources.getDimension(R.dimen.card_elevation))
        setMarginsAll(context.resources.getDimensionPixelOffset(R.dimen.card_margin))
    }
}
