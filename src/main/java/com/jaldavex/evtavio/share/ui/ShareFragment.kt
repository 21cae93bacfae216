/*
 * Hosts the share screen and gets its view model lazily through ViewModelInitializer.
 * ViewModelDelegateObserver forces creation once the fragment, and then its activity, are created.
 * onViewCreated connects an Epoxy list to the controller that the view model supplies. It then
 * redraws the views and the list on each state and handles one-off effects. The validate button
 * forwards its clicks to the view model.
 */
package com.jaldavex.evtavio.share.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import reg.jaldavex.sport.R.layout as MyBetsLayouts
import betting.live.MyBetsViewIds
import betting.live.StringResources
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.sdk.extension.bindSimpleTextState
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import com.jaldavex.sdk.widget.RoundedButton

class ShareFragment : TransactionAwareActivity(MyBetsLayouts.share) {
    /**
     * Passing true for hasView makes a view model that is not activity scoped attach to each view
     * lifecycle owner rather than to the fragment lifecycle.
     */
    private val viewModelLazy: Lazy<ViewModel> = lazy(ViewModelInitializer(this, true))

    /**
     * Every read goes through the lazy, so whichever access comes first creates the view model.
     */
    private val viewModel: ShareViewModel
        get() = viewModelLazy.value as ShareViewModel

    init {
        // Resolves the view model once the host activity has been created
        lifecycle.addObserver(ViewModelDelegateObserver(this, viewModelLazy))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler gets this one controller instance, and each new state below is fed into it.
        val shareListController = viewModel.getShareListController()
        val linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<EpoxyRecyclerView>(MyBetsViewIds.share_items).apply {
            setController(shareListController)
            layoutManager = linearLayoutManager
        }

        // Each state rewrites every bound view and rebuilds the list models, and the views are
        // looked up again on each pass.
        viewModel.bindStateToSupportFragment(this) {
            requireView().findViewById<TextView>(MyBetsViewIds.share_title).bindSimpleTextState(it.title)
            requireView().findViewById<ImageView>(MyBetsViewIds.image).setImageResource(it.image)
            requireView().findViewById<TextView>(MyBetsViewIds.content).text = it.contentText
            requireView().findViewById<View>(MyBetsViewIds.share_boom_animation).setVisible(it.flameVisible)
            requireView().findViewById<View>(MyBetsViewIds.share_validate_button).setVisible(it.shareButtonVisible)
            requireView().findViewById<View>(MyBetsViewIds.expansion_view).setVisible(it.expansionVisible)

            shareListController.setData(it)
        }

        // Close, NoOp and OpenShareActivity arrive here but do nothing. The when is used as an
        // expression, so every sealed subtype must be listed.
        viewModel.bindEffectsToSupportFragment(this) {
            when (it) {
                ShareViewEffect.Close -> {
                    //NO OP
                }
                ShareViewEffect.NoOp -> {
                    //NO OP
                }
                ShareViewEffect.ShowToast -> {
                    Toast.makeText(requireContext(), StringResources.share_toast_message, Toast.LENGTH_SHORT).show()
                }
                is ShareViewEffect.OpenShareActivity -> {
                    //NO OP
                }
                ShareViewEffect.ScrollToTop -> {
                    // Moves the scroll container back to its top-left origin.
                    requireView().findViewById<NestedScrollView>(MyBetsViewIds.scrollView).scrollTo(0, 0)
                }
            }.exhaustive
        }

        requireView().findViewById<RoundedButton>(MyBetsViewIds.share_validate_button)
            .setOnClickListener { viewModel.onValidateClicked() }
    }

    companion object {
        /**
         * Arguments come from ShareViewModel.createArguments. When the view model is not activity
         * scoped, the initializer passes these fragment arguments to the factory.
         */
        fun newInstance(betList: List<Bet>) = ShareFragment().apply {
            arguments = ShareViewModel.createArguments(betList)
        }
    }
}
