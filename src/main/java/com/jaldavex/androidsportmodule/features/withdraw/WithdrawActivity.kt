/*
 * Hosts the current withdraw web page and closes itself when the withdrawal confirmation dialog is
 * dismissed. Setup matches LegacyWithdrawActivity except that newIntent passes false and the
 * origin defaults to null: the application factory builds WithdrawViewModel from the intent
 * extras, a one-shot lifecycle observer creates it at ON_CREATE, and createViewModel returns that
 * same instance.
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
import com.jaldavex.androidsportmodule.core.webview.WebViewActivity
import com.jaldavex.androidsportmodule.core.webview.WebViewHost
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.payment.ui.WithdrawalConfirmationDialogFragment
import com.jaldavex.sdk.extension.preventScreenshots
import com.jaldavex.sdk.navigation.NavigationLockManager
import app.injection.factory.ViewModelFactoryOwner
import sport.injection.activitySportInjector
import javax.inject.Inject
import app.ids.StatefulViewModel

class WithdrawActivity : WebViewActivity() {

    @Inject
    lateinit var navigationLockManager: NavigationLockManager

    companion object {
        fun newIntent(context: Context, originScreenContext: String? = null): Intent {
            return Intent(context, WithdrawActivity::class.java).apply {
                // False marks this as the non-legacy flow; a null origin is passed through
                // unchanged.
                putExtras(WithdrawViewModel.buildArguments(originScreenContext, false))
            }
        }
    }

    private val viewModelLazy: Lazy<WithdrawViewModel> = lazy {
        buildViewModel()
    }

    private fun buildViewModel(): WithdrawViewModel {
        val viewModelFactory =
            (this.application as ViewModelFactoryOwner).viewModelFactory
        // The extras set by newIntent feed the factory; an intent started without them gives null
        // here.
        val dynamicModule = viewModelFactory.create(this, this.intent.extras)
        // Reuses a view model already stored for this activity; only when none exists does the
        // factory create one.
        val viewModel: WithdrawViewModel =
            ViewModelProvider(this, dynamicModule).get(WithdrawViewModel::class.java)
                ?: throw IllegalStateException("The ViewModel cannot be provided: ${WithdrawViewModel::class.java}")
        if (viewModel is StatefulViewModel<*, *>) {
            (viewModel as StatefulViewModel<*, *>).setTheme(theme)
        }
        if (viewModel is FragmentBaseViewModel<*, *>) {
            lifecycle.addObserver(viewModel as LifecycleObserver)
        }
        return viewModel
    }

    private val webViewModelLazy: Lazy<WithdrawViewModel> = lazy { viewModel }

    /**
     * Never reassigned, so needsUrlOverride always reports false for this screen.
     */
    private var backEnabled: Boolean = false

    private val viewModel: WithdrawViewModel
        get() = viewModelLazy.value

    // Creates the view model as soon as the activity reaches ON_CREATE.
    init {
        // Builds the view model at ON_CREATE, which arrives after onCreate has injected, then
        // unregisters so this runs only once.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    viewModelLazy.value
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
        // Set on each attach, so a dialog restored after recreation still finishes the activity
        // when dismissed.
        if (fragment is WithdrawalConfirmationDialogFragment) {
            (fragment as WithdrawalConfirmationDialogFragment).setOnDismissCallback { finish() }
        }
    }
}
