package com.jaldavex.architecture

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import app.ids.StatefulViewModel
import app.injection.factory.ViewModelFactoryOwner
import com.jaldavex.architecture.extensions.ActivityViewModelLifecycleObserver
import com.jaldavex.architecture.extensions.FragmentViewModelLifecycleObserver

/**
 * `by viewModel()` in an activity: the view model comes from the application's factory, with the
 * intent's extras as its default arguments, and is created once the activity is.
 */
inline fun <reified VM : ViewModel> FragmentActivity.viewModel(): Lazy<VM> =
    activityViewModel(this, VM::class.java)

/**
 * `by viewModel()` in a fragment: an [ActivityBaseViewModel] belongs to the activity (and reads its
 * intent's extras), any other to the fragment (and reads its arguments). It is created once both
 * the fragment and its activity are.
 */
inline fun <reified VM : ViewModel> Fragment.viewModel(): Lazy<VM> =
    fragmentViewModel(this, VM::class.java)

fun <VM : ViewModel> activityViewModel(activity: FragmentActivity, viewModelClass: Class<VM>): Lazy<VM> {
    val viewModelLazy = lazy {
        val viewModel = provide(activity, activity, activity.intent?.extras, activity, viewModelClass)
        if (viewModel is LifecycleObserver) {
            activity.lifecycle.addObserver(viewModel)
        }
        viewModel
    }
    activity.lifecycle.addObserver(ActivityViewModelLifecycleObserver().also {
        it.viewModelLazy = viewModelLazy
        it.activity = activity
    })
    return viewModelLazy
}

fun <VM : ViewModel> fragmentViewModel(fragment: Fragment, viewModelClass: Class<VM>): Lazy<VM> {
    val viewModelLazy = lazy {
        val activity = fragment.requireActivity()
        val isActivityViewModel = ActivityBaseViewModel::class.java.isAssignableFrom(viewModelClass)
        val viewModel = if (isActivityViewModel) {
            provide(activity, activity, activity.intent?.extras, activity, viewModelClass)
        } else {
            provide(fragment, fragment, fragment.arguments, activity, viewModelClass)
        }
        if (viewModel is LifecycleObserver) {
            if (isActivityViewModel) {
                activity.lifecycle.addObserver(viewModel)
            } else {
                // A fragment's view model follows each of its views.
                fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer<LifecycleOwner?> {
                    it?.lifecycle?.addObserver(viewModel)
                })
            }
        }
        viewModel
    }
    fragment.lifecycle.addObserver(FragmentViewModelLifecycleObserver().also {
        it.viewModelLazy = viewModelLazy
        it.fragment = fragment
    })
    return viewModelLazy
}

private fun <VM : ViewModel> provide(
    owner: ViewModelStoreOwner,
    source: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    activity: FragmentActivity,
    viewModelClass: Class<VM>
): VM {
    // The application must implement ViewModelFactoryOwner, otherwise this cast throws.
    val factory = (activity.application as ViewModelFactoryOwner).viewModelFactory.create(source, defaultArgs)
    val viewModel = ViewModelProvider(owner, factory).get(viewModelClass)
    (viewModel as? StatefulViewModel<*, *>)?.setTheme(activity.theme)
    return viewModel
}

/**
 * `by assistedViewModel { handle -> factory.create(handle) }` in a fragment: the screen builds its
 * own view model from its SavedStateHandle (seeded with the fragment's arguments; an
 * [ActivityBaseViewModel] is the activity's, seeded with its intent's extras). With [hasView]
 * the view model follows each of the fragment's views, otherwise the fragment.
 */
inline fun <reified VM : ViewModel> Fragment.assistedViewModel(
    hasView: Boolean = false,
    noinline create: (SavedStateHandle) -> VM
): Lazy<VM> = fragmentAssistedViewModel(this, VM::class.java, hasView, create)

/**
 * `by assistedViewModel { handle -> factory.create(handle) }` in an activity, seeded with the
 * intent's extras.
 */
inline fun <reified VM : ViewModel> ComponentActivity.assistedViewModel(
    noinline create: (SavedStateHandle) -> VM
): Lazy<VM> = activityAssistedViewModel(this, VM::class.java, create)

fun <VM : ViewModel> fragmentAssistedViewModel(
    fragment: Fragment,
    viewModelClass: Class<VM>,
    hasView: Boolean,
    create: (SavedStateHandle) -> VM
): Lazy<VM> {
    val viewModelLazy = lazy {
        // As with by viewModel(): an ActivityBaseViewModel belongs to the activity (the one the activity holds).
        val activity = fragment.requireActivity()
        val isActivityViewModel = ActivityBaseViewModel::class.java.isAssignableFrom(viewModelClass)
        val viewModel = if (isActivityViewModel) {
            ViewModelProvider(activity, AssistedFactory(activity, activity.intent?.extras, create)).get(viewModelClass)
        } else {
            ViewModelProvider(fragment, AssistedFactory(fragment, fragment.arguments, create)).get(viewModelClass)
        }
        (viewModel as? StatefulViewModel<*, *>)?.setTheme(fragment.requireActivity().theme)
        if (viewModel is LifecycleObserver) {
            if (isActivityViewModel) {
                activity.lifecycle.addObserver(viewModel)
            } else if (hasView) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer<LifecycleOwner?> {
                    it?.lifecycle?.addObserver(viewModel)
                })
            } else {
                fragment.lifecycle.addObserver(viewModel)
            }
        }
        viewModel
    }
    fragment.lifecycle.addObserver(FragmentViewModelLifecycleObserver().also {
        it.viewModelLazy = viewModelLazy
        it.fragment = fragment
    })
    return viewModelLazy
}

fun <VM : ViewModel> activityAssistedViewModel(
    activity: ComponentActivity,
    viewModelClass: Class<VM>,
    create: (SavedStateHandle) -> VM
): Lazy<VM> {
    val viewModelLazy = lazy {
        val factory = AssistedFactory(activity, activity.intent?.extras, create)
        val viewModel = ViewModelProvider(activity, factory).get(viewModelClass)
        (viewModel as? StatefulViewModel<*, *>)?.setTheme(activity.theme)
        if (viewModel is LifecycleObserver) {
            activity.lifecycle.addObserver(viewModel)
        }
        viewModel
    }
    activity.lifecycle.addObserver(object : androidx.lifecycle.LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE) {
                activity.lifecycle.removeObserver(this)
                viewModelLazy.value
            }
        }
    })
    return viewModelLazy
}

/** Hands each requested view model the owner's SavedStateHandle through the screen's own creator. */
private class AssistedFactory<VM : ViewModel>(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val create: (SavedStateHandle) -> VM
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        modelClass.cast(create(handle))!!
}
