/*
 * Flies a coin drawable from a given point to a cart button's position inside a temporary overlay
 * added to the caller's layout, spinning the coin as the flight starts. Both wrapper overloads
 * forward to the @JvmStatic animateCoinToCart under their own parameter names, and the tutorial
 * one fixes the offset at 0. When the translation ends, the overlay (and the coin inside it) is
 * removed and only then does the caller's callback run.
 */
package app.cart.coinanimation

import android.content.Context
import android.graphics.Color
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnticipateInterpolator
import android.widget.FrameLayout
import app.animation2.AnimationEventListener
import app.res.DimenIds
import app.res.DrawableIds
import animation.TranslationAnimation
import cartposition.CartPositions
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sport.ui.widget.CartButton

object CoinAnimator {

    /** The main screen's name for animateCoinToCart. */
    internal fun animate(
        context: Context,
        mainLayout: ViewGroup,
        coinLocation: Pair<Int, Int>,
        cartButton: CartButton,
        offset: Int = 0,
        onAnimationEndListener: () -> Unit = {}
    ) = animateCoinToCart(context, mainLayout, coinLocation, cartButton, offset, onAnimationEndListener)

    /** The first-bet tutorial's names for animateCoinToCart (no offset). */
    internal fun animateCoinToCart(
        activity: Context,
        addCollect: ViewGroup,
        source: Pair<Int, Int>,
        cart: CartButton,
        hideProgressBar: () -> Unit
    ) = animateCoinToCart(activity, addCollect, source, cart, 0, hideProgressBar)

    /**
     * The offset is subtracted from both cart coordinates, so a cart at (300, 80) with offset 20
     * makes the coin land at (280, 60); arguments go to TranslationAnimation as start x, target x,
     * start y, target y.
     */
    @JvmStatic
    internal fun animateCoinToCart(
        context: Context,
        mainLayout: ViewGroup,
        coinLocation: Pair<Int, Int>,
        cartButton: CartButton,
        offset: Int = 0,
        onAnimationEndListener: () -> Unit = {}
    ) {
        val cartLocation = CartPositions.getCartPosition(cartButton)

        // The movement takes place into this FrameLayout.
        // This FrameLayout has the same size as the main layout.
        // It's here for the coin to fly over the other views of the layout even if they are
        // stored into different ViewGroups.
        val animationLayout = FrameLayout(context)
        animationLayout.setBackgroundColor(Color.TRANSPARENT)
        animationLayout.bringToFront()
        // Added as the last child, so under the default drawing order the overlay is drawn above
        // every view already in mainLayout.
        mainLayout.addView(animationLayout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        // The same pixel size is used for width and height, so the coin is square.
        val indicatorDimens = context.resources.getDimensionPixelSize(DimenIds.coinSize)

        // Create the coin
        val coinView = View(context).apply {
            background = context.getDrawableCompat(DrawableIds.coin)
            requestLayout()
        }
        animationLayout.addView(coinView, indicatorDimens, indicatorDimens)

        // Apply the translation animation
        val translationAnimation = TranslationAnimation(
            coinLocation.first.toFloat(),
            cartLocation.first - offset.toFloat(),
            coinLocation.second.toFloat(),
            cartLocation.second - offset.toFloat()
        ).apply {
            // The spin runs on its own ViewPropertyAnimator (three full turns, 1080 degrees, over
            // 500 ms), so its length does not depend on the translation's duration.
            setAnimationListener(object : AnimationEventListener {
                override fun onAnimationStart(animation: Animation) {
                    coinView.animate()
                        .rotationY(3f * 360f)
                        .setInterpolator(AnticipateInterpolator())
                        .setDuration(500)
                        .start()
                }

                // Removing the overlay before invoking the callback means callers never see a
                // leftover coin view.
                override fun onAnimationEnd(animation: Animation) {
                    mainLayout.removeView(animationLayout)
                    mainLayout.requestLayout()
                    onAnimationEndListener.invoke()
                }
            })
        }
        // Nothing moves until this call, because the listener above is only attached, not started.
        coinView.startAnimation(translationAnimation)
    }
}
