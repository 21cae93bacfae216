/*
 * Fills one bonus row: it picks the body text, shows or hides the universe title and the terms
 * link, sets the selection state, and attaches the two click listeners supplied by the adapter.
 */
package com.jaldavex.androidsportmodule.features.bonus

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.logging2.logThrowable
import app.res.ViewIds
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.user.domain.bonus.Bonus

class BonusViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(bonus: Bonus, selected: Boolean, itemViewClickListener: View.OnClickListener, tncClickListener: View.OnClickListener) {

        // The title takes priority over the text. When both are empty, a
        // BonusMissingContentException is logged and the body is left blank, so binding does not
        // fail.
        val text = when {
            bonus.title.isNotEmpty() -> {
                bonus.title
            }

            bonus.text.isNotEmpty() -> {
                bonus.text
            }

            else -> {
                logThrowable(BonusMissingContentException())
                null
            }
        }

        itemView.apply {
            // The title view shows the universe and is hidden when the universe is empty. The
            // separator and the terms link appear together only when showTnC is true.
            findViewById<TextView>(ViewIds.ITEM_BONUS_VIEW_TITLE).setVisible(bonus.universe.isNotEmpty())
            findViewById<View>(ViewIds.ITEM_BONUS_VIEW_SEPARATOR).setVisible(bonus.showTnC)
            findViewById<TextView>(ViewIds.ITEM_BONUS_VIEW_TNC).setVisible(bonus.showTnC)

            findViewById<ImageView>(ViewIds.ITEM_BONUS_VIEW_SELECTED).isSelected = selected
            findViewById<TextView>(ViewIds.ITEM_BONUS_VIEW_TITLE).text = bonus.universe
            // The body is parsed as HTML, so markup in the title or text renders as formatting.
            findViewById<TextView>(ViewIds.ITEM_BONUS_VIEW_TEXT).text = Html.fromHtml(text.orEmpty())

            // Listeners are reassigned on every bind because recycled views would otherwise keep
            // the callbacks of their previous bonus.
            setOnClickListener(itemViewClickListener)
            findViewById<TextView>(ViewIds.ITEM_BONUS_VIEW_TNC).setOnClickListener(tncClickListener)
        }
    }
}
