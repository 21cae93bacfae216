/*
 * Full-screen dialog that shows the recap of a successful cashout. newInstance stores the recap in
 * the arguments, onViewCreated binds it into the recap view and starts an entrance animation plus
 * the headpiece icon's animation, and onDestroyView stops both. The view model holds no screen
 * state here. It is only forced into existence, once the activity is created and again when the
 * view is ready, so that it exists and is registered as a lifecycle observer where it is one. The
 * close button just dismisses the fragment.
 */
package com.jaldavex.evtavio.cashout.success

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.galsavex.feature.recap.BetRecapUi
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.navigation.SafeTransactionBase
import com.jaldavex.sdk.widget.RoundedButton
import app.ids.StatefulViewModel
import app.injection.factory.ViewModelFactoryOwner
import reg.jaldavex.sport.R.layout as DocumentsState
import betting.live.MyBetsViewIds
import betting.live.StyleIds
import betting.live.ThemeAttrs

class CashoutSuccessDialogFragment : SafeTransactionBase() {

    /**
     * Defers view model creation. The fragment's ON_CREATE is the first point where
     * requireActivity is used, and the inner observer then waits for the activity's ON_CREATE. A
     * lifecycle registry replays missed events to a new observer, so an activity that is already
     * created fires at once. Each observer removes itself, so this runs only once.
     */
    init {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    lifecycle.removeObserver(this)
                    requireActivity().apply {
                        lifecycle.addObserver(object : LifecycleEventObserver {
                            override fun onStateChanged(
                                source: LifecycleOwner,
                                event: Lifecycle.Event
                            ) {
                                if (event == Lifecycle.Event.ON_CREATE) {
                                    lifecycle.removeObserver(this)
                                    viewModel
                                }
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * Read lazily from the arguments that newInstance sets; the !! throws if the fragment was
     * created without a recap.
     */
    private val betRecap: BetRecapUi by lazy {
        requireArguments().getParcelable<BetRecapUi>(ARG_BET_RECAP)!!
    }

    // Built through the application's factory; activity view models are scoped to the activity.
    private val viewModel: CashoutSuccessDialogViewModel by lazy {
        // True only if the view model class extends ActivityBaseViewModel. In that case the
        // activity supplies the store, the saved state and the default arguments (its intent
        // extras); otherwise the fragment and its arguments do.
        val isActivityScoped =
            ActivityBaseViewModel::class.java.isAssignableFrom(CashoutSuccessDialogViewModel::class.java)
        val storeOwner: ViewModelStoreOwner
        val savedStateOwner: SavedStateRegistryOwner
        if (isActivityScoped) {
            val activity = requireActivity()
            storeOwner = activity
            savedStateOwner = activity
        } else {
            storeOwner = this
            savedStateOwner = this
        }
        val defaultArgs = if (isActivityScoped) requireActivity().intent.extras else arguments
        // The application must implement ViewModelFactoryOwner, or this cast throws.
        val factory = (requireActivity().application as ViewModelFactoryOwner)
            .viewModelFactory
            .create(savedStateOwner, defaultArgs)
        val provided: ViewModel =
            ViewModelProvider(storeOwner, factory).get(CashoutSuccessDialogViewModel::class.java)
                ?: throw IllegalStateException(
                    "The ViewModel cannot be provided: " + CashoutSuccessDialogViewModel::class.java
                )
        if (provided is StatefulViewModel<*, *>) {
            provided.setTheme(requireActivity().theme)
        }
        // A lifecycle-aware view model follows the activity when it is activity scoped. Otherwise
        // it is added to each view lifecycle the fragment emits, so a recreated view registers it
        // again.
        if (provided is LifecycleObserver) {
            if (isActivityScoped) {
                savedStateOwner.lifecycle.addObserver(provided)
            } else {
                viewLifecycleOwnerLiveData.observe(this, Observer { owner ->
                    owner.lifecycle.addObserver(provided)
                })
            }
        }
        // The provider was asked for this exact class, so the cast back from ViewModel holds.
        provided as CashoutSuccessDialogViewModel
    }

    private fun startAnimations() {
        val recapViewAnim =
            AnimationUtils.loadAnimation(requireActivity(), ThemeAttrs.themeAttr)
        requireView().findViewById<CashoutSuccessView>(MyBetsViewIds.cashout_success_recap).startAnimation(recapViewAnim)

        // Only a drawable that implements Animatable is started; any other drawable stays static.
        val ivAnimatedHeadpiece = requireView().findViewById<ImageView>(MyBetsViewIds.cashout_success_icon).drawable
        (ivAnimatedHeadpiece as? Animatable)?.start()
    }

    private fun stopAnimations() {
        requireView().findViewById<CashoutSuccessView>(MyBetsViewIds.cashout_success_recap).clearAnimation()
        val ivAnimatedHeadpiece = requireView().findViewById<ImageView>(MyBetsViewIds.cashout_success_icon).drawable
        (ivAnimatedHeadpiece as? Animatable)?.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, StyleIds.styleId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(DocumentsState.dialog_cashout_success, container, false)
    }

    override fun onDestroyView() {
        // Called before super, while requireView still returns the view.
        stopAnimations()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CashoutSuccessView>(MyBetsViewIds.cashout_success_recap).bind(betRecap)
        requireView().findViewById<RoundedButton>(MyBetsViewIds.cashout_success_close).setOnClickListener(::onCloseClicked)

        startAnimations()

        // Accessed to make sure the view model is created.
        viewModel
    }

    private fun onCloseClicked(unused: View) {
        dismissFragment()
    }

    companion object {
        private const val ARG_BET_RECAP = "ArgBetRecap"

        /**
         * @param betRecap UI model of the successful cashout.
         * @return instance of [CashoutSuccessDialogFragment].
         */
        fun newInstance(betRecap: BetRecapUi): CashoutSuccessDialogFragment =
            CashoutSuccessDialogFragment().apply {
                // The recap is stored as a Parcelable, to match the getParcelable read in
                // betRecap.
                arguments = bundleOf(
                    ARG_BET_RECAP to betRecap
                )
            }
    }
}
