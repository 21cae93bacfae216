/*
 * Builds the options list with simple switches first and forced switches after, using one running
 * index so the background alternation continues across both groups. For example, two simple
 * switches and one forced switch get positions 0, 1 and 2. Each row's Epoxy id is the domain id,
 * so ids should not repeat across both lists.
 */
package reg.jaldavex.sport.features.admin

import com.airbnb.epoxy.Typed2EpoxyController

class AdminOptionsController : Typed2EpoxyController<List<AdminSwitch>, List<AdminForcedSwitch>>() {

    override fun buildModels(
        simpleSwitches: List<AdminSwitch>,
        forcedSwitches: List<AdminForcedSwitch>
    ) {
        var index = 0

        simpleSwitches.forEach {
            AdminSwitchEpoxy(it, index).id(it.id).addTo(this)
            index += 1
        }

        forcedSwitches.forEach {
            AdminForcedSwitchEpoxy(it, index).id(it.id).addTo(this)
            index += 1
        }
    }
}
