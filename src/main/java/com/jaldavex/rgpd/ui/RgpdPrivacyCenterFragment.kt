/*
 * Shows the privacy consent center as a dialog fragment with two panels, a category view and a
 * detail view. An injected assisted factory builds the view model from a saved-state handle. Once
 * the view exists, the view-model state picks which panel is visible and drives the two category
 * toggles and the top button image. One-off effects either close the dialog or pass a deep-link
 * key to the injected gate. Clicks and the two category relays feed back into the view model, and
 * the init block forces the view model to be created once the fragment and its activity are both
 * created.
 */
package com.jaldavex.rgpd.ui

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.toSpannable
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
import com.jaldavex.sdk.extension.applyDefaultColorStyles
import com.jaldavex.sdk.extension.applyTypefaceToMarker
import com.jaldavex.sdk.extension.applyClickableTarget as clickableSpan
import com.jaldavex.sdk.extension.getTypefaceStyled
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.toBundle
import com.jaldavex.sdk.extension.underlineMatches
import com.jaldavex.sdk.navigation.SafeTransactionBase
import binding2.PrivacyCenterBinding
import app.di.getAppComponent
import app.lifecycle2.bindEffectsToFragment
import app.lifecycle2.bindStateToFragment
import com.jaldavex.architecture.extensions.exhaustive
import javax.inject.Inject
import app.consent.ActivityGate
import rgpd.R
import app.ids.ThemeAwareViewModel as ThemedViewModel

/**
 * Centre de préférences RGPD (privacy center) affiché en dialog.
 */
class RgpdPrivacyCenterFragment : SafeTransactionBase() {

    /**
     * Set by getAppComponent().inject in onCreate, so the view-model lazy must not be read before
     * onCreate has run.
     */
    @Inject
    lateinit var viewModelFactory: RgpdPrivacyCenterViewModel.Factory

    /**
     * Receives the host activity and the key of each OpenDeepLink effect.
     */
    @Inject
    lateinit var navigator: ActivityGate

    // View model assisté : créé par la factory avec le SavedStateHandle, puis rattaché au cycle de vie.
    private val viewModelLazy: Lazy<RgpdPrivacyCenterViewModel> = lazy {
        // True only when the view model type extends ActivityBaseViewModel; the activity then
        // stores it and is its lifecycle owner, otherwise the fragment is.
        val isActivityViewModel =
            ActivityBaseViewModel::class.java.isAssignableFrom(RgpdPrivacyCenterViewModel::class.java)
        val storeOwner: ViewModelStoreOwner
        val lifecycleOwner: LifecycleOwner
        if (isActivityViewModel) {
            val activity = requireActivity()
            storeOwner = activity
            lifecycleOwner = activity
        } else {
            storeOwner = this
            lifecycleOwner = this
        }
        // Default values for the saved-state handle come from the activity intent extras in the
        // activity case, otherwise from the arguments set by newInstance.
        val defaultArgs = if (isActivityViewModel) requireActivity().intent.extras else arguments
        // The saved-state registry owner passed here is always this fragment, even when the store
        // owner is the activity.
        val factory = object : AbstractSavedStateViewModelFactory(this, defaultArgs) {
            // Ignores key and modelClass and returns whatever the injected factory builds from the
            // handle; the unchecked cast holds because only RgpdPrivacyCenterViewModel is
            // requested below.
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.createViewModel(handle) as T
            }
        }
        // ViewModelProvider returns the instance already held by the store owner if there is one,
        // so the factory only runs when the store has none.
        val viewModel: ViewModel? = ViewModelProvider(storeOwner, factory).get(RgpdPrivacyCenterViewModel::class.java)
        val hasView = true
        checkNotNull(viewModel) { "The ViewModel cannot be provided: ${RgpdPrivacyCenterViewModel::class.java}" }
        // Themed view models receive the activity theme, which needs the fragment to be attached.
        if (viewModel is ThemedViewModel) {
            viewModel.setTheme(requireActivity().theme)
        }
        if (viewModel is LifecycleObserver) {
            if (isActivityViewModel) {
                lifecycleOwner.lifecycle.addObserver(viewModel)
            } else if (hasView) {
                // The view lifecycle owner is replaced each time the view is recreated, so the
                // view model is added as an observer to every new view lifecycle rather than once
                // to the fragment.
                viewLifecycleOwnerLiveData.observe(this, Observer { owner ->
                    owner.lifecycle.addObserver(viewModel)
                })
            } else {
                lifecycle.addObserver(viewModel)
            }
        }
        viewModel as RgpdPrivacyCenterViewModel
    }

    private val viewModel: RgpdPrivacyCenterViewModel
        get() = viewModelLazy.value

    /**
     * Uses two nested one-shot observers: the outer one waits for the fragment's ON_CREATE, which
     * is dispatched after onCreate has injected the factory, and the inner one waits for the
     * activity's ON_CREATE, which is replayed at once if the activity is already created.
     */
    init {
        // Crée le view model dès la création de l'activité hôte.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    lifecycle.removeObserver(this)
                    val activity = requireActivity()
                    activity.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                activity.lifecycle.removeObserver(this)
                                // Reading the value is what triggers creation; the result is not
                                // used.
                                viewModelLazy.value
                            }
                        }
                    })
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog, which passes the resulting theme to the
        // Dialog.
        setStyle(STYLE_NORMAL, R.style.PrivacyCenterDialog)
        getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.privacy_center, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = PrivacyCenterBinding.bind(view)

        // The clickable span built by buildDescriptionText only reacts to taps because of this
        // movement method.
        binding.categoryBinding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
        binding.categoryBinding.descriptionText.text = buildDescriptionText()

        // The detail and category panels follow separate flags, so the state alone decides whether
        // one, both or neither is shown.
        viewModel.bindStateToFragment(this) { state ->
            binding.detailBinding.root.setVisible(state.isPopinVisible)
            binding.categoryBinding.root.setVisible(state.isCenterVisible)
            // Sync UI depuis le state.
            binding.categoryBinding.firstCategoryView.categoryEnabled = state.isPublicityEnabled
            binding.categoryBinding.secondCategoryView.categoryEnabled = state.isAudienceEnabled
            binding.categoryBinding.imageView.setImageResource(state.topButtonRes)
        }

        viewModel.bindEffectsToFragment(this) { effect ->
            when (effect) {
                // Dismiss closes this dialog; OpenDeepLink hands the key and the current activity
                // to the gate.
                RgpdPrivacyCenterEffect.Dismiss -> dismiss()
                is RgpdPrivacyCenterEffect.OpenDeepLink -> navigator.checkPermission(requireActivity(), effect.deeplinkKey)
            }.exhaustive
        }

        // Bind relays des toggles principaux (vue catégorie).
        viewModel.bindRelays(
            publicityEnabledRelay = binding.categoryBinding.firstCategoryView.categoryEnabledRelay,
            audienceEnabledRelay = binding.categoryBinding.secondCategoryView.categoryEnabledRelay,
        )

        // Clicks map to view-model actions: the category title saves consent, the detail button
        // accepts all, the top image goes back, the hint opens settings and the caption declines
        // all.
        binding.categoryBinding.titleText.setOnClickListener { viewModel.saveConsent() }
        binding.detailBinding.actionButton.setOnClickListener { viewModel.acceptAll() }
        binding.categoryBinding.imageView.setOnClickListener { viewModel.onBack() }
        binding.detailBinding.hintText.setOnClickListener { viewModel.openSettings() }
        binding.detailBinding.captionText.setOnClickListener { viewModel.declineAll() }

        // Each detail text goes through the same span chain: default colour styles first, then
        // emoji processing.
        binding.detailBinding.captionText.text = getString(R.string.cnil_welcomescreen_refuseall_cta)
            .toSpannable().applyDefaultColorStyles(requireContext()).processEmojis()

        binding.detailBinding.titleText.text = getString(R.string.cnil_welcomescreen_head_title)
            .toSpannable().applyDefaultColorStyles(requireContext()).processEmojis()

        binding.detailBinding.descriptionText.text = getString(R.string.cnil_welcomescreen_head_subtitle)
            .toSpannable().applyDefaultColorStyles(requireContext()).processEmojis()

        // Applique la police au texte balisé "b" de chaque point.
        binding.detailBinding.headerText.text = getString(R.string.cnil_welcomescreen_subpoint_1)
            .toSpannable()
            .applyTypefaceToMarker("b", requireContext().getTypefaceStyled(R.font.subpoint_marker))
            .applyDefaultColorStyles(requireContext()).processEmojis()
        // The three sub-points share one chain, with the marker typeface applied before colours
        // and emojis.
        binding.detailBinding.detailText.text = getString(R.string.cnil_welcomescreen_subpoint_2)
            .toSpannable()
            .applyTypefaceToMarker("b", requireContext().getTypefaceStyled(R.font.subpoint_marker))
            .applyDefaultColorStyles(requireContext()).processEmojis()
        binding.detailBinding.noteText.text = getString(R.string.cnil_welcomescreen_subpoint_3)
            .toSpannable()
            .applyTypefaceToMarker("b", requireContext().getTypefaceStyled(R.font.subpoint_marker))
            .applyDefaultColorStyles(requireContext()).processEmojis()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Retour autorisé seulement si le view model l'accepte.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // When isWithoutPopin returns false, the back press is swallowed and the dialog
                // stays open.
                if (viewModel.isWithoutPopin()) super.onBackPressed()
            }
        }
    }

    /**
     * Description suivie du lien cliquable vers la politique de confidentialité.
     */
    private fun buildDescriptionText(): CharSequence {
        val description = getString(R.string.cnil_privacycenter_description)
        val privacyPolicyLabel = getString(R.string.cnil_privacycenter_privacypolicy)

        // The label is joined after the description with one space, for example "Read more." and
        // "Policy" give "Read more. Policy", and the underline and click spans are then placed by
        // matching the label text.
        val fullText = "%s %s".format(description, privacyPolicyLabel)
        return fullText
            .toSpannable()
            .underlineMatches(privacyPolicyLabel)
            .clickableSpan(privacyPolicyLabel, viewModel::onPolicyClick)
    }

    companion object {

        /**
         * isFromPopin defaults to false; the view model's companion turns it into the arguments
         * that seed the saved-state handle when the view model is fragment-scoped.
         */
        fun newInstance(isFromPopin: Boolean = false): RgpdPrivacyCenterFragment {
            val fragment = RgpdPrivacyCenterFragment()
            fragment.arguments = RgpdPrivacyCenterViewModel.argumentsFor(isFromPopin).toBundle()
            return fragment
        }
    }
}
