/*
 * Maps three flags (resumed, fullscreen requested and sensor enabled) to a published orientation
 * state. Each callback or setter changes one flag and then republishes, so the calls can come in
 * any order.
 */
package com.jaldavex.androidsportmodule.navigation.orientation

import android.content.Context
import com.jaldavex.architecture.ActivityBaseViewModel

class OrientationViewModel(appContext: Context) :
    ActivityBaseViewModel<OrientationViewState, Unit>(
        appContext,
        OrientationViewState()
    ) {
    /**
     * This is read fresh on each publish. For example, with fullscreen and the sensor on but the
     * screen paused, it yields portrait with isFullscreen false.
     */
    private val canRotate: Boolean
        get() = started && isFullScreen && sensorEnabled
    private var isFullScreen = false
    private var sensorEnabled = false
    private var started = false
    /**
     * Fullscreen in the state mirrors canRotate, not the requested flag.
     */
    private fun publishOrientation() {
        updateState {
            copy(
                orientationMode = if (canRotate) ScreenOrientation.LANDSCAPE else ScreenOrientation.PORTRAIT,
                isFullscreen = canRotate
            )
        }
    }

    override fun onPause() {
        started = false
        publishOrientation()
    }

    override fun onResume() {
        started = true
        publishOrientation()
    }

    fun setFullscreen(isFullscreen: Boolean) {
        this.isFullScreen = isFullscreen
        publishOrientation()
    }

    fun enableSensor() {
        sensorEnabled = true
        publishOrientation()
    }

    fun disableSensor() {
        sensorEnabled = false
        publishOrientation()
    }
}
