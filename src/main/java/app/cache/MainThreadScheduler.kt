/*
 * Supplies the Rx scheduler for the Android main thread, passing it through the RxAndroidPlugins
 * hooks so that installed handlers can replace it.
 */
package app.cache

import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers

object MainThreadScheduler {
    private val mainThreadScheduler: Scheduler = RxAndroidPlugins.initMainThreadScheduler {
        defaultScheduler()
    }

    private fun defaultScheduler(): Scheduler {
        return SchedulerHolder.getScheduler()
    }

    fun getMainThreadScheduler(): Scheduler {
        // The hook is applied on every call, so a handler set after this object loads still takes
        // effect.
        return RxAndroidPlugins.onMainThreadScheduler(mainThreadScheduler)
    }

    private object SchedulerHolder {
        /**
         * false means messages posted by this scheduler are not marked asynchronous.
         */
        private val scheduler: Scheduler = AndroidSchedulers.from(Looper.getMainLooper(), false)

        fun getScheduler(): Scheduler {
            return scheduler
        }
    }
}
