/*
 * Shows mission cards in an Epoxy-driven recycler view fed by MissionsViewModel. Dependencies are
 * injected in onCreate, before onViewCreated first reads the view model, whose factory is one of
 * those injected fields. The view binding exists only between onCreateView and onDestroyView. In
 * onViewCreated, each emitted state toggles the refresh, list and empty-screen views and pushes
 * item states into a single list controller. One-off effects go to the navigator, a rules dialog
 * or a balance particle animation aimed at one of the two balance views that subclasses supply.
 */
package com.jaldavex.mission.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.mission.binding.MissionListBinding2
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.epoxy.findViewByModelId
import com.jaldavex.mission.MissionNavigator
import com.jaldavex.mission.MissionResources
import com.jaldavex.mission.MissionStringIds
import com.jaldavex.mission.ui.items.MissionListController
import com.jaldavex.mission.ui.rules.MissionRulesDialogActivity
import com.jaldavex.sdk.animation.BalanceParticlesHelper
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sdk.backtotop.bindBackToTop
import com.jaldavex.sdk.dialogs.BaseAnimatedDialogActivity
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import com.jaldavex.sdk.widget.AnimatedBalanceTextView
import app.ui.decoration.SpacingItemDecoration
import app.mission.injector
import javax.inject.Inject
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive

abstract class MissionsFragment : TransactionAwareActivity() {
    /**
     * These lateinit fields are filled by the injector call in onCreate; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var missionNavigator: MissionNavigator

    @Inject
    lateinit var backToTopManager: BackToTopManager

    @Inject
    lateinit var viewModelFactory: MissionsViewModel.ViewModelFactory

    /**
     * Built through the injected factory, so it must not be read before onCreate has run the
     * injection.
     */
    private val viewModel by assistedViewModel<MissionsViewModel> { viewModelFactory.provide() }

    /**
     * Null outside the view lifetime; getBinding asserts non-null and throws NullPointerException
     * if a callback reaches it after onDestroyView.
     */
    private var binding: MissionListBinding2? = null
    /**
     * Targets for the claim particle animations; when a subclass returns null, animateBalance
     * skips the animation.
     */
    protected abstract val topBalanceView: AnimatedBalanceTextView?
    protected abstract val bottomBalanceView: AnimatedBalanceTextView?

    private fun animateBalance(controller: MissionListController, view: AnimatedBalanceTextView?, id: String, amount: Double, claimableButtonId: Int, bodyId: Int) {
        // Each lookup returns early on null: no balance view, no view found for the model id, or
        // no view with claimableButtonId inside it. Otherwise particles fly from that view to the
        // balance view.
        val balance = view ?: return
        val viewHolder = controller.findViewByModelId(id) ?: return
        val titleViewInViewHolder = viewHolder.findViewById<View>(claimableButtonId) ?: return

        BalanceParticlesHelper.animateFromView(requireContext(), titleViewInViewHolder, balance, amount, bodyId)
    }

    private fun getBinding(): MissionListBinding2 = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before onViewCreated reads viewModel and before onResume uses
        // backToTopManager.
        injector().injectMissionsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = MissionListBinding2.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is released here rather than kept past
        // the view's lifetime.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; onResume follows onViewCreated, so the binding is present here.
        getBinding().recyclerView.bindBackToTop(backToTopManager, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One controller per view creation, captured by both the state and effect lambdas below.
        val missionListController = viewModel
            .createListController()
            .create()

        viewModel.bindStateToSupportFragment(this) { viewState ->
            with(getBinding()) {
                swipeRefresh.isRefreshing = viewState.isRefreshing
                swipeRefresh.setVisible(viewState.displayMissionList)
                group.setVisible(viewState.displayEmptyScreen)
                button.setVisible(viewState.displayEmptyScreenConnectionButton)
                // 0 until the view model has built its first list (a refresh may come before).
                if (viewState.emptyScreenDetails != 0) title.setText(viewState.emptyScreenDetails)
            }
            missionListController.setData(viewState.itemsViewState)
        }
        getBinding().recyclerView.setController(missionListController)
        // Item spacing comes from a dimension resource, converted to pixels for the decoration.
        val spacingItemDecoration = SpacingItemDecoration(resources.getDimensionPixelSize(MissionResources.generalSpaceAndroid))
        getBinding().recyclerView.addItemDecoration(spacingItemDecoration)
        // Enables Epoxy's visibility callbacks for the models bound in this recycler view.
        EpoxyVisibilityTracker().attach(getBinding().recyclerView)

        // Used as the receiver of .exhaustive, the when becomes an expression, which Kotlin
        // requires to cover every case.
        viewModel.bindEffectsToSupportFragment(this) { effect ->
            when (effect) {
                is MissionUiAction.NavigateToMission -> {
                    missionNavigator.openMissionDetail(requireActivity(), effect.mission)
                }
                is MissionUiAction.NavigateToMasterMission -> {
                    missionNavigator.openMissionById(requireActivity(), effect.missionId)
                }
                is MissionUiAction.ShowTermsAndConditions -> {
                    missionNavigator.openMissionTncDialog(requireActivity(), effect.view)
                }
                is MissionUiAction.ShowMasterRules -> {
                    (context as? FragmentActivity)?.let { activity ->
                        val intent = MissionRulesDialogActivity.newIntent(activity, effect.missionId, effect.title)
                        // Reached only when the context is a FragmentActivity; otherwise the rules
                        // effect is dropped. The transition options start the dialog's animation
                        // from the effect's animated view.
                        activity.startActivity(
                            intent,
                            BaseAnimatedDialogActivity.makeTransitionOptions(activity, effect.animatedView)
                        )
                    }
                }
                is MissionUiAction.AnimateFreebetClaim -> {
                    // Freebet claims fly to the top balance view, using claimedButtonId as the
                    // body id.
                    animateBalance(
                        missionListController,
                        this@MissionsFragment.topBalanceView,
                        effect.missionId,
                        effect.amount,
                        effect.claimableButtonId,
                        MissionStringIds.claimedButtonId
                    )
                }
                is MissionUiAction.AnimateBonusMoneyClaim -> {
                    // Bonus money claims fly to the bottom balance view, using
                    // claimedMissionNameId as the body id.
                    animateBalance(
                        missionListController,
                        this@MissionsFragment.bottomBalanceView,
                        effect.missionId,
                        effect.amount,
                        effect.claimableButtonId,
                        MissionStringIds.claimedMissionNameId
                    )
                }
                // requireContext throws if the fragment is detached when the effect arrives.
                MissionUiAction.Close -> missionNavigator.openMissionsList(requireContext())
                MissionUiAction.Retry -> missionNavigator.openMissionHub(requireContext())
                // The view model's pop-in, when the onboarding is due (its accept opens the onboarding).
                MissionUiAction.Refresh -> missionNavigator.openOnboardingPopin(requireActivity())
            }.exhaustive
        }

        // The empty-screen button calls the view model; the fragment itself navigates only inside
        // the effect handler.
        getBinding().button.setOnClickListener {
            viewModel.showOnboardingPopin()
        }
        // The spinner is not cleared here; it follows viewState.isRefreshing on the next state.
        getBinding().swipeRefresh.setOnRefreshListener { viewModel.reloadMissions() }
    }
}
