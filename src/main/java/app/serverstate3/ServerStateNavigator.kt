/*
 * Opens the server-state screen through ServerStateActivity's intent by default; implementers
 * supply returnToServerState.
 */
package app.serverstate3

import android.app.Activity
import com.jaldavex.server_state.ui.ServerStateActivity

interface ServerStateNavigator {
    fun returnToServerState(activity: Activity)

    fun openServerState(activity: Activity) {
        val intent = ServerStateActivity.createIntent(activity)
        activity.startActivity(intent)
    }
}
