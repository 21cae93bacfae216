/*
 * Hosts a bottom sheet in an activity and lets BottomSheetActivityViewModel drive it. Sheet
 * callbacks and back presses go to the view model. It answers with view state, the overlay alpha,
 * and with one-shot effects that expand the sheet, collapse it or finish the activity. Subclasses
 * reach the sheet only through bottomSheetBehavior and setAutoCollapseEnabled.
 */
package com.jaldavex.sport.ui.widget

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.jaldavex.architecture.ActivityBaseViewModel
import app.injection.factory.ViewModelFactoryOwner as ViewModelFactoryComponent
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.ActivityBottomSheetBinding
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive
import app.ids.StatefulViewModel

internal abstract class BottomSheetActivity : LocaleWrappingActivity() {
    /**
     * Built once, on first read. The application must implement ViewModelFactoryComponent or the
     * cast throws. The factory receives the intent extras, and the resulting view model is themed
     * and added as a lifecycle observer.
     */
    private val viewModel by lazy {
        val factory = (application as ViewModelFactoryComponent)
            .viewModelFactory
            .create(this, intent.extras)

        (ViewModelProvider(this, factory).get(BottomSheetActivityViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: ${BottomSheetActivityViewModel::class.java}"))
            .also {
                (it as? StatefulViewModel<*, *>)?.setTheme(theme)
                (it as? ActivityBaseViewModel<*, *>)?.let(lifecycle::addObserver)
            }
    }

    val binding by lazy {
        ActivityBottomSheetBinding.inflate(layoutInflater)
    }

    /**
     * BottomSheetBehavior.from throws unless the sheet layout sits inside a CoordinatorLayout and
     * has a BottomSheetBehavior set.
     */
    protected val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout> by lazy {
        BottomSheetBehavior.from(binding.bottomSheet.bottomSheetLayout)
    }

    init {
        // Creates the view model as soon as the activity is created, then stops listening.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Reading the lazy property forces creation. If onCreate has already read it,
                    // this returns the same instance.
                    viewModel
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * Super is not called, so back never finishes the activity directly. An expanded sheet is
     * collapsed, and the collapse callback then decides whether to close.
     */
    override fun onBackPressed() {
        viewModel.handleBackPressed(bottomSheetBehavior.state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Zero animation resources turn off the window transition when the activity opens.
        overridePendingTransition(0, 0)

        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        // The slide offset is copied straight into the overlay alpha. For example, 0.5 halfway
        // between collapsed and expanded gives an alpha of 0.5.
        viewModel.bindStateToActivity(this) { state ->
            binding.overlay.alpha = state.slidingAlpha
        }

        viewModel.bindEffectsToActivity(this) { effect ->
            when (effect) {
                is BottomSheetActivityViewEffect.ExpandBottomSheet -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                is BottomSheetActivityViewEffect.CollapseBottomSheet -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                is BottomSheetActivityViewEffect.CloseBottomSheet -> {
                    finish()
                    overridePendingTransition(0, 0)
                }
            }.exhaustive
        }
    }

    override fun onDestroy() {
        // Unregisters the callback added in onCreate, so the behavior stops calling into this
        // activity.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)

        super.onDestroy()
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            viewModel.onStateChanged(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            viewModel.onSlide(slideOffset)
        }
    }

    protected fun setAutoCollapseEnabled(enabled: Boolean) {
        viewModel.setAutoCollapseEnabled(enabled)
    }
}
