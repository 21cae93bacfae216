/*
 * Hosts the withdraw web page in the legacy flow and closes itself when the withdraw success or
 * failure dialog is acted on. The view model comes from the application's view-model factory,
 * built from the intent extras that newIntent fills, and is forced into existence by a one-shot
 * lifecycle observer at ON_CREATE. createViewModel and the private viewModel getter share one lazy
 * instance, so both paths see the same object.
 */
package com.jaldavex.androidsportmodule.features.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.jaldavex.androidsportmodule.core.webview.WebViewActivity as BaseWebViewActivity
import com.jaldavex.androidsportmodule.core.webview.WebViewHost
import com.jaldavex.androidusermodule.android.message.BaseMessageDialog
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.sdk.extension.preventScreenshots
import com.jaldavex.sdk.navigation.NavigationLockManager
import app.injection.factory.ViewModelFactoryOwner
import sport.injection.activitySportInjector
import javax.inject.Inject
import app.ids.StatefulViewModel

class LegacyWithdrawActivity : BaseWebViewActivity() {

    @Inject
    lateinit var navigationLockManager: NavigationLockManager

    companion object {
        fun newIntent(context: Context, originScreenContext: String?): Intent {
            return Intent(context, LegacyWithdrawActivity::class.java).apply {
                // The second argument is true here and false in WithdrawActivity; both screens
                // build WithdrawViewModel from these extras.
                putExtras(WithdrawViewModel.buildArguments(originScreenContext, true))
            }
        }
    }

    private val viewModelLazy: Lazy<WithdrawViewModel> = lazy {
        buildViewModel()
    }

    private fun buildViewModel(): WithdrawViewModel {
        // Throws ClassCastException if the application does not implement ViewModelFactoryOwner.
        val viewModelFactory =
            (this.application as ViewModelFactoryOwner).viewModelFactory
        val dynamicModule = viewModelFactory.create(this, this.intent.extras)
        // ViewModelProvider returns the instance already kept for this activity if one exists, so
        // the factory only creates a new one when none is stored.
        val viewModel: WithdrawViewModel =
            ViewModelProvider(this, dynamicModule).get(WithdrawViewModel::class.java)
                ?: throw IllegalStateException("The ViewModel cannot be provided: ${WithdrawViewModel::class.java}")
        // The theme is pushed on each build, including when the provider returned a retained
        // instance.
        if (viewModel is StatefulViewModel<*, *>) {
            (viewModel as StatefulViewModel<*, *>).setTheme(theme)
        }
        // Registers the view model as a lifecycle observer of this activity, so later lifecycle
        // events reach it.
        if (viewModel is FragmentBaseViewModel<*, *>) {
            lifecycle.addObserver(viewModel as LifecycleObserver)
        }
        return viewModel
    }

    /**
     * Wraps the same instance again; both holders return the object built by viewModelLazy.
     */
    private val webViewModelLazy: Lazy<WithdrawViewModel> = lazy { viewModel }

    /**
     * Never reassigned in this class, so needsUrlOverride stays false.
     */
    private var backEnabled: Boolean = false

    private val viewModel: WithdrawViewModel
        get() = viewModelLazy.value

    // Creates the view model as soon as the activity reaches ON_CREATE.
    init {
        // Added in the constructor; ON_CREATE is dispatched after onCreate returns, so injection
        // has already run when the lazy value is read here.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    viewModelLazy.value
                    // Removing itself makes the build trigger run once per activity instance.
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    override fun createViewModel(): WebViewHost {
        return webViewModelLazy.value
    }


    override val needsUrlOverride: Boolean
        get() = backEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        activitySportInjector().inject(this)
        super.onCreate(savedInstanceState)
        preventScreenshots()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Dialogs are matched by tag; the failure dialog's negative button and the success
        // dialog's positive button both finish the activity, and re-attachment after recreation
        // sets the callback again.
        if ((fragment is BaseMessageDialog)
            && (fragment as BaseMessageDialog).tag == "WITHDRAW_FAILURE_DIALOG_TAG"
        ) {
            (fragment as BaseMessageDialog).negativeCallback = { finish() }
        }
        if ((fragment is BaseMessageDialog)
            && (fragment as BaseMessageDialog).tag == "WITHDRAW_SUCCESS_DIALOG_TAG"
        ) {
            (fragment as BaseMessageDialog).positiveCallback = { finish() }
        }
    }
}
