/*
 * Screen that checks camera permission and routes to the next camera step. The view model is
 * created lazily, with its store, saved-state owner and default arguments chosen by scope. It is
 * forced into existence once both this component and its activity reach ON_CREATE. In onCreate the
 * view model's effects are bound: navigation effects go to the navigation controller, and a
 * permission effect asks for the camera permission with code 10. The permission result either
 * calls back into the view model's navigateToCapture or finishes the activity.
 */
package com.jaldavex.camera.ui.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import app.ids.StatefulViewModel
import app.injection.factory.ViewModelFactoryOwner
import app.lifecycle2.bindEffectsToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.ui.NavigationEffect as NavigationAction

class PermissionsFragment : TransactionAwareActivity() {

    companion object {

        private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    /**
     * Scope depends on whether PermissionsViewModel is an ActivityBaseViewModel. If it is, the
     * activity supplies the store, the saved-state owner and its intent extras as default
     * arguments; otherwise this component and its arguments do. The factory comes from the
     * application, which must implement ViewModelFactoryOwner or the cast throws.
     */
    private val viewModel: PermissionsViewModel by lazy {
        val isActivityScoped = ActivityBaseViewModel::class.java.isAssignableFrom(PermissionsViewModel::class.java)
        val hasView = false
        var savedStateOwner: SavedStateRegistryOwner = this
        var storeOwner: ViewModelStoreOwner = this
        if (isActivityScoped) {
            val activity = requireActivity()
            savedStateOwner = activity
            storeOwner = activity
        }
        val defaultArgs = if (isActivityScoped) requireActivity().intent.extras else arguments
        val factory = (requireActivity().application as ViewModelFactoryOwner)
            .viewModelFactory
            .create(savedStateOwner, defaultArgs)
        val model: ViewModel = ViewModelProvider(storeOwner, factory).get(PermissionsViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: ${PermissionsViewModel::class.java}")
        // Models that hold themed state get the activity's theme before first use.
        if (model is StatefulViewModel<*, *>) {
            model.setTheme(requireActivity().theme)
        }
        // A model that observes lifecycles is attached to the chosen owner's lifecycle so it
        // receives that owner's events.
        if (model is LifecycleObserver) {
            val targetLifecycle = if (isActivityScoped) {
                savedStateOwner.lifecycle
            } else {
                if (hasView) {
                    // Bind the observer to the view lifecycle once it exists
                    viewLifecycleOwnerLiveData.observe(this) { owner ->
                        owner.lifecycle.addObserver(model)
                    }
                    return@lazy model as PermissionsViewModel
                }
                this.lifecycle
            }
            targetLifecycle.addObserver(model)
        }
        model as PermissionsViewModel
    }

    /**
     * Creation of the view model waits for the host activity's ON_CREATE, which is only watched
     * after this component's own ON_CREATE, so requireActivity() and the activity's intent are
     * available. Each observer removes itself, so this runs once. If the activity is already
     * created, LifecycleRegistry replays ON_CREATE on addObserver, so the model is still built
     * right away.
     */
    init {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    lifecycle.removeObserver(this)
                    val obj = requireActivity()
                    obj.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                obj.lifecycle.removeObserver(this)
                                // Reading the lazy property is what builds the model and registers
                                // it as an observer.
                                viewModel
                            }
                        }
                    })
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both effect types are handled here; request code 10 must match the case checked in
        // onRequestPermissionsResult.
        viewModel.bindEffectsToSupportFragment(
            this,
            { effects ->
                when (effects) {
                    is PermissionsViewEffect.Navigation -> navigate(effects.navigationViewEffect)
                    is PermissionsViewEffect.RequestCameraPermission -> requestPermissions(CAMERA_PERMISSIONS, 10)
                }.exhaustive
            }
        )
    }

    // region Override Methods

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            10 -> {
                // An empty grant array, as on a cancelled request, gives null and counts as
                // denied. A grant on a device without camera hardware also finishes the activity.
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED && viewModel.isCameraAvailable) {
                    viewModel.navigateToCapture()
                } else {
                    requireActivity().finish()
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    // endregion

    // region Navigation Methods

    private fun navigate(viewEffect: NavigationAction) {
        // NavigateTo follows the given direction; Dismiss pops back one destination.
        when (viewEffect) {
            is NavigationAction.NavigateTo ->  findNavController().navigate( viewEffect.direction)
            NavigationAction.Dismiss -> findNavController().navigateUp()
        }.exhaustive
    }

    // endregion
}
