/*
 * Hosts the tutorial's newer betting slip. It gets the slip's view model, draws the header and the
 * tab pager from that model's state, and gives the page controller a weak reference to the
 * single-bet page it keeps. The view model is built on first read, and the init observer forces
 * that read once the fragment and then its activity reach ON_CREATE. The pager adapter is attached
 * only once, on the first state that has its tab experience set. showStepOne passes the start of
 * the tutorial to that single page.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.jaldavex.architecture.ActivityBaseViewModel
import app.injection.factory.ViewModelFactoryOwner as ViewModelFactoryComponent
import com.jaldavex.galsavex.feature.BaseBettingSlipViewModel
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import com.google.android.material.tabs.TabLayoutMediator
import binding.GalsaVexBinding as TutorialFirstBetBettingSlipMainBinding
import screen.ScreenCallbacks
import app.ids.StatefulViewModel
import app.lifecycle2.bindStateToSupportFragment
import java.lang.ref.WeakReference

class TutorialFirstBetBettingSlipMainV2Fragment : TransactionAwareActivity() {
    companion object {
        fun newInstance(): TutorialFirstBetBettingSlipMainV2Fragment = TutorialFirstBetBettingSlipMainV2Fragment()
    }

    /**
     * Built by createViewModel on first read; that needs the activity, so it must not be read
     * before attach.
     */
    private val viewModel by lazy { createViewModel() }

    // Held here for as long as the slip is: the list's items reach the page only through fragmentRef.
    private val fragment = TutorialFirstBetBettingSlipSingleV2Fragment.newInstance()
    private val fragmentRef = WeakReference(fragment)

    /**
     * Lazy because it needs the activity. It is first read in the state callback and keeps the
     * listener value of that moment, so a listener set later does not reach it.
     */
    private val controller: TutorialViewPagerListController by lazy {
        TutorialViewPagerListController(requireActivity() as LocaleWrappingActivity, fragmentRef, listener)
    }

    /**
     * At the fragment's ON_CREATE this observer removes itself and starts watching the activity. A
     * newly added observer still receives ON_CREATE if the activity is already past it, so the
     * second observer then removes itself and reads viewModel, which builds it.
     */
    init {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        lifecycle.removeObserver(this)
                        val activity = requireActivity()
                        activity.lifecycle.addObserver(object : LifecycleEventObserver {
                            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                                when (event) {
                                    Lifecycle.Event.ON_CREATE -> {
                                        activity.lifecycle.removeObserver(this)
                                        viewModel
                                    }
                                    else -> Unit
                                }
                            }
                        })
                    }
                    else -> Unit
                }
            }
        })
    }

    var listener: ScreenCallbacks? = null

    private fun createViewModel(): BaseBettingSlipViewModel {
        // True only when BaseBettingSlipViewModel is a subtype of ActivityBaseViewModel. In that
        // case the model lives in the activity's store and is built from the intent's extras;
        // otherwise it lives in this fragment's store and is built from its arguments.
        val shouldUseActivityScope = ActivityBaseViewModel::class.java.isAssignableFrom(BaseBettingSlipViewModel::class.java)
        val owner = if (shouldUseActivityScope) requireActivity() else this
        val args = when {
            shouldUseActivityScope -> requireActivity().intent.extras
            else -> arguments
        }
        // The factory comes from the application, which must implement ViewModelFactoryComponent
        // or the cast throws. It receives the chosen owner and arguments.
        val factory = (requireActivity().application as ViewModelFactoryComponent)
            .viewModelFactory.create(owner, args)

        val viewModel: BaseBettingSlipViewModel = ViewModelProvider(owner, factory)[BaseBettingSlipViewModel::class.java]
            ?: throw IllegalStateException("The ViewModel cannot be provided: " + BaseBettingSlipViewModel::class.java)
        if (viewModel is StatefulViewModel<*, *>) {
            viewModel.setTheme(requireActivity().theme)
        }
        // A model that observes lifecycles follows the activity when it is activity-scoped.
        // Otherwise it follows each of this fragment's view lifecycles in turn, as a new owner is
        // emitted for each view.
        if (viewModel is LifecycleObserver) {
            when {
                shouldUseActivityScope -> requireActivity().lifecycle.addObserver(viewModel)
                else -> viewLifecycleOwnerLiveData.observe(this) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(viewModel)
                }
            }
        }
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TutorialFirstBetBettingSlipMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = TutorialFirstBetBettingSlipMainBinding.bind(view)
        // Runs on every state the model emits: first the delete button and selection counter, then
        // the pager, the tab visibility and the controller's selection count.
        bindStateToSupportFragment(viewModel, this) { state ->
            binding.bettingSlipDelete.isClickable = state.isButtonDeleteIsEnabled
            binding.bettingSlipNbSelections.text = state.selectionNumberText
            binding.bettingSlipNbSelections.setVisible(state.isSelectionNumberVisible)
            binding.bettingSlipDelete.setVisible(state.isButtonDeleteIsVisible)
            with(binding.viewPager) {
                // The adapter is set only once, on the first state whose tab experience is set;
                // earlier states leave the pager empty. The tab titles are read by position from
                // that same state.
                if (this.adapter == null && state.isBettingSlipTabsExperienceSet) {
                    this.adapter = controller.adapter
                    this.offscreenPageLimit = 2 // all fragments
                    TabLayoutMediator(binding.galsaVexTabs, this) { tab, position ->
                        tab.text = state.tabTitles[position]
                    }.attach()
                }
            }
            binding.galsaVexTabs.setVisible(state.isTabsVisible)
            controller.setData(state.selectionNumber)
        }
    }

    /**
     * Starts step one on the single page kept here; that page waits for its own view and first row
     * if they are not there yet.
     */
    fun showStepOne() {
        fragment.showStepOneShowcase()
    }
}
