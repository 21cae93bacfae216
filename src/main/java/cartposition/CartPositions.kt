package cartposition

import android.util.Pair
import android.view.View

/** Window positions (top-left corners, in pixels) between which the coin of an added bet flies. */
object CartPositions {

    /** Where the coin lands: on the cart button. */
    fun getCartPosition(cartButton: View): Pair<Float, Float> =
        fromView(cartButton).let { Pair(it.first.toFloat(), it.second.toFloat()) }

    /** Where the coin starts: on the tapped view. */
    fun fromView(view: View): Pair<Int, Int> {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return Pair(location[0], location[1])
    }
}
