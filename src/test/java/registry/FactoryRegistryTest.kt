/*
 * Checks the view-model factory that ViewModelFactoryProvider builds from a map of class to
 * creator, used as a ViewModelProvider's factory on a Robolectric activity. provider() makes a
 * fresh builder per call and binds it to the one activity and the optional default arguments. A
 * plain supplier's instance is cached per owner, an assisted factory gets a SavedStateHandle
 * filled from the Bundle, and a class missing from the map throws IllegalArgumentException.
 */
package registry

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.injection.factory.ViewModelAssistedFactory
import app.injection.factory.ViewModelFactoryProvider
import app.injection.factory.ViewModelSupplier
import creation.InstanceFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FactoryRegistryTest {

    class PlainViewModel : ViewModel()

    class HandleViewModel(val handle: SavedStateHandle) : ViewModel()

    class UnknownViewModel : ViewModel()

    /**
     * UnknownViewModel has no entry here, and the refusal test relies on that.
     */
    private val factories: Map<Class<*>, InstanceFactory> = mapOf(
        PlainViewModel::class.java to ViewModelSupplier { PlainViewModel() },
        HandleViewModel::class.java to ViewModelAssistedFactory { handle -> HandleViewModel(handle) },
    )

    /**
     * setup() takes the activity through its lifecycle so it can act as the ViewModelStoreOwner.
     * JUnit makes a new test instance per test, so each test gets its own activity and store.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** As the component provides it, then as a screen asks for its view models. */
    private fun provider(args: Bundle? = null): ViewModelProvider {
        val builder = ViewModelFactoryProvider.create { factories }.get()
        return ViewModelProvider(activity, builder.create(activity, args))
    }

    @Test
    fun `a view model comes from the creator registered for its class, once per owner`() {
        val provider = provider()

        val viewModel = provider.get(PlainViewModel::class.java)

        assertSame(viewModel, provider.get(PlainViewModel::class.java))
    }

    @Test
    fun `an assisted creator gets a handle holding the default arguments`() {
        val args = Bundle().apply { putString("id", "42") }

        val viewModel = provider(args).get(HandleViewModel::class.java)

        assertEquals("42", viewModel.handle.get<String>("id"))
    }

    @Test
    fun `a class with no creator is refused`() {
        assertThrows(IllegalArgumentException::class.java) {
            provider().get(UnknownViewModel::class.java)
        }
    }
}
