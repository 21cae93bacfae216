/*
 * Shows the user's current address for a proof-of-address step and offers two actions: correcting
 * the address or closing. onCreate injects dependencies and connects the page view model to the
 * activity-scoped address view model, so every later state carries that address. onViewCreated
 * creates the view binding, styles the static texts and redraws the address block on each state.
 * The binding is only usable between onViewCreated and onDestroyView.
 */
package com.jaldavex.documents.ui.flow.steps.proofaddress.page2

import android.os.Bundle
import android.view.View
import androidx.core.text.toSpannable
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel
import com.jaldavex.documents.ui.flow.steps.DocumentsFlowStepFragment
import com.jaldavex.sdk.extension.applyTypefaceToMarker
import com.jaldavex.sdk.extension.getTypefaceStyled
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.underlineString
import databinding.FragmentProofAddress2Binding
import documents2.getDocumentsInjector
import documents.R
import javax.inject.Inject
import com.jaldavex.architecture.assistedViewModel
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.viewModel

class ProofAddressPage2Fragment :
    DocumentsFlowStepFragment<ProofAddressPage2ViewState>(R.layout.fragment_proof_address_2) {

    /**
     * Filled by getDocumentsInjector().inject in onCreate and read lazily by the activityViewModel
     * delegate, so it must not be used before injection.
     */
    @Inject
    lateinit var activityViewModelFactory: AddressModificationActivityViewModel.Factory

    private var _binding: FragmentProofAddress2Binding? = null

    override val viewModel: ProofAddressPage2ViewModel by viewModel()

    // The activity view model is built from the injected assisted factory with the saved state handle
    private val activityViewModel: AddressModificationActivityViewModel by assistedViewModel {
        activityViewModelFactory.create(it)
    }

    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: FragmentProofAddress2Binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the next line: reading activityViewModel runs the delegate,
        // which needs the lateinit factory.
        getDocumentsInjector().inject(this)
        viewModel.bindPersonalInformation(activityViewModel)
    }

    override fun onDestroyView() {
        // Cleared before the super call so the fragment holds no views once they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentProofAddress2Binding.bind(view)
        // The parts of the string marked with "b" are given the bold typeface (a font, not the fontText attribute).
        binding.documentsPoaSelectionContent.text = getString(R.string.documents_proof_selection_content)
            .toSpannable()
            .applyTypefaceToMarker(
                "b",
                requireContext().getTypefaceStyled(res.FontIds.BOLD)
            )
        // The correction link gets underlined text; its visibility is then driven by
        // state.displayModifyButton.
        binding.documentsPoaAddressModifyCta.text = getString(R.string.documents_correct_cta)
            .underlineString()
        // Each emitted state redraws the whole address block. The additional-street row is hidden
        // when the state says there is no second street line, but its text is still set.
        bindStateToSupportFragment(viewModel, this, onStateChanged = { state ->
            binding.documentsPoaAddressContainer.setVisible(state.displayAddress)
            binding.documentsPoaAddressName.text = state.name
            binding.documentsPoaAddressStreet.text = state.addressStreet
            binding.documentsPoaAdditionalAddress.setVisible(state.displayAdditionalStreet)
            binding.documentsPoaAdditionalAddress.text = state.addressAdditionalStreet
            binding.documentsPoaAddressTown.text = state.addressTown
            binding.documentsPoaAddressModifyCta.setVisible(state.displayModifyButton)
        })

        // The correction click goes through the view model, which sends a navigation effect rather
        // than navigating here.
        binding.documentsPoaAddressModifyCta.setOnClickListener(this::onCorrectClick)
        binding.documentsPoaEditCta.setOnClickListener(this::onEditClick)
    }

    private fun onCorrectClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onModifyAddressClick()
    }

    /**
     * The edit button only asks the view model to close; no navigation is built in this fragment.
     */
    private fun onEditClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.close()
    }
}
