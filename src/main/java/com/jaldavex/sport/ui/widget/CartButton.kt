/*
 * Compound view that shows the cart icon, item count and formatted odds, with scale animations for
 * show, hide and pulse. Its layout is inflated into itself at construction. Outside the layout
 * editor, the injector supplies viewModel, which updateCart needs to decide what to show.
 */
package com.jaldavex.sport.ui.widget

import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import animation.PulseInterpolator
import com.jaldavex.sdk.extension.makeInvisible
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sport.R
import sport.di.getSportInjector
import app.format.OddsFormatter

internal class CartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by the injector in init. In edit mode it stays unset, and updateCart would throw.
     */
    lateinit var viewModel: CartViewModel

    /**
     * Each read calls findViewById again instead of caching the view.
     */
    private val cart_icon: ImageView get() = findViewById(R.id.cart_icon)
    private val cart_count: TextView get() = findViewById(R.id.cart_count)
    private val cart_odds: TextView get() = findViewById(R.id.cart_odds)

    private enum class AnimationType { SHOW, HIDE, PULSE }

    private fun animateTo(type: AnimationType, onEnd: (() -> Unit)? = null) {
        val scaleTarget = when (type) {
            AnimationType.SHOW -> 1f
            AnimationType.HIDE -> 0f
            AnimationType.PULSE -> 1.2f
        }
        val interpolator: TimeInterpolator = when (type) {
            AnimationType.SHOW -> AccelerateInterpolator()
            AnimationType.PULSE -> PulseInterpolator()
            AnimationType.HIDE -> AccelerateInterpolator()
        }

        clearAnimation()
        // Scales both axes to the target over 150 ms. onEnd runs from the animator's end action.
        animate()
            .setDuration(150)
            .scaleX(scaleTarget).scaleY(scaleTarget)
            .setInterpolator(interpolator)
            .withEndAction { onEnd?.invoke() }
    }

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.cart_button, this, true)

        if (!isInEditMode) {
            getSportInjector().inject(this)
        }
    }

    fun show() {
        makeVisible()
        animateTo(AnimationType.SHOW)
    }

    fun hide() {
        // The view turns invisible only once its scale reaches 0, so it keeps its layout space.
        animateTo(AnimationType.HIDE) {
            makeInvisible()
        }
    }

    fun pulse() {
        // Grows to 1.2 times its size, then scales back to 1.
        animateTo(AnimationType.PULSE) {
            animateTo(AnimationType.SHOW)
        }
    }

    fun updateCart(cart: Cart) {
        // The icon and the odds text swap places. For example, count 0 fails isOddsValid, so the
        // icon shows, the count is invisible and the odds text is cleared.
        cart_icon.setVisible(!viewModel.isOddsValid(cart))
        cart_count.visibility = if (viewModel.hasItems(cart)) View.VISIBLE else View.INVISIBLE

        cart_odds.text = if (viewModel.isOddsValid(cart)) {
            OddsFormatter.formatOdds(cart.odds)
        } else {
            null
        }

        cart_count.text = cart.count.toString()
    }
}
