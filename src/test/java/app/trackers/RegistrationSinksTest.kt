/*
 * Starts the whole app under Robolectric and registers a user through the component's
 * RegisterManager. It then polls StartedApp's captured log until the tracker's Firebase
 * complete-registration event appears. StartedApp.stop runs after each test.
 */
package app.trackers

import com.jaldavex.register.RegisterStepsJson
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/** The component's trackers post to their sinks: a registration's event reaches the Firebase sender. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class RegistrationSinksTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `a registration's event reaches the Firebase sink`() {
        // Taken first, so lines written while the activity starts and the registration runs are
        // captured.
        val logged = StartedApp.logged()
        StartedApp.mainActivity()
        val steps = RegisterStepsJson(username = "sinkuser", password = ProtectedPropertyJson("Secret-123"))

        // Both callbacks are empty, so the test passes or fails only on what reaches the log, not
        // on the call's outcome.
        StartedApp.component.getRegisterManager().register(steps, null).subscribe({}, {})

        // The list is scanned inside synchronized(logged), and idleUntil keeps polling until a
        // line holds the Firebase event text.
        assertTrue(StartedApp.idleUntil { synchronized(logged) { logged.any { it.contains("FirebaseEvent{name='fbase_complete_registration'") } } })
    }
}
