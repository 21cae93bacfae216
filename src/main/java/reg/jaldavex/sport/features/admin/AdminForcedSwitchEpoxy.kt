/*
 * Binds an AdminForcedSwitch to its row layout: label, main switch value and enabled state, the
 * force toggle's label and state, and the alternating background for its list position.
 */
package reg.jaldavex.sport.features.admin

import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.sdk.extension.setVisible
import l50.ItemAdminForcedswitchBinding
import sport.android.betclic.pt.R

data class AdminForcedSwitchEpoxy(
    private val domain: AdminForcedSwitch,
    private val position: Int
) : ViewBindingKotlinModel<ItemAdminForcedswitchBinding>(R.layout.item_admin_forcedswitch) {
    override fun ItemAdminForcedswitchBinding.bind() {
        itemAdminForcedswitchText.setText(domain.text)
        // Clearing the listener before setting isChecked stops a recycled view from sending this
        // programmatic change to the callback of the row it showed before.
        itemAdminForcedswitchSwitch.setOnCheckedChangeListener(null)
        itemAdminForcedswitchSwitch.isChecked = domain.isSelected
        itemAdminForcedswitchSwitch.setOnCheckedChangeListener { _, isChecked ->
            domain.onSelected(isChecked)
        }
        // The main switch can be changed only while a forced value is in use.
        itemAdminForcedswitchSwitch.isEnabled = domain.useForcedValue

        // The force toggle is hidden but still bound, so its text and state follow useForcedValue.
        itemAdminForcedswitchForce.setVisible(false)
        itemAdminForcedswitchForce.text = if (domain.useForcedValue) {
            "Manual"
        } else {
            "Auto"
        }
        itemAdminForcedswitchForce.setOnCheckedChangeListener(null)
        itemAdminForcedswitchForce.isChecked = domain.useForcedValue
        itemAdminForcedswitchForce.setOnCheckedChangeListener { _, isChecked ->
            domain.onForcedValueChanged(isChecked)
        }

        AdminRowStyler.applyAlternatingBackground(this, position)
    }
}
