package ui.carousel

import android.view.View
import androidx.viewpager2.widget.ViewPager2

internal class StackPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(
        view: View,
        position: Float
    ) {
        val absPos = Math.abs(position)
        val pageWidth = view.width
        when {
            // The off-screen branches set only alpha; translation and scale keep their last
            // values.
            position < -1f -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            }
            // Every property is reset here, since a page may still hold the stacked values from
            // the (0,1] branch.
            position <= 0 -> { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.alpha = 1f
                view.translationX = 0f
                view.translationZ = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            // At position 0.5: alpha 0.5, translationX -width/2 holds the page in place, and scale
            // 0.875.
            position <= 1 -> { // (0,1]
                // Fade the page out.
                view.alpha = 1 - position

                // Counteract the default slide transition
                view.translationX = pageWidth * -position
                // Move it behind the left page
                view.translationZ = -1f

                // Scale the page down (between 0.75 and 1)
                val scaleFactor: Float = 0.75f + (1 - 0.75f) * (1 - absPos)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }
}
