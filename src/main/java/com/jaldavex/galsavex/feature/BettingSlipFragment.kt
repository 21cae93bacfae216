/*
 * Hosts the betting slip as a tabbed ViewPager2 screen driven by BaseBettingSlipViewModel. State
 * updates set the delete button, the selection counter, the tab strip and the pager data. One-off
 * effects close the bottom sheet, switch tabs or show the delete-all dialog. Both view models are
 * built lazily through the application's factory and are forced into existence from init once the
 * activity reaches ON_CREATE. The binding exists only from onCreateView to onDestroy, and the page
 * callback is registered only while resumed, so pager events reach the view model only in that
 * window.
 */
package com.jaldavex.galsavex.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.viewpager2.widget.ViewPager2
import binding.GalsaVexBinding
import com.jaldavex.architecture.ActivityBaseViewModel
import app.injection.factory.ViewModelFactoryOwner as ViewModelFactoryComponent
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.core.viewpager.ViewPagerListController
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.extension.expandTouchableArea
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFragment
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import com.jaldavex.sport.ui.widget.BottomSheetActivityViewModel
import com.google.android.material.tabs.TabLayoutMediator
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import message.TransientAppMessage
import app.ids.StatefulViewModel

class BettingSlipFragment : TransactionAwareActivity() {
    private var _binding: GalsaVexBinding? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Chooses the scope by class. A subclass of ActivityBaseViewModel is stored in the activity
     * and gets the intent extras; any other class is stored here and gets this screen's arguments.
     * The application must implement ViewModelFactoryComponent, or the cast throws
     * ClassCastException. Because ViewModelProvider caches by class, later lookups from the same
     * owner return the same instance.
     */
    private val viewModel: BaseBettingSlipViewModel by lazy {
        val cls = BaseBettingSlipViewModel::class.java
        val isActivityViewModel = ActivityBaseViewModel::class.java.isAssignableFrom(cls)
        var owner: ViewModelStoreOwner = this
        var ssrOwner: SavedStateRegistryOwner = this
        if (isActivityViewModel) {
            val activity = requireActivity()
            ssrOwner = activity
            owner = activity
        }
        val bundle = if (isActivityViewModel) requireActivity().getIntent().getExtras() else getArguments()
        val application = requireActivity().getApplication()
        val value = (application as ViewModelFactoryComponent).viewModelFactory.create(ssrOwner, bundle)
        val viewModel = ViewModelProvider(owner, value).get(cls)
            ?: throw IllegalStateException("The ViewModel cannot be provided: $cls")
        if (viewModel is StatefulViewModel<*, *>) {
            viewModel.setTheme(requireActivity().theme)
        }
        if (viewModel is LifecycleObserver) {
            val isObserving = true
            if (isActivityViewModel) {
                ssrOwner.getLifecycle().addObserver(viewModel)
            } else if (isObserving) {
                // Attach the view model to the view lifecycle once it exists
                getViewLifecycleOwnerLiveData().observe(this) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(viewModel)
                }
            } else {
                getLifecycle().addObserver(viewModel)
            }
        }
        viewModel
    }
    /**
     * Built the same way as viewModel, so its scope also depends on whether
     * BottomSheetActivityViewModel extends ActivityBaseViewModel.
     */
    private val bottomSheetViewModel: BottomSheetActivityViewModel by lazy {
        val cls = BottomSheetActivityViewModel::class.java
        val isActivityViewModel = ActivityBaseViewModel::class.java.isAssignableFrom(cls)
        var owner: ViewModelStoreOwner = this
        var ssrOwner: SavedStateRegistryOwner = this
        if (isActivityViewModel) {
            val activity = requireActivity()
            ssrOwner = activity
            owner = activity
        }
        val bundle = if (isActivityViewModel) requireActivity().getIntent().getExtras() else getArguments()
        val application = requireActivity().getApplication()
        val value = (application as ViewModelFactoryComponent).viewModelFactory.create(ssrOwner, bundle)
        val viewModel = ViewModelProvider(owner, value).get(cls)
            ?: throw IllegalStateException("The ViewModel cannot be provided: $cls")
        if (viewModel is StatefulViewModel<*, *>) {
            viewModel.setTheme(requireActivity().theme)
        }
        if (viewModel is LifecycleObserver) {
            val isObserving = true
            if (isActivityViewModel) {
                ssrOwner.getLifecycle().addObserver(viewModel)
            } else if (isObserving) {
                // Attach the view model to the view lifecycle once it exists
                getViewLifecycleOwnerLiveData().observe(this) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(viewModel)
                }
            } else {
                getLifecycle().addObserver(viewModel)
            }
        }
        viewModel
    }
    /**
     * A single lazy instance, so the callback that onPause unregisters is the same object that
     * onResume registered.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                viewModel.selectNextTab()
                viewModel.selectPreviousTab()
            }

            /**
             * Only a settled page selection is forwarded to the view model, as an index into the
             * adapter's pages.
             */
            override fun onPageSelected(position: Int) {
                viewModel.selectTab(position)
            }
        }
    }

    init {
        // Create the view models once both the fragment and its activity are created
        getLifecycle().addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    getLifecycle().removeObserver(this)
                    val activity = requireActivity()
                    activity.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                activity.getLifecycle().removeObserver(this)
                                viewModel
                            }
                        }
                    })
                }
            }
        })
        getLifecycle().addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    getLifecycle().removeObserver(this)
                    val activity = requireActivity()
                    activity.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                activity.getLifecycle().removeObserver(this)
                                bottomSheetViewModel
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * The activity's fragment manager is checked by tag, so a second delete-all effect does
     * nothing while the first dialog is still shown.
     */
    private fun showTransientDialog(message: TransientAppMessage) {
        if (requireActivity().getSupportFragmentManager().findFragmentByTag("SimpleTransientDialogFragment") == null) {
            AppMessageDialog.newInstance(message).showFragment(requireActivity(), "SimpleTransientDialogFragment")
        }
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroy clears _binding.
     */
    private val binding: GalsaVexBinding
        get() = _binding!!

    fun reload() {
        viewModel.notifyTabReselected()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = GalsaVexBinding.inflate(inflater, container, false)
        val root = binding.root
        return root
    }

    /**
     * Both references are dropped so the destroyed view tree and the mediator bound to it are not
     * kept alive.
     */
    override fun onDestroy() {
        _binding = null
        this.tabLayoutMediator = null
        super.onDestroy()
    }

    override fun onPause() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One controller is built per created view. Each state update below passes it the
        // selection count through setData.
        val viewPagerListController = ViewPagerListController(childFragmentManager, this, viewModel.viewPagerEventsStream)
        viewModel.bindStateToSupportFragment(this) { state ->
            val button = binding.buttonDelete
            button.isEnabled = state.buttonDeleteIsEnabled
            button.setVisible(state.buttonDeleteIsVisible)
            val selectionNumber = binding.selectionNumber
            selectionNumber.text = state.selectionNumberText
            selectionNumber.setVisible(state.isSelectionNumberVisible)
            val viewPager = binding.viewPager
            // Whenever the tabs experience is set, every state update builds a new mediator. The
            // previous one is detached first, so only one mediator drives galsaVexTabs. Tab labels
            // are read from state.tabTitles by position, so that list needs an entry for each
            // adapter page or the lookup throws.
            if (state.isBettingSlipTabsExperienceSet) {
                val tabLayoutMediator = TabLayoutMediator(binding.galsaVexTabs, viewPager) { tab, position ->
                    tab.text = state.tabTitles[position]
                    tab.view.isEnabled = state.buttonDeleteIsEnabled
                }
                val adapter = viewPager.adapter
                // The adapter is installed only on the first such state, so later updates keep the
                // existing pages. Two pages on each side of the current one stay loaded.
                if (adapter == null) {
                    viewPager.adapter = viewPagerListController.adapter
                    viewPager.offscreenPageLimit = 2
                }
                val tabLayoutMediator2 = this.tabLayoutMediator
                tabLayoutMediator2?.detach()
                tabLayoutMediator.attach()
                this.tabLayoutMediator = tabLayoutMediator
                // Swiping and tab taps are both gated on the delete button's enabled flag, so they
                // lock and unlock together.
                viewPager.isUserInputEnabled = state.buttonDeleteIsEnabled
            }
            val tabs = binding.galsaVexTabs
            tabs.setVisible(state.isTabsVisible)
            viewPagerListController.setData(state.selectionNumber)
        }
        viewModel.bindEffectsToSupportFragment(this) { effect ->
            when (effect) {
                BettingSlipAction.CloseBettingSlip -> bottomSheetViewModel.closeBottomSheet()
                is BettingSlipAction.SelectTab -> {
                    val viewPager = binding.viewPager
                    // The page change is posted, so it runs after pending layout and adapter work
                    // instead of during the effect callback.
                    viewPager.post { binding.viewPager.setCurrentItem(effect.index) }
                    return@bindEffectsToSupportFragment
                }
                is BettingSlipAction.DisplayDeleteAllMessage -> showTransientDialog(
                    TransientAppMessage(
                        AppMessageData(
                            effect.title,
                            effect.message,
                            positiveBtnText = effect.positiveBtnText,
                            negativeBtnText = effect.negativeBtnText,
                            dismissable = effect.dismissable,
                        ),
                        {
                            // Only the positive action of the delete-all dialog clears the slip.
                            // Any other answer leaves the selections unchanged.
                            viewModel.clearBettingSlip()
                        },
                    )
                )
                // These actions are listed explicitly as no-ops, so the when stays exhaustive over
                // every action this screen receives.
                BettingSlipAction.Dismiss, BettingSlipAction.DisplayLogin, BettingSlipAction.DisplayDeposit,
                BettingSlipAction.DisplayBetConfirmation, BettingSlipAction.CloseKeyboard,
                BettingSlipAction.ResetStake, BettingSlipAction.DeleteAllSelections,
                BettingSlipAction.DisplayAskDocumentNoBet, BettingSlipAction.DisplayBalanceError,
                BettingSlipAction.DismissBetFaster, BettingSlipAction.DismissRecap,
                is BettingSlipAction.RemoveSelections,
                is BettingSlipAction.DisplayErrorMessage,
                is BettingSlipAction.DisplayReOfferDialog,
                is BettingSlipAction.ShowTooltip,
                BettingSlipAction.ScrollToTop,
                is BettingSlipAction.DisplayBetFaster -> Unit
            }.exhaustive
        }
        val button2 = binding.buttonDelete
        // The touch handler consumes every event. The click listener therefore runs only through
        // the performClick call made on release.
        button2.setOnTouchListener { v, event -> handleTouch(v, event) }
        button2.setOnClickListener { v -> handleClick(this, v) }
        // Only the fourth side of the button's touch target grows, by the
        // betting_slip_delete_touch_area dimension. The other three sides stay at zero.
        button2.expandTouchableArea(
            0,
            0,
            0,
            button2.resources.getDimensionPixelSize(R.dimen.betting_slip_delete_touch_area)
        )
    }

    companion object {
        fun newInstance(): BettingSlipFragment {
            return BettingSlipFragment()
        }

        private fun handleTouch(view: View, event: MotionEvent): Boolean {
            // Action 1 is MotionEvent.ACTION_UP, so a click fires once per finger release.
            // Returning true also suppresses the view's own press and click handling.
            if (event.action == 1) {
                view.performClick()
            }
            return true
        }

        private fun handleClick(fragment: BettingSlipFragment, v: View) {
            // A click on the delete button asks the view model for selection info. Clearing the
            // slip goes through the dialog's positive action instead.
            fragment.viewModel.showSelectionInfo()
        }
    }
}
