package reg.jaldavex.sport.features.admin

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import connectionerror.ConnectionErrorIds
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import toolbox.ToolboxInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tracking.PreferenceStore
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.flips
import sport.android.betclic.pt.R

/** The admin screen, as the debug toolbox opens it: one switch a feature flip, and a switch sets its flip by hand. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AdminSwitchesTest {
    companion object {
        /** The debug toolbox app is there (the stand-in's setting): the start gives it the app's plugins. */
        @BeforeClass
        @JvmStatic
        fun toolbox() {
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

    @Test
    fun `the admin screen's buttons open the privacy centre, reset it, clear the preferences and crash, and its close image leaves`() {
        val main = StartedApp.mainActivity()
        StartedApp.component.getSportNavigator().openAdmin(main)
        val admin = StartedApp.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
        fun tap(word: Int) = StartedApp.tap(admin.window.decorView, admin.getString(word))

        for (centre in listOf(R.string.admin_button_privacy_center_on, R.string.admin_button_privacy_center_off)) {
            tap(centre)
            assertTrue(StartedApp.idleUntil { admin.supportFragmentManager.findFragmentByTag("RgpdPrivacyCenterFragment")?.view != null })
            (admin.supportFragmentManager.findFragmentByTag("RgpdPrivacyCenterFragment") as DialogFragment).dismiss()
        }
        PreferenceStore.putString("TCShouldDisplayPrivacyCenter", "shown", admin)
        tap(R.string.admin_button_reset_privacy_center)
        assertTrue(StartedApp.idleUntil { PreferenceStore.getString("TCShouldDisplayPrivacyCenter", admin) == "" })
        tap(R.string.admin_button_clear_preferences)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cleaned all preferences"))
        assertThrows(IllegalStateException::class.java) { tap(R.string.admin_button_crash) }
        // Restart ends the process: the test's JVM can't take it.
        assertNotNull(StartedApp.shown(admin.window.decorView, admin.getString(R.string.admin_button_restart)))

        val close = admin.findViewById<ImageView>(ConnectionErrorIds.admin_close)
        assertTrue(close.drawable != null && close.isShown && close.height > 0)
        close.performClick()
        assertTrue(admin.isFinishing)
    }
}
