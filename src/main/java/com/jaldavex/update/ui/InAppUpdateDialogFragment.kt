/*
 * Shows the in-app update dialog and wires it to two view models: one created from the fragment's
 * arguments and one from the container activity's factory. The dialog one is told about the other
 * in onCreate. From then on, its state stream drives the title, message, progress bar and buttons.
 * Its effect stream either closes the dialog or starts an APK install intent. Button taps, and
 * cancelling by back press or outside touch, are routed back into the dialog view model.
 */
package com.jaldavex.update.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.extension.setVisible
import databinding.DialogUpdateBinding
import app.lifecycle2.bindEffectsToFragment
import app.lifecycle2.bindStateToFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.di.getAppComponent
import javax.inject.Inject
import app.update.UpdateType
import rx.lifecycle.RxSupportFragment
import update.R
import app.ids.ThemeAwareViewModel

class InAppUpdateDialogFragment : RxSupportFragment() {

    companion object {
        /**
         * The type and URL are packed into the argument bundle here. They later reach the view
         * model as the default arguments of its SavedStateHandle.
         */
        fun newInstance(updateType: UpdateType, updateUrl: String): InAppUpdateDialogFragment {
            return InAppUpdateDialogFragment().apply {
                arguments = InAppUpdateDialogFragmentViewModel.createArguments(updateType, updateUrl)
            }
        }
    }

    /**
     * Set by getAppComponent() in onCreate. Any read of viewModel before that throws
     * UninitializedPropertyAccessException, because the lazy factory lambda dereferences this
     * field.
     */
    @Inject
    lateinit var viewModelFactory: InAppUpdateDialogFragmentViewModel.AssistedFactory

    @Inject
    lateinit var activityViewModelFactory: UpdateContainerActivityViewModel.Factory

    /**
     * Resolved on first access, which is at the latest the attachActivityViewModel call in
     * onCreate, after injection. hasView = true ties a lifecycle-observing model to each view
     * lifecycle instead of the fragment's.
     */
    private val viewModel: InAppUpdateDialogFragmentViewModel by lazy {
        provideViewModel(InAppUpdateDialogFragmentViewModel::class.java, true) { handle ->
            viewModelFactory.create(handle)
        }
    }

    /**
     * Goes to the activity's store only if the class extends ActivityBaseViewModel. Otherwise it
     * is scoped to this fragment like any other model.
     */
    private val activityViewModel: UpdateContainerActivityViewModel by lazy {
        provideViewModel(UpdateContainerActivityViewModel::class.java, true) {
            activityViewModelFactory.provide()
        }
    }

    /**
     * Each block waits for the fragment's ON_CREATE, when requireActivity() is valid, and then
     * watches the activity. An observer added to an already-created activity is replayed ON_CREATE
     * at once, so the lazy property is touched and forced into existence if not already built.
     */
    init {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    lifecycle.removeObserver(this)
                    requireActivity().let { activity ->
                        activity.lifecycle.addObserver(object : LifecycleEventObserver {
                            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                                if (event == Lifecycle.Event.ON_CREATE) {
                                    activity.lifecycle.removeObserver(this)
                                    viewModel
                                }
                            }
                        })
                    }
                }
            }
        })

        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    lifecycle.removeObserver(this)
                    requireActivity().let { activity ->
                        activity.lifecycle.addObserver(object : LifecycleEventObserver {
                            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                                if (event == Lifecycle.Event.ON_CREATE) {
                                    activity.lifecycle.removeObserver(this)
                                    activityViewModel
                                }
                            }
                        })
                    }
                }
            }
        })
    }

    // Activity view models live in the activity's store and lifecycle, all others in this fragment's
    private fun <VM : ViewModel> provideViewModel(
        modelClass: Class<VM>,
        hasView: Boolean,
        createViewModel: (SavedStateHandle) -> ViewModel
    ): VM {
        // True for subclasses of ActivityBaseViewModel. This one flag selects the store, the
        // lifecycle owner and the source of default arguments.
        val activityScoped = ActivityBaseViewModel::class.java.isAssignableFrom(modelClass)
        val storeOwner: ViewModelStoreOwner
        val lifecycleOwner: LifecycleOwner
        if (activityScoped) {
            val activity = requireActivity()
            storeOwner = activity
            lifecycleOwner = activity
        } else {
            storeOwner = this
            lifecycleOwner = this
        }
        // Activity models are seeded from the launching intent's extras, fragment models from the
        // bundle built by newInstance.
        val defaultArgs = if (activityScoped) requireActivity().intent.extras else arguments
        val factory = object : AbstractSavedStateViewModelFactory(this, defaultArgs) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                @Suppress("UNCHECKED_CAST")
                return createViewModel(handle) as T
            }
        }
        // The key is derived from modelClass, so a model already in the store is returned without
        // calling createViewModel again.
        val provided: VM? = ViewModelProvider(storeOwner, factory).get(modelClass)
        if (provided == null) {
            throw IllegalStateException("The ViewModel cannot be provided: $modelClass")
        }
        // The theme is applied on every lookup, not just the first, so the model always receives
        // the current activity's theme.
        if (provided is ThemeAwareViewModel) {
            provided.setTheme(requireActivity().theme)
        }
        if (provided is LifecycleObserver) {
            val targetLifecycle = if (activityScoped) {
                lifecycleOwner.lifecycle
            } else {
                // Each new view lifecycle emitted by the LiveData gets the observer, so it sees
                // that view's events and not the fragment's. The early return keeps it off the
                // fragment lifecycle.
                if (hasView) {
                    viewLifecycleOwnerLiveData.observe(this, Observer { owner ->
                        owner.lifecycle.addObserver(provided)
                    })
                    return provided
                }
                lifecycle
            }
            targetLifecycle.addObserver(provided)
        }
        return provided
    }

    /**
     * The view model is notified before the base class handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.dismiss()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the first viewModel or activityViewModel access, and precede setStyle.
        getAppComponent().injectInAppUpdateDialogFragment(this)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.InAppUpdateDialog)

        // The activity model is resolved here too, so both exist once onCreate returns.
        viewModel.attachActivityViewModel(activityViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_update, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DialogUpdateBinding.bind(view)

        binding.dialogUpdateActions.apply {
            // Negative maps to onCancel and positive to onRetry. The labels come from state, so
            // the same buttons can change meaning per state.
            onNegativeClickListener = View.OnClickListener { viewModel.onCancel() }
            onPositiveClickListener = View.OnClickListener { viewModel.onRetry() }
        }

        viewModel.bindStateToFragment(this) {
            // One flag controls both back-press cancelling and outside-touch cancelling.
            isCancelable = it.isCancelable
            dialog?.setCanceledOnTouchOutside(it.isCancelable)

            binding.dialogUpdateTitle.setText(it.title)
            binding.dialogUpdateMessage.setText(it.message)

            binding.dialogUpdateProgress.setVisible(it.displayProgress)
            // Progress is a fraction scaled to 0–100 and truncated. For example, 0.425 gives 42.5,
            // which becomes 42.
            binding.dialogUpdateProgress.progress = ((it.progress * 100).toInt())

            binding.dialogUpdateActions.setVisible(it.displayButtons)
            binding.dialogUpdateActions.applyWidthFormat(it.buttonsWidthFormat)
            binding.dialogUpdateActions.negativeTextStr = it.negativeButton
            binding.dialogUpdateActions.positiveTextStr = it.positiveButton
        }

        viewModel.bindEffectsToFragment(this) { effect ->
            when (effect) {
                // exhaustive makes the when an expression, so a new UpdateInstallState subtype
                // fails to compile until handled here.
                UpdateInstallState.Idle -> dismiss()

                is UpdateInstallState.Install -> Intent(Intent.ACTION_VIEW).apply {
                    // NEW_TASK is combined with a read grant so the installer can open the URI
                    // this app exposes.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    // Build.VERSION_CODES.N is API 24. Assigning data alone also clears any
                    // previously set type.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        // For Android < N install from private file URI with explicitly set mime type
                        setDataAndType(effect.privateFileUri, "application/vnd.android.package-archive")
                    } else {
                        // For Android >= N install from public file URI
                        data = effect.publicFileUri
                    }
                }.let { startActivity(it) }
            }.exhaustive
        }
    }
}
