package reg.jaldavex.sport.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import backend.server.BackendServer
import fragments.FragmentHelper
import reg.jaldavex.sport.di.ApiUrls

/**
 * The app's start on this machine: its URLs pointed at a back end (the one the setting
 * [BACKEND_URL] names, else the stand-in, started on loopback), the launcher that the manifest
 * names, and the screen that a launch reaches.
 */
object AppStart {
    /** System property: the back end's base URL. Unset, the stand-in back end is started. */
    const val BACKEND_URL = "backend.url"

    private var standIn: BackendServer? = null

    /** Points every URL of the app at the back end, and returns its base URL. */
    @JvmStatic
    fun pointAtBackend(): String {
        val url = System.getProperty(BACKEND_URL)
            ?: (standIn ?: BackendServer.start(0).also { standIn = it }).url()
        ApiUrls.setOverrideBaseUrl(url)
        return url
    }

    @JvmStatic
    fun stopBackend() {
        standIn?.stop()
        standIn = null
    }

    /** The intent that starts the app: the manifest's MAIN / LAUNCHER activity. */
    @JvmStatic
    fun launcherIntent(context: Context): Intent =
        context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: throw IllegalStateException("The manifest names no launcher activity")

    /** The screen an activity shows: its class, and the fragment in its content area if one is shown. */
    @JvmStatic
    fun screenOf(activity: Activity): String {
        val fragment = (activity as? FragmentActivity)?.let { FragmentHelper.getVisibleFragment(it) }
        return activity.javaClass.name + (fragment?.let { " / " + it.javaClass.name } ?: "")
    }
}
