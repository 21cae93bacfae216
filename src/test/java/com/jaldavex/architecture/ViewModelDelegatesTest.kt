/*
 * Checks the viewModel and assistedViewModel delegates on a Robolectric activity. The test
 * application hands out a factory registry holding one assisted factory for CountViewModel, which
 * receives the saved state handle. The plain delegate goes through that registry, while the
 * assisted one builds the view model itself. In both cases the handle carries the launching
 * intent's extras. A state written with updateState is kept in the handle, so a new view model
 * over the same handle reads it back.
 */
package com.jaldavex.architecture

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import app.ids.StatefulViewModel
import app.injection.factory.ViewModelAssistedFactory
import app.injection.factory.ViewModelFactoryOwner
import kotlinx.parcelize.Parcelize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import registry.FactoryRegistry

@RunWith(RobolectricTestRunner::class)
@Config(application = ViewModelDelegatesTest.App::class)
class ViewModelDelegatesTest {

    /** An application that hands out the component's factory, as the app's does. */
    class App : Application(), ViewModelFactoryOwner {
        override fun getViewModelFactory() = FactoryRegistry.Builder(
            mapOf(CountViewModel::class.java to ViewModelAssistedFactory { handle -> CountViewModel(this, handle) })
        )
    }

    @Parcelize
    data class Count(val value: Int) : Parcelable

    class CountViewModel(context: Context, val handle: SavedStateHandle) :
        StatefulViewModel<Count, Unit>(context, Count(0), handle) {

        fun increment() = updateState { copy(value = value + 1) }
    }

    class HostActivity : FragmentActivity() {
        val viewModel: CountViewModel by viewModel()
        var createdWithActivity: CountViewModel? = null

        /**
         * Reads the lazy delegate during onStart, so the test can check that later reads return
         * this same instance.
         */
        override fun onStart() {
            super.onStart()
            createdWithActivity = viewModel
        }
    }

    @Test
    fun `an activity's view model comes from the application's factory with the intent's extras`() {
        val intent = Intent().putExtra("betId", "7")
        // setup() takes the activity through create, start and resume, so onStart has already
        // stored its instance before the asserts.
        val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()

        assertSame(activity.createdWithActivity, activity.viewModel)
        assertEquals("7", activity.viewModel.handle.get<String>("betId"))
    }

    class AssistedHostActivity : FragmentActivity() {
        val viewModel: CountViewModel by assistedViewModel { handle -> CountViewModel(this, handle) }
    }

    @Test
    fun `an assisted view model is built by the screen with its own saved state handle`() {
        val intent = Intent().putExtra("betId", "9")
        val activity = Robolectric.buildActivity(AssistedHostActivity::class.java, intent).setup().get()

        assertEquals("9", activity.viewModel.handle.get<String>("betId"))
    }

    @Test
    fun `a parcelable state is kept in the saved state and restored from it`() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val viewModel = activity.viewModel

        viewModel.increment()
        // Idling the main looper lets the posted update land before the state is read.
        ShadowLooper.idleMainLooper()

        assertEquals(Count(1), viewModel.getState())
        // A fresh view model over the same handle starts from the saved Count(1) instead of its
        // default Count(0).
        assertEquals(Count(1), CountViewModel(activity, viewModel.handle).getState())
    }
}
