/*
 * Runs the app's launch sequence for a subclass. onCreate injects dependencies and binds the
 * update container's effects, and a subclass then calls startLaunch. Offline launches go to a
 * no-connection screen. Online launches may first check a restriction stream, then zip the A/B
 * test, bet settings, update check and welcome offer calls and keep only the update result. That
 * result either shows an in-app or out-of-app update dialog or goes to deep-link navigation
 * through launchUpdateFlow, which also runs when the update container closes. Errors from either
 * stream go to handleError, which filters them by exception type.
 */
package reg.jaldavex.sport.features.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.isNetworkConnected
import com.jaldavex.sdk.extension.openUrl
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.sdk.widget.RoundedButton
import com.jaldavex.update.ui.InAppUpdateDialogFragment
import com.jaldavex.update.ui.OutAppUpdateDialogFragment
import com.jaldavex.update.ui.UpdateContainerAction
import com.jaldavex.update.ui.UpdateContainerActivityViewModel
import com.jaldavex.user.UserSessionManager
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import configuration.AppConfiguration
import config.Environment2 as Environment
import app.lifecycle2.bindEffectsToActivity
import com.jaldavex.architecture.extensions.exhaustive
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import app.logging2.Logger
import org.json.JSONException
import retrofit2.HttpException
import app.update.UpdateData
import app.update.UpdateResult
import app.ids.StatefulViewModel
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject

abstract class LaunchingActivity : LocaleWrappingActivity() {

    /**
     * May be null; the loading helpers then do nothing.
     */
    protected abstract val actionButton: RoundedButton?

    @Inject
    lateinit var viewModel: SplashController

    @Inject
    lateinit var updateContainerViewModelFactory: UpdateContainerActivityViewModel.Factory

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    @Inject
    lateinit var exceptionLogger: Logger

    @Inject
    lateinit var userManager: UserSessionManager

    @Inject
    lateinit var configuration: AppConfiguration

    /**
     * Read from the launch intent; when the extra is absent it defaults to true on any non-PROD
     * configuration and false on PROD. It is lazy because configuration is only injected in
     * onCreate, so the first read must come after injectDependencies.
     */
    private val skipRestriction by lazy {
        intent.getBooleanExtra(KEY_EXTRA_SKIP_RESTRICTION, !Environment.PROD.matches(configuration))
    }

    /**
     * Built through a saved-state factory that ignores key and handle and returns
     * updateContainerViewModelFactory.provide(). ViewModelProvider keeps the instance in the
     * activity's store, so a recreated activity gets the same one. It reads an injected field, so
     * it must not be forced before injectDependencies.
     */
    private val updateContainerViewModel: UpdateContainerActivityViewModel by lazy {
        val factory = object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                @Suppress("UNCHECKED_CAST")
                return updateContainerViewModelFactory.provide() as T
            }
        }
        val containerViewModel = ViewModelProvider(this, factory)
            .get(UpdateContainerActivityViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: " + UpdateContainerActivityViewModel::class.java)
        // Stateful models get the activity theme and base models are registered as lifecycle
        // observers, each only once, when the lazy value is first built.
        if (containerViewModel is StatefulViewModel<*, *>) {
            containerViewModel.setTheme(theme)
        }
        if (containerViewModel is ActivityBaseViewModel<*, *>) {
            lifecycle.addObserver(containerViewModel)
        }
        containerViewModel
    }.also { viewModelLazy ->
        // The view model is created as soon as the activity reaches ON_CREATE
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Reading value forces creation, and removing the observer makes this run
                    // once.
                    viewModelLazy.value
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    abstract fun injectDependencies()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any use of injected fields, including both lazy properties above.
        injectDependencies()
        // Close continues to deep-link navigation; OpenUrl opens the link and ends this activity.
        updateContainerViewModel.bindEffectsToActivity(this) { action ->
            when (action) {
                UpdateContainerAction.Close -> launchUpdateFlow()
                is UpdateContainerAction.OpenUrl -> {
                    openUrl(action.url)
                    finish()
                }
            }.exhaustive
        }
    }

    private fun showInAppUpdateDialog(updateData: UpdateData) {
        val tag = "InAppUpdateDialogFragment"
        // The tag lookup keeps a single dialog: if a fragment with this tag already exists, for
        // example after recreation or a repeated result, nothing new is shown.
        supportFragmentManager.findFragmentByTag(tag) ?: run {
            val inAppUpdateDialogFragment =
                InAppUpdateDialogFragment.newInstance(updateData.updateType, updateData.updateUrl)
            inAppUpdateDialogFragment.showFromActivity(this, tag)
        }
    }

    private fun showOutAppUpdateDialog(updateData: UpdateData) {
        val tag = "OutAppUpdateDialogFragment"
        supportFragmentManager.findFragmentByTag(tag) ?: run {
            val outAppUpdateDialogFragment = OutAppUpdateDialogFragment.newInstance(updateData)
            outAppUpdateDialogFragment.showFromActivity(this, tag)
        }
    }

    private fun fetchStartupData() {
        // zip emits only when all four Singles succeed; the first error from any of them goes to
        // handleError, and no update result is handled.
        val checkForUpdateStream = Single.zip(
            viewModel.fetchRoxAbTests(),
            viewModel.getBetsSettings(),
            viewModel.checkForUpdate(),
            viewModel.observeWelcomeOffer(),
            Function4 { _, _, checkForUpdate, _ ->
                checkForUpdate
            }
        )

        checkForUpdateStream
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({
                when (it) {
                    is UpdateResult.OutAppUpdate -> showOutAppUpdateDialog(it.updateData)
                    is UpdateResult.InAppUpdate -> showInAppUpdateDialog(it.updateData)
                    UpdateResult.NoUpdate -> launchUpdateFlow()
                }
            }, this::handleError)
            .discardDisposable()
    }

    private fun launchUpdateFlow() {
        navigator.handleIntentDeepLink(this, 30)
    }

    protected open fun startLaunch() {
        // Offline, startErrorTimer runs before the no-connection screen opens; online, the
        // restriction check decides what loads next.
        if (isNetworkConnected) {
            checkRestrictionAndLoad()
        } else {
            startErrorTimer()
            goToNoConnectionScreen()
        }
    }

    /**
     * Runs when a launch finds no network; an error screen with a retry button ends its spinner
     * here.
     */
    protected open fun startErrorTimer() {}

    protected open fun checkRestrictionAndLoad() {
        // Admins and launches with skipRestriction bypass the restriction stream and go straight
        // to fetchStartupData.
        if (!userManager.isAdmin && !skipRestriction) {
            viewModel.observeRestriction()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .map { isRestricted ->
                    // isAdmin is known once the first API call has succeeded
                    isRestricted && !userManager.isAdmin
                }
                .subscribe({
                    // The spinner stops in both branches; restricted users are sent to statistics
                    // and no startup data is fetched.
                    stopButtonLoading()
                    if (it) {
                        navigator.goToStatistics(this, skipRestriction)
                    } else {
                        fetchStartupData()
                    }
                }, this::handleError)
                .discardDisposable()
        } else {
            stopButtonLoading()
            fetchStartupData()
        }
    }

    protected open fun handleError(throwable: Throwable) {
        // Only throwables outside the grouped types, and not a CancellationException, are logged
        // and lead to goToPromotions. Example: an HttpException makes the grouped test true, so
        // nothing happens. An UnknownHostException is not in the list, so the test is false and it
        // is logged and sent to promotions.
        if (!((throwable is JSONException
                    || throwable is JsonDataException
                    || throwable is JsonEncodingException
                    || throwable is ProtocolException
                    || throwable is NullPointerException
                    || throwable is HttpException
                    || throwable is ConnectException
                    || throwable is SocketException) && throwable !is UnknownHostException)
            && throwable !is CancellationException
        ) {
            exceptionLogger.logWithMessage(throwable, "LaunchingActivity - GlobalNoConnection")
            navigator.goToPromotions(this, skipRestriction)
        }
    }

    protected open fun goToNoConnectionScreen() {
        navigator.goToLegacyScreen(this, skipRestriction)
    }

    /**
     * Both loading helpers do nothing when actionButton is null.
     */
    protected fun startButtonLoading() {
        actionButton?.startLoading()
    }

    protected fun stopButtonLoading() {
        actionButton?.stopLoading()
    }

    companion object {
        private const val KEY_EXTRA_SKIP_RESTRICTION = "skipRestriction"

        /**
         * A new task replaces the whole back stack with the launched screen. The screen keeps no
         * history: the next screen (another try's copy, the main screen) takes its place.
         */
        fun createIntent(intent: Intent, isNewTask: Boolean): Intent = intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            if (isNewTask) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
        /**
         * Writes the same key that skipRestriction reads, so a caller can override the environment
         * default.
         */
        fun Intent.putSkipRestrictionExtra(skipRestriction: Boolean) : Intent {
            return putExtra(KEY_EXTRA_SKIP_RESTRICTION, skipRestriction)
        }
    }
}
