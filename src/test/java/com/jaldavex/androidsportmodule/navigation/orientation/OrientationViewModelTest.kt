/*
 * Checks that the orientation view model asks for landscape only while full screen is on, the
 * sensor is enabled and the host is resumed. A test application gives the registry one factory for
 * this view model, and the host activity's viewModel delegate uses it. The test turns one input
 * off at a time and expects the default state each time.
 */
package com.jaldavex.androidsportmodule.navigation.orientation

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.injection.factory.ViewModelFactoryOwner
import com.jaldavex.architecture.viewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import registry.FactoryRegistry

/** The screen orientation the main screen follows while a match video plays full screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = OrientationViewModelTest.App::class)
class OrientationViewModelTest {

    class App : Application(), ViewModelFactoryOwner {
        override fun getViewModelFactory() = FactoryRegistry.Builder(
            mapOf(OrientationViewModel::class.java to OrientationViewModelProviderFactory.create { this }.get())
        )
    }

    class HostActivity : FragmentActivity() {
        val orientationViewModel: OrientationViewModel by viewModel()
    }

    @Test
    fun `landscape full screen only while resumed, full screen and with the sensor on`() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val viewModel = controller.get().orientationViewModel

        // Full screen alone keeps the default state; the sensor has to be enabled as well.
        viewModel.setFullscreen(true)
        assertEquals(OrientationViewState(), viewModel.getState())
        viewModel.enableSensor()
        assertEquals(OrientationViewState(ScreenOrientation.LANDSCAPE, true), viewModel.getState())

        // Pausing the activity drops landscape and resuming brings it back, with no call on the
        // view model in between.
        controller.pause()
        assertEquals(OrientationViewState(), viewModel.getState())
        controller.resume()
        assertEquals(OrientationViewState(ScreenOrientation.LANDSCAPE, true), viewModel.getState())

        viewModel.disableSensor()
        assertEquals(OrientationViewState(), viewModel.getState())
    }
}
