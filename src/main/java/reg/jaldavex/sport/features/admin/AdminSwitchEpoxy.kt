/*
 * Binds an AdminSwitch to its row layout, setting the label, the switch value and its callback,
 * and the alternating background for its position.
 */
package reg.jaldavex.sport.features.admin

import com.jaldavex.epoxy.ViewBindingKotlinModel
import l50.ItemAdminSwitchBinding
import sport.android.betclic.pt.R

data class AdminSwitchEpoxy(
    private val domain: AdminSwitch,
    private val position: Int
) : ViewBindingKotlinModel<ItemAdminSwitchBinding>(R.layout.item_admin_switch) {
    override fun ItemAdminSwitchBinding.bind() {
        itemAdminSwitchText.setText(domain.text)
        // Removing the old listener first keeps the isChecked assignment from firing the previous
        // row's callback when a view is recycled.
        itemAdminSwitch.setOnCheckedChangeListener(null)
        itemAdminSwitch.isChecked = domain.isSelected
        itemAdminSwitch.setOnCheckedChangeListener { _, isChecked -> domain.onSelected(isChecked) }

        AdminRowStyler.applyAlternatingBackground(this, position)
    }
}
