package serverstateinjection

import android.app.Activity
import com.jaldavex.server_state.ui.ServerStateActivity

/**
 * The application hands out the server state screen's injector (the app's component implements
 * it). Kept beside the screen: it can only compile with it.
 */
interface ServerStateInjector {
    fun getServerStateComponent(): ServerStateComponent
}

interface ServerStateComponent {
    fun inject(serverStateActivity: ServerStateActivity)
}

fun Activity.serverStateComponent(): ServerStateComponent =
    (application as ServerStateInjector).getServerStateComponent()
