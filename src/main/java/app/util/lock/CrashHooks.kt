package app.util.lock

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

/** What runs after a crash has been written, before the previous handler ends the process. */
object CrashHooks {
    private val hooks = CopyOnWriteArrayList<(Context) -> Unit>()

    fun add(hook: (Context) -> Unit) {
        hooks.add(hook)
    }

    fun onCrash(context: Context) {
        hooks.forEach { it(context) }
    }
}
