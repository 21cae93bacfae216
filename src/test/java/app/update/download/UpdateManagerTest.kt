/*
 * Builds UpdateManager through AppLifecycleProvider with three inputs: a service returning a fixed
 * UpdateDto, a lifecycle observer on a STARTED owner, and a regulation stating whether in-app
 * updates are allowed. Computation-scheduler work is routed to a TestScheduler. Each test
 * therefore subscribes to updates first, then triggers the queued actions to get the first
 * UpdateResult. The cases show how emergency, type and regulation choose between an in-app
 * download, an out-of-app dialog and no update.
 */
package app.update.download

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.update.UpdateResult
import app.update.UpdateType
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.update.dto.UpdateDto
import com.jaldavex.update.dto.UpdateInfoDto
import config.ApiConstants
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import message.MessageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import regulation.UpdateRegulationBehavior
import update.UpdateService
import updateapi.UpdateApiClient

@RunWith(RobolectricTestRunner::class)
class UpdateManagerTest {

    /**
     * Installed when the test instance is created, before any manager exists, so later computation
     * scheduler lookups return this scheduler. The reset after each test restores the default.
     */
    private val scheduler = TestScheduler().also { s -> RxJavaPlugins.setComputationSchedulerHandler { s } }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    /** The manager as the app builds it, with the app in the foreground and the server answering [dto]. */
    private fun manager(dto: UpdateDto, inAppAllowed: Boolean = false): UpdateManager {
        // Returns the given DTO at once on every call.
        val service = object : UpdateService {
            override fun getUpdate() = Single.just(dto)
        }
        val lifecycleObserver = AppLifecycleObserver()
        // A standalone owner whose registry drives the observer. Moving it to STARTED puts the app
        // in the foreground for the manager.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.addObserver(lifecycleObserver)
        owner.registry.currentState = Lifecycle.State.STARTED
        return AppLifecycleProvider.provideLifecycleService(
            UpdateApiClient(service), lifecycleObserver,
            Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null }),
            object : UpdateRegulationBehavior { override fun isInAppUpdateAllowed() = inAppAllowed },
            RuntimeEnvironment.getApplication(), ApiConstants("Sport", "1", "sport", "2", "android")
        )
    }

    /**
     * The texts are the emergency message, the update message with its %application% placeholder,
     * and the two button labels.
     */
    private fun dto(emergency: Boolean, type: Int) = UpdateDto(
        UpdateInfoDto(emergency, type, "Closed for now", "Get the new %application%", listOf("Update", "Later")),
        "https://apk.test/app.apk", "https://m.test/"
    )

    private fun UpdateManager.firstResult(): UpdateResult {
        // Subscribing before triggering means emissions released by triggerActions are recorded;
        // first throws if none arrived.
        val results = updates.test()
        scheduler.triggerActions()
        return results.values().first()
    }

    @Test
    fun `an optional update is offered in a dialog the user may dismiss`() {
        // An optional update without in-app permission goes out of app. The placeholder is
        // replaced, the two buttons share the width, "Later" is the negative button, and the
        // dialog is dismissable.
        val result = manager(dto(emergency = false, type = 1)).firstResult() as UpdateResult.OutAppUpdate

        val message = result.updateData.messageData!!
        assertEquals(UpdateType.OPTIONAL, result.updateData.updateType)
        assertEquals("Get the new Sport", message.message)
        assertEquals(MessageType.FIFTY_FIFTY, message.buttonsWidthFormat)
        assertEquals("Later", message.negativeBtnText)
        assertEquals(true, message.dismissable)
    }

    @Test
    fun `an emergency sends the user to the mobile site and cannot be dismissed`() {
        // Even with in-app updates allowed, an emergency stays out of app, points to the mobile
        // site and shows the emergency text.
        val result = manager(dto(emergency = true, type = 1), inAppAllowed = true).firstResult() as UpdateResult.OutAppUpdate

        assertEquals("https://m.test/", result.updateData.updateUrl)
        assertEquals("Closed for now", result.updateData.messageData!!.message)
        assertFalse(result.updateData.messageData!!.dismissable)
    }

    @Test
    fun `a mandatory update downloads in the app where the regulation allows it`() {
        // A mandatory type plus an allowing regulation gives an in-app download of the apk url.
        val result = manager(dto(emergency = false, type = 2), inAppAllowed = true).firstResult() as UpdateResult.InAppUpdate

        assertEquals("https://apk.test/app.apk", result.updateData.updateUrl)
    }

    @Test
    fun `an optional update the user already put off asks nothing`() {
        val manager = manager(dto(emergency = false, type = 1))
        // After setOptionalAllowed(true), the same optional answer yields NoUpdate.
        manager.setOptionalAllowed(true)

        assertEquals(UpdateResult.NoUpdate, manager.firstResult())
    }
}
