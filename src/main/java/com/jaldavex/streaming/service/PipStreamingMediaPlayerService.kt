/*
 * Android service that holds a PlayerController, injected in onCreate, and gives each bound client
 * a local binder that wraps the controller in an ExoPlayerStreamingControl. The player is released
 * when the service is destroyed.
 */
package com.jaldavex.streaming.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.streaming.di.streamingInjector
import javax.inject.Inject
import app.streaming.ExoPlayerStreamingControl
import app.streaming.StreamingBinder as StreamingMediaPlayerServiceLocalBinder
import app.player.PlayerController

class PipStreamingMediaPlayerService : Service() {

    @Inject
    lateinit var exoPlayerManager: PlayerController

    override fun onBind(intent: Intent): IBinder {
        return StreamingMediaPlayerServiceLocalBinder(ExoPlayerStreamingControl(exoPlayerManager))
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Returning true asks Android to call onRebind on later binds, and this class does not
        // override it.
        return true
    }

    override fun onCreate() {
        super.onCreate()
        // Android runs onCreate before onBind, so the lateinit player is set before any binder is
        // built.
        streamingInjector().injectIntoPipService(this)
    }

    override fun onDestroy() {
        exoPlayerManager.release()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return START_NOT_STICKY
    }
}
