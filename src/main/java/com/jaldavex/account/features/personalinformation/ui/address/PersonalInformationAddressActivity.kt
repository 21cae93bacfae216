/*
 * Shows a full-screen image-and-text screen for the address flow, backed by a
 * PersonalInformationAddressViewModel. Injection runs in onCreate before the lazily created view
 * model is first read. That view model is built by a saved-state factory that hands creation to
 * the injected supplier. Tapping the text forwards the click to the view model, and view model
 * effects are bound so that the activity finishes; onAddressSaved also finishes it.
 */
package com.jaldavex.account.features.personalinformation.ui.address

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
import com.jaldavex.account.features.personalinformation.model.PersonalInformation
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.extension.getScreenHeight
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import ui.binding.ImageTextBinding
import app.lifecycle2.bindEffectsToActivity
import com.jaldavex.account.features.personalinformation.ui.home.personalInformationInjector
import javax.inject.Inject
import app.ids.StatefulViewModel

class PersonalInformationAddressActivity : LocaleWrappingActivity(), AddressModificationCallback {

    @Inject
    lateinit var viewModelFactory: PersonalInformationAddressViewModel.Factory

    init {
        // Creates the view model as soon as the activity reaches ON_CREATE.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Reading the property triggers the lazy initializer if it has not run yet;
                    // the observer then removes itself because it only needs to fire once.
                    viewModel
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * The factory ignores the key and the SavedStateHandle and returns whatever the injected
     * supplier provides, cast unchecked to the requested class.
     */
    private val viewModel: PersonalInformationAddressViewModel by lazy {
        (ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, intent.extras) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ) = viewModelFactory.provide() as T
            }
        )[PersonalInformationAddressViewModel::class.java]
            ?: throw IllegalStateException(
                "The ViewModel cannot be provided: ${PersonalInformationAddressViewModel::class.java}"
            )).apply {
            // Stateful view models get the activity theme, and activity base view models are
            // registered as lifecycle observers; PersonalInformationAddressViewModel extends
            // ActivityBaseViewModel, so the second branch applies to it.
            if (this is StatefulViewModel<*, *>) {
                setTheme(this@PersonalInformationAddressActivity.theme)
            }
            if (this is ActivityBaseViewModel<*, *>) {
                this@PersonalInformationAddressActivity.lifecycle.addObserver(this as LifecycleObserver)
            }
        }
    }

    private val binding: ImageTextBinding by lazy {
        ImageTextBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before viewModel is first read below: the lazy factory uses
        // viewModelFactory, and reading that lateinit property uninjected throws.
        personalInformationInjector().inject(this)
        setContentView(binding.root)
        binding.imageView.layoutParams.height = getScreenHeight()
        // finish() is the handler passed to bindEffectsToActivity for this view model's effects.
        viewModel.bindEffectsToActivity(this) { finish() }
        binding.textView.setOnClickListener { viewModel.getClickConsumer().accept(it) }
    }

    override fun onAddressSaved() {
        finish()
    }

    companion object {
        /**
         * With FLAG_ACTIVITY_CLEAR_TOP, if an instance already runs in the task, the activities
         * above it are closed; the personal information travels as an intent extra.
         */
        fun newIntent(context: Context, personalInformation: PersonalInformation) =
            Intent(context, PersonalInformationAddressActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                AddressModificationActivityViewModel.putPersonalInformationExtra(this, personalInformation)
            }
    }
}
