/*
 * Shows a recap popup for a PtUserSession passed in through the fragment arguments. The fragment
 * injects its view model factory, writes each state update's text fields onto the bound views, and
 * dismisses itself when the view model emits Dismiss. Its single positive button calls
 * onCloseClicked, so closing goes through the view model rather than dismissing directly.
 */
package com.jaldavex.casino.feature.recap

import android.os.Bundle
import android.view.View
import app.casino.binding.CasinoDetailBinding
import app.casino.di.getCasinoInjector
import app.lifecycle2.bindEffectsToFragment
import app.lifecycle2.bindStateToFragment
import com.jaldavex.architecture.extensions.exhaustive
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.casino.domain.model.PtUserSession
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.toBundle
import dialog.BaseDialogFragment
import message.MessageType
import javax.inject.Inject
import res.Layouts
import res.ResourceKeys

class RecapPopupDialogFragment :
    BaseDialogFragment() {

    override val layoutRes = Layouts.recapPopup

    private val viewModel: RecapPopupViewModel by assistedViewModel { viewModelFactory.create(it) }

    @Inject
    lateinit var viewModelFactory: RecapPopupViewModel.Factory

    /**
     * Set only between onViewCreated and onDestroyView. The state callback uses a safe call, so an
     * update that arrives after teardown does nothing.
     */
    private var binding: CasinoDetailBinding? = null

    companion object {
        fun newInstance(userSession: PtUserSession) =
            RecapPopupDialogFragment().apply {
                arguments =  RecapPopupViewModel.createArguments(userSession = userSession).toBundle()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModel is first read in onViewCreated, because the view
        // model is built from viewModelFactory.
        getCasinoInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CasinoDetailBinding.bind(view)
        viewModel.bindStateToFragment(this) { viewState ->
            binding?.apply {
              primaryText.text = viewState.date
              resultText.text = viewState.title
              dateText.text = viewState.startHour
              secondaryText.text = viewState.endHour
              statusText.text = viewState.timeSpent
              labelText.text = viewState.totalAmount
              amountText.text = viewState.gain
              oddsText.text = viewState.loss
            }
        }
        viewModel.bindEffectsToFragment(this) { action ->
            when (action) {
               is RecapPopupAction.Dismiss -> dismissFragment()
            }.exhaustive
        }
        setupActions()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun setupActions() {
        // Only the primary button is shown, and it is labelled with the close key.
        setMessageType(MessageType.ONLY_POSITIVE)
        setPrimaryButtonText(ResourceKeys.close)
        setOnPrimaryButtonClick {
            viewModel.onCloseClicked()
        }
    }

}
