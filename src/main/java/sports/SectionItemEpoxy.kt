/*
 * Renders one sports-list section row from a SportsListItem.SectionItem into an icon-row binding,
 * setting icons, title, arrow, separator, background shape and margins. The caller supplies
 * shouldAnimate and onAnimationStarted, which decide per metadata id whether the arrow turns with
 * an animation and learn when it has. onClick receives the row's metadata when the row is tapped.
 */
package sports

import android.view.View
import android.view.ViewGroup
import app.binding.IconRowBinding
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.offer.ui.sports.ItemMetadata
import com.jaldavex.offer.ui.sports.SportsListItem
import com.jaldavex.sdk.extension.getColor as getColorCompat
import com.jaldavex.sdk.extension.setVisible
import app.resources.ColorIds
import reg.jaldavex.sport.R.drawable as DrawableRes
import app.resources.LayoutRes

data class SectionItemEpoxy(
    private val viewState: SportsListItem.SectionItem,
    private val onClick: (ItemMetadata) -> Unit,
    private val shouldAnimate: (Int) -> Boolean,
    private val onAnimationStarted: (Int) -> Unit,
) : ViewBindingKotlinModel<IconRowBinding>(LayoutRes.item_icon_row) {

    override fun IconRowBinding.bindViewBinding() {
        leftIcon.setVisible(viewState.firstIconVisible)
        leftIcon.setImageResource(viewState.firstIconRes)
        centerIcon.setVisible(viewState.secondIconVisible)
        centerIcon.setImageResource(viewState.secondIconRes)
        title.text = viewState.text
        rightIcon.setVisible(viewState.isArrowVisible)
        // Only ids for which shouldAnimate returns true get the 300 ms rotation, and
        // onAnimationStarted hears that id right after start(). Other ids jump straight to the
        // target angle with no animation.
        if (shouldAnimate(viewState.metadata.id)) {
            rightIcon.animate()
                .setDuration(300L)
                .rotation(viewState.arrowRotation)
                .start()
                .also { onAnimationStarted(viewState.metadata.id) }
        } else {
            rightIcon.rotation = viewState.arrowRotation
        }
        separator.setVisible(viewState.bottomSeparatorVisible)
        // Every branch sets a background, so a reused view never keeps the previous row's shape.
        // Both flags pick the combined drawable, and neither flag picks a flat surface color.
        when {
            viewState.topRoundedCorner && viewState.bottomRoundedCorner -> {
                root.setBackgroundResource(DrawableRes.topAndBottomRoundedBackground)
            }
            viewState.topRoundedCorner -> {
                root.setBackgroundResource(DrawableRes.topRoundedBackground)
            }

            viewState.bottomRoundedCorner -> {
                root.setBackgroundResource(DrawableRes.bottomRoundedBackground)
            }

            else -> {
                root.setBackgroundColor(root.context.getColorCompat(ColorIds.surfaceColorId))
            }
        }
        (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The cast needs the parent to supply MarginLayoutParams. Only the side and top
            // margins are set; the bottom margin is left as it was.
            leftMargin = viewState.marginHorizontal
            rightMargin = viewState.marginHorizontal
            topMargin = viewState.marginTop
        }
        root.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
        onClick(viewState.metadata)
    }
}
