/*
 * Lists identity document types for the user to pick, backed by a lazily built
 * IdentityConfirmationViewModel. A saved-state factory delegates creation to the injected Factory.
 * An init hook forces creation once both the fragment and its activity have reached ON_CREATE.
 * When the view is created, each state's options go to a SelectionAdapter whose clicks go to the
 * view model's typeSelectedConsumer.
 */
package com.jaldavex.documents.ui.flow.steps.identityconfirmation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.documents.ui.flow.steps.DocumentsFlowStepFragment
import databinding.IdentityConfirmationBinding
import documents.R
import documents2.getDocumentsInjector
import javax.inject.Inject
import app.ids.StatefulViewModel
import ui.selection.SelectionAdapter
import app.lifecycle2.bindStateToSupportFragment

internal class IdentityConfirmationFragment :
    DocumentsFlowStepFragment<IdentityConfirmationViewState>(R.layout.identity_confirmation) {

  // ViewModel for this screen.
  private val viewModelLazy =
    lazy {

      // Decides scope: if true the view model is owned by the activity with the intent extras as
      // defaults, otherwise by this fragment with its arguments.
      val isViewModelInitiatedByActivity = ActivityBaseViewModel::class.java.isAssignableFrom(IdentityConfirmationViewModel::class.java)
      object : AbstractSavedStateViewModelFactory(this, if (isViewModelInitiatedByActivity) requireActivity().intent.extras else arguments) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
          // Ignores key, class and handle; the injected factory builds the instance, so
          // viewModelFactory must already be injected or the lateinit access throws.
          return viewModelFactory.provide() as T
        }

      }.let {

        // ViewModelProvider returns a stored instance for the same owner, so create runs only when
        // none exists yet.
        val viewModel =
          ViewModelProvider(if (isViewModelInitiatedByActivity) requireActivity() else this, it)
            .get(IdentityConfirmationViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: ${IdentityConfirmationViewModel::class.java}")
        if (viewModel is StatefulViewModel<*, *>) {
          viewModel.setTheme(requireActivity().theme)
        }
        if (viewModel is LifecycleObserver) {
          if (isViewModelInitiatedByActivity) {
            requireActivity().lifecycle.addObserver(viewModel)
          } else {
            // A fragment-scoped view model is attached to each new view lifecycle owner, since the
            // view can be recreated while the view model lives on.
            viewLifecycleOwnerLiveData.observe(this, LifecycleAttachObserver(viewModel))
          }
        }

        viewModel
      }
    }

  // Attaches the ViewModel to the lifecycle of each new view lifecycle owner.
  private class LifecycleAttachObserver(private val viewModel: ViewModel) : Observer<LifecycleOwner> {

    /**
     * Called with each view lifecycle owner that the live data emits.
     */
    override fun onChanged(owner: LifecycleOwner) {
      observe(owner)
    }

    fun observe(owner: LifecycleOwner) {
      owner.lifecycle.addObserver(viewModel as LifecycleObserver)
    }

  }

  // Creates the ViewModel as soon as the parent activity has been created.
  init {
    lifecycle.addObserver(object : LifecycleEventObserver {
      override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // On the fragment's 'onCreate' event, wait for the activity's one.
        if (event == Lifecycle.Event.ON_CREATE) {

          // Removed first so this one-shot hook fires only once.
          lifecycle.removeObserver(this)

          val activity = requireActivity()
          // If the activity is already created, adding the observer replays ON_CREATE to it at
          // once, so initialisation is not missed.
          activity.lifecycle.addObserver(object : LifecycleEventObserver {

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

              // The initialisation of the ViewModel is done here.
              if (event == Lifecycle.Event.ON_CREATE) {
                activity.lifecycle.removeObserver(this)
                viewModelLazy.value
              }
            }

          })
        }
      }
    })
  }

  /**
   * Every read goes through the same lazy, so all callers share one instance.
   */
  override val viewModel: IdentityConfirmationViewModel
    get() = viewModelLazy.value

  // Factory: executed from the Lazy in the 'viewModel' property.
  @Inject
  lateinit var viewModelFactory: IdentityConfirmationViewModel.Factory


  /**
   * First built in onViewCreated, which also forces the view model; it outlives view recreation
   * within the same fragment instance.
   */
  private val adapter by lazy {
    SelectionAdapter(viewModel.typeSelectedConsumer)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs before the fragment's ON_CREATE event is dispatched, so the factory is set when the
    // init hook creates the view model.
    getDocumentsInjector().inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val binding = IdentityConfirmationBinding.bind(view)

    // Each emitted state replaces the adapter's list with state.options.
    bindStateToSupportFragment(viewModel, this) { state ->
      adapter.submitList(state.options)
    }

    binding.recyclerView.adapter = adapter

  }


}
