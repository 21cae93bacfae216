package app.optout

import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import java.util.concurrent.CopyOnWriteArrayList

/** The opt-out manager of the started app, on a device without Play services: no advertising id, no request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AppsFlyersOptOutManagerTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `without Play services the manager's start-up opt-out waits for an id that never comes and raises no error`() {
        val errors = CopyOnWriteArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        // A fresh install has no stored consent: the manager puts the device on the opt-out list at once.
        StartedApp.component.appsFlyersOptOutManager
        StartedApp.idleUntil(10) { errors.isNotEmpty() }
        assertEquals(emptyList<String>(), errors.map { it.toString() })
    }
}
