/*
 * Hosts a pager of matches for one starting event, driven by MatchPagerViewModel: injection
 * happens in onAttach, each attached MatchFragment child hands its market id stream and
 * orientation relay to the view model, and every state emission replaces the adapter's pages,
 * jumps to the state's index and sets whether swiping is enabled. The view model's page change
 * callback is registered once the view is set up and removed before the binding is cleared.
 */
package com.jaldavex.offer.match

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ui.carousel.StackPageTransformer
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragment
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.sdk.domain.match.MatchPreloadedData
import com.jaldavex.sdk.extension.toBundle
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import app.binding.ViewPagerBinding
import app.offer.di.getOfferInjectorFromFragment
import javax.inject.Inject
import app.resources.LayoutRes
import app.lifecycle2.bindStateToSupportFragment

internal class MatchPagerFragment : TransactionAwareActivity(LayoutRes.fragment_match_pager) {

    @Inject
    lateinit var viewModelFactory: MatchPagerViewModel.Factory

    private val viewModel by assistedViewModel { viewModelFactory.create(it) }

    private var binding: ViewPagerBinding? = null
    private val requireBinding get() = binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because the assisted factory is needed to
        // create it.
        getOfferInjectorFromFragment().injectMatchPager(this)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        if (childFragment is MatchFragment) {
            viewModel.bindRelays(childFragment.marketIdsStream, childFragment.orientationRelay)
        }
    }

    override fun onDestroyView() {
        // Unregister and detach the adapter while binding is still set, because requireBinding
        // throws once binding is null.
        requireBinding.viewPager.unregisterOnPageChangeCallback(viewModel.pageChangeCallback)
        requireBinding.viewPager.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ViewPagerBinding.bind(view)

        val adapter = MatchPagerAdapter(this)
        requireBinding.viewPager.adapter = adapter
        requireBinding.viewPager.offscreenPageLimit = 1
        requireBinding.viewPager.setPageTransformer(StackPageTransformer())

        viewModel.bindStateToSupportFragment(this) { state ->
            adapter.items = state.matchDataList
            // Jumps without animation, so a replaced list does not scroll visibly.
            requireBinding.viewPager.setCurrentItem(state.index, false)
            // Swiping needs both the state flag, which is cleared while a child is full screen,
            // and the prompt policy result read once in the view model.
            requireBinding.viewPager.isUserInputEnabled =
                state.swipeAllowed && viewModel.swipeAllowed
        }

        requireBinding.viewPager.registerOnPageChangeCallback(viewModel.pageChangeCallback)
    }

    companion object {

        fun getFragmentTag(eventId: Long): String {
            return "MatchPagerFragment-" + eventId
        }

        fun newInstance(
            eventId: Long,
            missionId: String?,
            source: String?,
            preloadedData: MatchPreloadedData?
        ): MatchPagerFragment {
            return MatchPagerFragment().apply {
                // These map keys are the ones MatchPagerViewModel reads back from its
                // SavedStateHandle.
                arguments = MatchPagerViewModel.toSavedStateMap(
                    eventId = eventId,
                    missionId = missionId,
                    source = source,
                    preloadedData = preloadedData
                ).toBundle()
            }
        }
    }
}
