/*
 * Shows the login screen: onCreate injects dependencies, inflates the layout, makes the status bar
 * transparent and hands the toolbar's button clicks to a LoginViewModel. That view model is built
 * lazily by a saved-state factory that returns whatever the injected factory provides, so
 * injection must come before its first read. An observer registered at construction forces the
 * build at ON_CREATE.
 */
package com.jaldavex.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.login.LoginViewModel
import com.jaldavex.sdk.extension.keepPaddingOnInsets
import com.jaldavex.sdk.extension.makeStatusBarTransparent
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.toolbar.SimpleToolbarViewState
import databinding.ActivityLoginBinding
import app.analytics3.loginInjector
import javax.inject.Inject
import rgpd.RgpdLifecycleListener
import app.ids.StatefulViewModel

class LoginActivity : LocaleWrappingActivity(), RgpdLifecycleListener {

    @Inject
    internal lateinit var viewModelFactory: LoginViewModel.LoginViewModelFactory

    private lateinit var binding: ActivityLoginBinding

    /**
     * Reading this before injection in onCreate throws, because create() reads the lateinit
     * viewModelFactory. The key, class and handle passed to create() are ignored.
     */
    private val viewModelLazy: Lazy<LoginViewModel> = lazy {
        val factory = object : AbstractSavedStateViewModelFactory(this@LoginActivity, intent.extras) {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(
                key: String,
                modelClass: Class<VM>,
                handle: SavedStateHandle
            ): VM = viewModelFactory.provide() as VM
        }
        // ViewModelProvider keeps the instance in the activity's ViewModelStore, so after a
        // configuration change the stored model is returned and the factory is not called again.
        val viewModel: ViewModel = ViewModelProvider(this@LoginActivity, factory).get(LoginViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: ${LoginViewModel::class.java}")
        // Only models of these base types get the activity theme or are registered as lifecycle
        // observers.
        if (viewModel is StatefulViewModel<*, *>) {
            viewModel.setTheme(theme)
        }
        if (viewModel is ActivityBaseViewModel<*, *>) {
            lifecycle.addObserver(viewModel)
        }
        viewModel as LoginViewModel
    }

    init {
        // Creates the view model as soon as the activity reaches ON_CREATE.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Reading value builds the model if onCreate has not already done so. Removing
                    // the observer keeps this to a single run.
                    viewModelLazy.value
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    private val viewModel: LoginViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginInjector.injectLoginActivity(this)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        makeStatusBarTransparent()
        binding.loginToolbar.root.keepPaddingOnInsets()
        binding.loginToolbar.root.setup(SimpleToolbarViewState(isCloseVisible = true))
        viewModel.bindToolbar(binding.loginToolbar.root.buttonClickRelay)
    }

    companion object {
        fun newIntent(context: Context): Intent =
            Intent(context, LoginActivity::class.java).apply {
                // An existing LoginActivity in the task is brought forward and the activities
                // above it are finished, rather than a second copy being stacked.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
    }
}
