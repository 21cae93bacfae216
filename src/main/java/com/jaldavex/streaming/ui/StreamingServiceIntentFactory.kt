/*
 * Builds an explicit Intent from the app context that targets the pip media player service when
 * pip is true and the regular streaming service otherwise.
 */
package com.jaldavex.streaming.ui

import android.content.Context
import android.content.Intent
import com.jaldavex.streaming.service.PipStreamingMediaPlayerService
import com.jaldavex.streaming.service.StreamingMediaPlayerService

class StreamingServiceIntentFactory constructor(
    private val appContext: Context
) {
    fun createIntent(pip: Boolean): Intent {
        return Intent(appContext, if (pip) PipStreamingMediaPlayerService::class.java else StreamingMediaPlayerService::class.java)
    }
}
