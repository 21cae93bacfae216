/*
 * Shows the registration thank-you screen for a regulation token carried in the intent. The view
 * model comes from a saved-state factory seeded with the intent extras, so the token that
 * createIntent stores reaches the view model's SavedStateHandle. Pressing continue asks the view
 * model for an OpenDocuments effect. The activity turns that effect into navigation and then
 * finishes. Injection has to run before the lazy view model is first read, because its factory
 * uses the injected viewModelFactory.
 */
package reg.jaldavex.sport.features.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lifecycle2.bindEffectsToActivity
import com.jaldavex.architecture.extensions.exhaustive
import app.matchpage.factory.RegistrationNavigator
import app.ids.ThemeAwareViewModel as ThemedViewModel
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import javax.inject.Inject
import reg.jaldavex.sport.di.getRegInjector
import reg.jaldavex.sport.databinding.ActivityThankYouRegisterBinding

/**
 * Represents the registration thank you page
 */
class ThankYouRegisterActivity : LocaleWrappingActivity(), ToolbarHost {

    companion object {
        fun createIntent(context: Context, regulationToken: String): Intent {
            val intent = Intent(context, ThankYouRegisterActivity::class.java)
            // The view model's own helper writes the extra, so the key matches the one it reads
            // back.
            ThankYouRegisterViewModel.putRegulationToken(intent, regulationToken)
            return intent
        }
    }

    @Inject
    lateinit var navigator: RegistrationNavigator

    private lateinit var binding: ActivityThankYouRegisterBinding

    private val viewModelLazy: Lazy<ThankYouRegisterViewModel> = lazy {
            // Passing intent.extras as default arguments puts the token into the SavedStateHandle
            // of a newly created view model.
            val factory = object : AbstractSavedStateViewModelFactory(this, intent.extras) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // The unchecked cast holds only while this provider is asked for
                    // ThankYouRegisterViewModel alone.
                    return viewModelFactory.create(handle) as T
                }
            }
            val viewModel = ViewModelProvider(this, factory).get(ThankYouRegisterViewModel::class.java)
                ?: throw IllegalStateException("The ViewModel cannot be provided: ${ThankYouRegisterViewModel::class.java}")
            // These checks apply the activity theme and register lifecycle observation when the
            // view model has those base types.
            if (viewModel is ThemedViewModel) {
                viewModel.setTheme(theme)
            }
            if (viewModel is ActivityBaseViewModel<*, *>) {
                // Registering the view model as an observer lets it receive the activity's
                // lifecycle callbacks.
                lifecycle.addObserver(viewModel as LifecycleObserver)
            }
            return@lazy viewModel
    }.also { lazyViewModel ->
        // Creates the view model as soon as the activity is created, then stops observing
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Reading the value forces creation; if onCreate has already used viewModel,
                    // this just returns the cached instance.
                    lazyViewModel.value
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    private val viewModel get() = viewModelLazy.value

    override fun getToolbar(): JaldavexToolbar = binding.toolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThankYouRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must stay before the first viewModel access below, or the factory would read an
        // uninitialised lateinit viewModelFactory and throw.
        getRegInjector(this).inject(this)
        viewModel.bindEffectsToActivity(this) { effect ->
            when (effect) {
                is ThankYouRegisterEffect.OpenDocuments -> {
                    navigator.openDocuments(this, effect.url)
                    // Finishing after navigation removes this screen, so going back does not
                    // return to it.
                    finish()
                }
            }.exhaustive
        }
        binding.continueButton.setOnClickListener { viewModel.onContinue() }
    }

    /**
     * The saved-state factory in viewModelLazy reads this to build the view model with its handle.
     */
    @Inject
    internal lateinit var viewModelFactory: ThankYouRegisterViewModel.ViewModelFactory

}
