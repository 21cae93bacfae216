/*
 * One-shot commands from the view model that LimitsItemView applies in an exhaustive when:
 * SetItemAmount carries the amount to write into the field, and DisplayPopupList picks which
 * amount list to show.
 */
package com.jaldavex.limits.ui.sport.limitsitemview

sealed class LimitsItemEffect {
    data class SetItemAmount(val amount: Int) : LimitsItemEffect()
    data class DisplayPopupList(val hasWithdrawCustomValues: Boolean = false) : LimitsItemEffect()
    object ShowInfos : LimitsItemEffect()
    object HideInfos : LimitsItemEffect()
    object HideFakeButton : LimitsItemEffect()
    object ShowFakeButton : LimitsItemEffect()
    object ClearLabelFocus : LimitsItemEffect()
    object RequestLabelFocus : LimitsItemEffect()
}
