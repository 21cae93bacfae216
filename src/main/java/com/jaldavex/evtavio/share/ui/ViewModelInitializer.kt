/*
 * The lazy initializer that gets ShareViewModel from a ViewModelProvider using the application's
 * factory. The chosen scope decides the store owner, the saved-state owner and the arguments. It
 * then sets the activity theme on stateful models and connects lifecycle observation before
 * returning the instance.
 */
package com.jaldavex.evtavio.share.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ids.StatefulViewModel
import app.injection.factory.ViewModelFactoryOwner as ViewModelFactoryComponent
import com.jaldavex.architecture.ActivityBaseViewModel

internal class ViewModelInitializer(
    private val viewModelFragment: Fragment,
    private val hasView: Boolean
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // This depends only on the class hierarchy, so it is the same on every call. It is true
        // only if ShareViewModel extends ActivityBaseViewModel.
        val isActivityScoped = ActivityBaseViewModel::class.java
            .isAssignableFrom(ShareViewModel::class.java)
        val viewModelStoreOwner = if (isActivityScoped) viewModelFragment.requireActivity() else viewModelFragment
        val savedStateRegistryOwner =
            if (isActivityScoped) viewModelFragment.requireActivity() else viewModelFragment

        // Activity scope reads the activity's intent extras, and fragment scope reads the fragment
        // arguments set by newInstance.
        val args = if (isActivityScoped) viewModelFragment.requireActivity().intent.extras else viewModelFragment.arguments

        val application = viewModelFragment.requireActivity().application
        // The cast throws ClassCastException if the Application does not implement the factory
        // owner interface.
        val applicationComponent = application as ViewModelFactoryComponent
        val factory = applicationComponent.viewModelFactory
            .create(savedStateRegistryOwner, args)

        // If the owner's store already holds an instance, the provider returns that one instead of
        // building another.
        val viewModel: ViewModel =
            ViewModelProvider(viewModelStoreOwner, factory).get(ShareViewModel::class.java)
                ?: throw IllegalStateException("The ViewModel cannot be provided: ${ShareViewModel::class.java}")

        // In both scopes the theme comes from the activity.
        if (viewModel is StatefulViewModel<*, *>) {
            val activity = viewModelFragment.requireActivity()
            val theme = activity.theme
            viewModel.setTheme(theme)
        }

        // Activity scope observes the activity lifecycle. A fragment with a view observes each
        // view lifecycle owner through ViewLifecycleObserver, for as long as the fragment lives.
        // Any other fragment observes the fragment lifecycle.
        if (viewModel is LifecycleObserver) {
            if (isActivityScoped) {
                savedStateRegistryOwner.lifecycle.addObserver(viewModel)
            } else if (hasView) {
                viewModelFragment.viewLifecycleOwnerLiveData.observe(
                    viewModelFragment,
                    ViewLifecycleObserver(viewModel)
                )
            } else {
                viewModelFragment.lifecycle.addObserver(viewModel)
            }
        }

        return viewModel
    }
}
