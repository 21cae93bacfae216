/*
 * Runs two admin-screen checks on the started app. The first sets the toolbox.available property
 * for the whole class and starts every toolbox plugin from the main screen. It then binds each row
 * of the admin list by hand and clicks the AndroidRecruitPopup switch, reading the flip before and
 * after. The second opens the admin screen through the sport navigator. It checks that six button
 * labels are not shown while the list is, then closes the screen with its close image.
 */
package reg.jaldavex.sport.features.admin

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import connectionerror.ConnectionErrorIds
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import toolbox.ToolboxInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.flips
import reg.jaldavex.sport.R

/** The admin screen, as the debug toolbox opens it: one switch a feature flip, and a switch sets its flip by hand. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AdminSwitchesTest {
    companion object {
        /** The debug toolbox app is there (the stand-in's setting): the start gives it the app's plugins. */
        @BeforeClass
        @JvmStatic
        fun toolbox() {
            // Set before any test, so the app start sees it; cleared after the class, so later
            // test classes start without the toolbox.
            System.setProperty("toolbox.available", "true")
        }

        @AfterClass
        @JvmStatic
        fun noToolbox() {
            System.clearProperty("toolbox.available")
        }
    }

    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `the toolbox opens the admin screen, which lists the feature flips, and a switch forces its flip`() {
        val main = StartedApp.mainActivity()
        // The toolbox's user starts each of the app's plugins: the app's own opens the admin screen.
        ToolboxInjector.getSettings(main).plugins.forEach { it.start(main) }
        val admin = StartedApp.launch(StartedApp.started(AdminActivity::class.java))
        val rows = admin.findViewById<RecyclerView>(ConnectionErrorIds.admin_options)
        // Each row as the list binds it.
        val adapter = rows.adapter!!
        // Rows are created and bound directly through the adapter, so each position's view exists
        // even if the list has not laid it out.
        val views = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(rows, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }

        val flips = StartedApp.flips
        val recruit = views.single { it.findViewById<TextView>(R.id.item_admin_forcedswitch_text).text == "AndroidRecruitPopup" }
        val switch = recruit.findViewById<SwitchCompat>(R.id.item_admin_forcedswitch_switch)
        // The switch is compared with the flip's current state, so the test works from either
        // starting value.
        val before = flips.androidRecruitPopupFeature.isEnabled()
        assertEquals(before, switch.isChecked)

        // The click inverts the flip itself, not only the switch.
        switch.performClick()
        assertEquals(!before, flips.androidRecruitPopupFeature.isEnabled())
    }

    @Test
    fun `the admin screen hides its six debug buttons, keeps its switches, and its close image leaves`() {
        val main = StartedApp.mainActivity()
        StartedApp.component.getSportNavigator().openAdmin(main)
        val admin = StartedApp.launch(shadowOf(main).nextStartedActivity) as FragmentActivity

        // For each label the message is the label itself, and shown() must find no visible view
        // with that text.
        for (word in listOf(
            R.string.admin_button_clear_preferences, R.string.admin_button_crash, R.string.admin_button_restart,
            R.string.admin_button_reset_privacy_center, R.string.admin_button_privacy_center_on, R.string.admin_button_privacy_center_off,
        )) assertNull(admin.getString(word), StartedApp.shown(admin.window.decorView, admin.getString(word)))
        // isShown plus a positive height means the list is visible and was laid out.
        assertTrue(admin.findViewById<RecyclerView>(ConnectionErrorIds.admin_options).let { it.isShown && it.height > 0 })

        val close = admin.findViewById<ImageView>(ConnectionErrorIds.admin_close)
        assertTrue(close.drawable != null && close.isShown && close.height > 0)
        close.performClick()
        assertTrue(admin.isFinishing)
    }
}
