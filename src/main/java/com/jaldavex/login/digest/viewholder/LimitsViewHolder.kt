/*
 * Connects a limits view to the event's listener and later returns whatever limits the user
 * entered.
 */
package com.jaldavex.login.digest.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.limits.model.Limits
import databinding.LimitsItemBinding
import app.digest.login.DigestLoginEvent

class LimitsViewHolder(
    private val itemViewBinding: LimitsItemBinding,
) : RecyclerView.ViewHolder(itemViewBinding.root) {

    fun bind(recapLimitsUI: DigestLoginEvent.LimitsEvent) {
        itemViewBinding.limits.limitsView.setDigestLoginLimitListener(recapLimitsUI.digestLoginLimitsListener)
    }

    /**
     * Reads the view's data when called, so it includes edits made after bind.
     */
    fun getLimits(): Limits = itemViewBinding.limits.limitsView.enteredLimitsData
}
