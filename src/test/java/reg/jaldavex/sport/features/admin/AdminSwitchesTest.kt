package reg.jaldavex.sport.features.admin

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import connectionerror.ConnectionErrorIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.flips
import sport.android.betclic.pt.R

/** The admin screen's switches: one a feature flip, and a switch sets its flip by hand. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AdminSwitchesTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `the admin screen lists the feature flips, and a switch forces its flip`() {
        val main = StartedApp.mainActivity()
        StartedApp.component.getSportNavigator().openAdmin(main)
        val admin = StartedApp.launch(shadowOf(main).nextStartedActivity)
        val rows = admin.findViewById<RecyclerView>(ConnectionErrorIds.admin_options)
        // Each row as the list binds it.
        val adapter = rows.adapter!!
        val views = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(rows, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }

        val flips = StartedApp.flips
        val recruit = views.single { it.findViewById<TextView>(R.id.item_admin_forcedswitch_text).text == "AndroidRecruitPopup" }
        val switch = recruit.findViewById<SwitchCompat>(R.id.item_admin_forcedswitch_switch)
        val before = flips.androidRecruitPopupFeature.isEnabled()
        assertEquals(before, switch.isChecked)

        switch.performClick()
        assertEquals(!before, flips.androidRecruitPopupFeature.isEnabled())
    }
}
