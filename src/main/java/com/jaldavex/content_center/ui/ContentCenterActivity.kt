/*
 * Shows a refreshable list of content cards, or an empty screen with an action button, and turns
 * view-model effects into navigation. The view model is built lazily through the injected factory
 * and registered with this activity's lifecycle. Its state drives the refresh spinner, the
 * visibility of the list and the empty screen, and the list controller, while its effects open
 * deep links, a browser or the home screen. Injection must run before the view model is first
 * read.
 */
package com.jaldavex.content_center.ui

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
import app.contentcenter.SingleResourceIds
import app.contentcenter.inject.ContentCenterComponent
import app.contentcenter.inject.ContentCenterInjector
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive
import app.ids.StatefulViewModel
import app.ui.decoration.SpacingItemDecoration
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.extension.openUrl
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import databinding.ListScreenBinding

class ContentCenterActivity : LocaleWrappingActivity(), ToolbarHost {

    lateinit var viewModelFactory: ContentCenterViewModel.Factory

    private val binding by lazy { ListScreenBinding.inflate(layoutInflater) }
    private val viewModel by lazy {
        val factory = object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // Key, class and saved-state handle are ignored: every request gets the instance
                // from the injected factory, cast unchecked to T.
                return viewModelFactory.provide() as T
            }
        }
        (ViewModelProvider(this, factory)
            .get(ContentCenterViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: " + ContentCenterViewModel::class.java))
            .apply {
                (this as? StatefulViewModel<*, *>)?.setTheme(theme)
                (this as? ActivityBaseViewModel<*, *>)?.let {
                    // Registers the view model as an observer of this activity's lifecycle.
                    lifecycle.addObserver(it)
                }
            }
    }

    init {
        // Creates the view model as soon as the activity is created, then stops observing.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Forces the lazy view model once on ON_CREATE and then unregisters, so this
                // observer fires at most once.
                if (event == Lifecycle.Event.ON_CREATE) {
                    viewModel
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        (application as ContentCenterComponent).getInjector2().inject(this)

        // The controller shares this activity's lifecycle and receives every new state through the
        // binding below.
        val controller = viewModel.createListController(lifecycle)
        // Each state toggles the spinner and shows either the list or the empty group. The view
        // model sets these two flags as complements, so zero articles shows only the empty screen.
        bindStateToActivity(viewModel, this) {
            binding.refreshLayout.isRefreshing = it.isRefreshing
            binding.refreshLayout.setVisible(it.displayArticleList)
            binding.contentGroup.setVisible(it.displayEmptyScreen)
            controller.setData(it)
        }
        // navigator is read only here, so it must be assigned before the first effect arrives.
        // exhaustive makes the when fail to compile if a NavigationEvent case is left out.
        bindEffectsToActivity(viewModel, this) {
            when (it) {
                is NavigationEvent.NavigateTo -> navigator.openLink(this, it.deeplink)
                is NavigationEvent.OpenBrowser -> openUrl(it.url)
                NavigationEvent.Idle -> navigator.openHome(this)
            }.exhaustive
        }

        binding.recyclerView.setController(controller)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(
                    SingleResourceIds.resourceId
                )
            )
        )

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // onRetry sends Idle, which the handler above turns into opening the home screen, not a
        // reload.
        binding.actionButton.setOnClickListener {
            viewModel.onRetry()
        }
    }

    lateinit var navigator: ContentCenterRouter

    override fun getToolbar(): JaldavexToolbar {
            return binding.contentCenterToolbar.toolbar
        }

    companion object Launcher {
        fun newIntent(context: Context): Intent {
            return Intent(context, ContentCenterActivity::class.java)
        }
    }
}
