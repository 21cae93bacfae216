/*
 * Hosts the betting slip fragment in a bottom sheet and lets its view model control the sheet. The
 * view model comes from the application's factory. It is created lazily, but an observer forces it
 * at ON_CREATE. Its effects turn sheet dragging on or off, set up the toolbar, or close the sheet.
 * Back presses and the toolbar's left icon never close the sheet directly. Back asks the fragment
 * to reload, the icon asks the view model, and only the CloseBottomSheet effect ends the activity.
 */
package com.jaldavex.galsavex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jaldavex.architecture.ActivityBaseViewModel
import app.injection.factory.ViewModelFactoryOwner as ViewModelFactoryComponent
import com.jaldavex.galsavex.feature.BettingSlipFragment
import com.jaldavex.sdk.extension.replaceFragment
import com.jaldavex.sport.ui.widget.BottomSheetActivity
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import app.lifecycle2.bindEffectsToActivity
import com.jaldavex.architecture.extensions.exhaustive
import refresh.Refreshable
import app.ids.ThemeAwareViewModel

internal class GalsaVexActivity : BottomSheetActivity(), ToolbarHost, Refreshable {
    override fun getToolbar(): JaldavexToolbar = binding.toolbar.toolbar

    /**
     * Runs once. It throws if the application does not implement the factory owner interface. It
     * gives the factory the intent extras, applies the activity theme to theme-aware models and
     * registers base view models as lifecycle observers.
     */
    private val viewModel: BettingSlipActivityViewModel by lazy {
        val factory = (application as ViewModelFactoryComponent).viewModelFactory
        val vmFactory = factory.create(this, intent.extras)
        val providedViewModel: ViewModel =
            ViewModelProvider(this, vmFactory).get(BettingSlipActivityViewModel::class.java)
                ?: throw IllegalStateException("The ViewModel cannot be provided: " + BettingSlipActivityViewModel::class.java)
        if (providedViewModel is ThemeAwareViewModel) {
            providedViewModel.setTheme(theme)
        }
        if (providedViewModel is ActivityBaseViewModel<*, *>) {
            // The view model then receives this activity's lifecycle events.
            lifecycle.addObserver(providedViewModel as LifecycleObserver)
        }
        providedViewModel as BettingSlipActivityViewModel
    }.also { viewModelLazy ->
        // Creates the view model as soon as the activity is created
        lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // The observer is added while the property is initialised, before onCreate, so
                    // it sees ON_CREATE. It removes itself so the view model is forced only once.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        viewModelLazy.value
                        lifecycle.removeObserver(this)
                    }
                }
            },
        )
    }

    override fun onBackPressed() {
        // The tag must match the one used in onCreate. If no fragment is found, back does nothing.
        val fragment = supportFragmentManager.findFragmentByTag("GalsaVexFragment") as BettingSlipFragment?
        fragment?.reload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = BettingSlipFragment.newInstance()
        replaceFragment(R.id.bottom_sheet_fragment_content, fragment, "GalsaVexFragment")

        // The left toolbar icon refreshes, which closes the sheet unless a bet is being placed
        // (its click area, where the toolbar's own back handler sits).
        toolbar
            .findViewById<View>(R.id.toolbar_left_icon_click_area)
            .setOnClickListener { refresh() }

        // Thanks to exhaustive, a new effect type will not compile until it is handled here.
        viewModel.bindEffectsToActivity(this) {
            when (it) {
                BettingSlipActivityViewEffect.EnableBottomSheetDragging -> {
                    bottomSheetBehavior.isDraggable = true
                }
                BettingSlipActivityViewEffect.DisableBottomSheetDragging -> {
                    bottomSheetBehavior.isDraggable = false
                }
                BettingSlipActivityViewEffect.CloseBottomSheet -> {
                    // Calls the inherited back handling, because this class's override only
                    // reloads the fragment.
                    super.onBackPressed()
                }

                is BettingSlipActivityViewEffect.SetupToolbar -> {
                    toolbar.setupConfig(it.config)
                }
            }.exhaustive
        }
    }

    override fun refresh() {
        // Both the toolbar icon and Refreshable callers end up here. Whether the sheet closes is
        // up to the view model.
        viewModel.closeIfNotOngoing()
    }

    companion object {
        /**
         * No extras are added, so the factory receives null extras.
         */
        fun createIntent(context: Context) = Intent(context, GalsaVexActivity::class.java)
    }
}
