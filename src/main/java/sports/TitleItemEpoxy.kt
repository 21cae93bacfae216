/*
 * Binds a SportsListItem.TitleItem to a single text view, painting its background in the secondary
 * color and applying horizontal margins.
 */
package sports

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.TextViewBinding
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.offer.ui.sports.SportsListItem
import app.resources.ColorIds
import reg.jaldavex.sport.R.drawable as DrawableRes
import app.resources.LayoutRes

data class TitleItemEpoxy(
    private val viewState: SportsListItem.TitleItem,
) : ViewBindingKotlinModel<TextViewBinding>(LayoutRes.item_text_view) {

    override fun TextViewBinding.bindViewBinding() {
        root.text = viewState.text
        // With a top rounded corner, the rounded drawable is used and tinted to the secondary
        // color. Otherwise a flat color of the same value replaces any drawable.
        if (viewState.topRoundedCorner) {
            root.setBackgroundResource(DrawableRes.topRoundedBackground)
            root.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(root.context, ColorIds.secondaryColorId))
        } else {
            root.setBackgroundColor(ContextCompat.getColor(root.context, ColorIds.secondaryColorId))
        }
        (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Only the left and right margins are set, and the parent must supply
            // MarginLayoutParams.
            leftMargin = viewState.marginHorizontal
            rightMargin = viewState.marginHorizontal
        }
    }
}
