package reg.jaldavex.sport.features.recruit

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.meldalio.MeldaLioApiClient
import app.meldalio.MeldaLioRegistry
import app.meldalio.MeldaLioUpdater
import app.meldalio.MutableMeldaLio
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.storage.SharedPrefsStore
import config.AppBuildConstants
import config.AppRegulation
import network.connectivity.ConnectivityMonitor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** The recruit pop-up: shown on resume to developers while its flip is on, and only once. */
@RunWith(RobolectricTestRunner::class)
class RecruitPopupViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = SharedPrefsStore(context)
    private val logger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })

    private fun viewModel(): RecruitPopupViewModel {
        val updaters = MeldaLioUpdater.MeldaLioUpdaterFactory(
            logger,
            MeldaLioApiClient(Retrofit.Builder().baseUrl("http://127.0.0.1/").build(), AppBuildConstants("app", "1", 1))
        )
        val flips = MeldaLioRegistry(store, updaters, AppLifecycleObserver(), ConnectivityMonitor(context))
        return RecruitPopupViewModel(context, AppRegulation.FR, RecruitPreferences(store), logger, flips)
    }

    // Resumes the view model as its screen would, and returns the pop-ups it sent.
    private fun popupsOnResume(viewModel: RecruitPopupViewModel): Int {
        val popups = viewModel.getStateProvider().viewEffects.test()
        val screen = Screen()
        screen.lifecycle.addObserver(viewModel)
        screen.lifecycle.currentState = Lifecycle.State.RESUMED
        shadowOf(Looper.getMainLooper()).idle()
        return popups.values().count { it is ShowPopup }
    }

    private class Screen : LifecycleOwner {
        private val registry = LifecycleRegistry(this)
        override fun getLifecycle(): LifecycleRegistry = registry
    }

    @Test
    fun `the pop-up shows once to a developer while its flip is on`() {
        MutableMeldaLio("AndroidRecruitPopup", false, store, "meldalio:recruitPopup").updateValue(true)

        assertEquals(0, popupsOnResume(viewModel()))

        Settings.Global.putInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        assertEquals(1, popupsOnResume(viewModel()))
        assertEquals(0, popupsOnResume(viewModel()))
    }
}
