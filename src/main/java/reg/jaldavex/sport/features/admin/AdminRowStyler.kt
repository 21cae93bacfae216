/*
 * Colours a row's root white at even positions and light grey at odd ones. For example, position 0
 * is white and position 3 is grey.
 */
package reg.jaldavex.sport.features.admin

import com.jaldavex.sdk.extension.getColorFromRes
import androidx.viewbinding.ViewBinding
import sport.android.betclic.pt.R

internal object AdminRowStyler {

    fun applyAlternatingBackground(binding: ViewBinding, position: Int) {
        val root = binding.root
        val colorRes = if (position % 2 == 0) {
            R.color.white
        } else {
            R.color.greyLighter
        }
        root.setBackgroundColor(root.context.getColor(colorRes))
    }
}
