/*
 * Shows newsletter, SMS and auto-accept switches, a loader and a conditionally visible auto-accept
 * card, all rendered from SettingsViewModel state. The view model is created lazily through a
 * saved-state factory that delegates to the injected factory, and it is forced into existence when
 * the lifecycle reports ON_CREATE. onCreate inflates the layout, performs injection, binds state
 * rendering and one-off message effects, and then forwards user switch changes to the view model.
 */
package com.jaldavex.settings.ui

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
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import databinding.SettingsBinding
import app.settings.SettingsInjector
import javax.inject.Inject
import message.TransientAppMessage
import app.ids.StatefulViewModel
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive

public class SettingsActivity : LocaleWrappingActivity(), ToolbarHost {
  @Inject
  internal lateinit var viewModelFactory: SettingsViewModel.Factory

  private val viewModel: SettingsViewModel by lazy {
    // The key and SavedStateHandle are ignored; each request returns a view model from the
    // injected factory, which must already be set when this lazy block first runs.
    val factory = object : AbstractSavedStateViewModelFactory(this, intent.extras) {
      override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
      ): T {
        @Suppress("UNCHECKED_CAST")
        return viewModelFactory.provide() as T
      }
    }

    val provider = ViewModelProvider(this, factory)
    // A StatefulViewModel receives the activity theme, and an ActivityBaseViewModel is registered
    // as an observer of this activity's lifecycle.
    provider.get(SettingsViewModel::class.java)?.also { vm ->
      if (vm is StatefulViewModel<*, *>) {
        vm.setTheme(theme)
      }
      (vm as? ActivityBaseViewModel<*, *>)?.run {
        lifecycle.addObserver(this)
      }
    } ?: throw IllegalStateException("The ViewModel cannot be provided: ${SettingsViewModel::class.java}")
  }

  init {
    lifecycle.addObserver(object : LifecycleEventObserver {
      override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
          // Touch the lazy view model so it is created together with the activity.
          viewModel
          // Removing itself after the first ON_CREATE makes the observer run once per activity
          // instance.
          lifecycle.removeObserver(this)
        }
      }
    })
  }

  override fun getToolbar(): JaldavexToolbar {
    return binding.toolbar.toolbar
  }

  private val binding: SettingsBinding by lazy { SettingsBinding.inflate(layoutInflater) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    (application as SettingsInjector).getSettingsInjector().injectSettingsActivity(this)

    viewModel.bindStateToActivity(this) { state ->
      binding.cardviewAutoacceptSetting.setVisible(state.isAutoAcceptVisible)
      binding.progressBarLoader.setVisible(state.isLoading)

      // Every switch is disabled exactly while the loader is shown.
      binding.newsletterSwitch.isEnabled = !state.isLoading
      binding.smsSwitch.isEnabled = !state.isLoading
      binding.autoAcceptSwitch.isEnabled = !state.isLoading

      binding.newsletterSwitch.isChecked = state.newsletterChecked
      binding.smsSwitch.isChecked = state.smsChecked
      binding.autoAcceptSwitch.isChecked = state.autoAcceptChecked
    }

    viewModel.bindEffectsToActivity(this) { effect ->
      when (effect) {
        is SettingsEvent.ShowMessageEvent -> {
          AppMessageDialog.newInstance(
            TransientAppMessage(effect.data, { finish() })
          ).showFromActivity(this@SettingsActivity, "SimpleTransientDialogFragment")
        }
      }.exhaustive
    }

    binding.newsletterSwitch.setOnCheckedChangeListener { compoundButton, newValue ->
      if (compoundButton.isPressed) {
        viewModel.onNewsletterToggled(newValue)
      }
    }

    binding.smsSwitch.setOnCheckedChangeListener { compoundButton, newValue ->
      if (compoundButton.isPressed) {
        viewModel.onSmsToggled(newValue)
      }
    }

    binding.autoAcceptSwitch.setOnCheckedChangeListener { compoundButton, newValue ->
      if (compoundButton.isPressed) {
        viewModel.onAutoAcceptToggled(newValue)
      }
    }
  }

  public companion object {
    /**
     * This builds an explicit intent with no extras, so the view model factory receives null
     * default arguments.
     */
    public fun newIntent(context: Context): Intent {
      return Intent(context, SettingsActivity::class.java)
    }
  }
}
