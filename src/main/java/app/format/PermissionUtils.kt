package app.format

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jaldavex.sdk.navigation.TransactionAwareActivity

object PermissionUtils {

    @JvmStatic
    fun allGranted(grantResults: IntArray) = grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    /**
     * Triggers the permission request window if all permissions have not been given
     *
     * @param activity the activity requesting the permissions
     * @param requestCode request code passed to the permission request
     * @param permissions permissions to check
     * @return true if all permissions are granted
     */
    @JvmStatic
    fun requestPermissions(
        activity: Activity,
        requestCode: Int,
        vararg permissions: String,
    ): Boolean {
        // False means a request was launched; the outcome arrives later in the permission result
        // callback under requestCode.
        if (!hasPermissions(activity, *permissions)) {
            // Every given permission is requested again, including those already granted.
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
            return false
        }
        return true
    }

    /**
     * Triggers the permission request window if all permissions have not been given
     *
     * @param fragment the fragment requesting the permissions
     * @param requestCode request code passed to the permission request
     * @param permissions permissions to check
     * @return true if all permissions are granted
     */
    @JvmStatic
    fun requestFragmentPermissions(
        fragment: TransactionAwareActivity,
        requestCode: Int,
        vararg permissions: String,
    ): Boolean {
        val activity = fragment.requireActivity()
        if (!hasPermissions(activity, *permissions)) {
            // Permission state is checked against the activity, but the request itself is made
            // through the fragment.
            fragment.requestPermissions(permissions, requestCode)
            return false
        }
        return true
    }

    /**
     * @param activity the current activity
     * @param permissions to be checked
     * @return true if all of the permissions have been granted
     */
    @JvmStatic
    fun hasPermissions(activity: Activity, vararg permissions: String) =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
}
