/*
 * Renders the account screen from MyAccountViewModel state and routes user actions. Some clicks
 * call AppNavigator directly, while others call the view model; MyAccountNavigationEvent effects
 * are handled in bindEffects. The navigator is injected in onCreate, before onViewCreated
 * registers the listeners and the effect handler that use it. onViewCreated binds the layout once
 * and passes the binding to the state, effect and view binders in that order. Each state emission
 * rewrites every bound view, and texts go through setDiffText.
 */
package com.jaldavex.androidsportmodule.features.myaccount

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.architecture.diff.setDiffText
import com.jaldavex.sdk.extension.getDrawableCompat as getCompatDrawable
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.shareText
import app.binding2.MyAccountBinding
import com.jaldavex.sdk.navigation.TransactionAwareActivity as BaseFragment
import sport.injection.fragmentSportInjector
import javax.inject.Inject
import sportmodule.R
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import com.jaldavex.architecture.viewModel

class MyAccountFragment : BaseFragment(R.layout.my_account) {

    companion object Factory {
        fun createInstance(): MyAccountFragment {
            return MyAccountFragment()
        }
    }

    // Inject
    @Inject
    lateinit var sportNavigator: AppNavigator

    private val viewModel: MyAccountViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because the listeners and effects set up there read
        // sportNavigator, a lateinit that throws if it is unset.
        fragmentSportInjector().injectMyAccountFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding stays local and is handed to each binder, so the fragment keeps no reference
        // to it.
        val binding = MyAccountBinding.bind(view)
        bindState(binding)
        bindEffects()
        bindViews(binding)
    }

    private fun bindState(binding: MyAccountBinding) {
        // The block reapplies every field of each state it receives, so no view keeps a value from
        // an older state.
        viewModel.bindStateToSupportFragment(this) {
            binding.usernameText.setDiffText(it.username)
            binding.balanceText.setDiffText(it.totalBalanceWithBonus)
            binding.levelText.setDiffText(it.withdrawable)
            binding.statusText.setDiffText(it.totalBonusBalance)
            // The group's visibility and versionText both follow the freebet fields, so the text
            // is updated even while the group is hidden.
            binding.contentGroup.setVisible(it.isFreebetBalanceVisible)
            binding.versionText.setDiffText(it.freebetBalance)

            // Deposit is the positive button and withdraw the negative one, and only withdraw has
            // a loading state. Labels, icon and listeners are set in bindViews.
            binding.actionLayout.apply {
                positiveButtonEnabled = it.depositButtonIsEnabled
                negativeButtonEnabled = it.withdrawButtonIsEnabled
                setLoadingNegativeButton(it.withdrawButtonIsLoading)
            }

            // MyAccountMenuView hides the count badge for zero or negative values, so a count of 0
            // shows nothing.
            binding.menuSettings.setCount(it.bonusCount)
            binding.menuWithdraw.setCount(it.newMessageCount)

            binding.menuDeposit.setVisible(it.isContentCenterItemVisible)
            binding.menuDeposit.setCount(it.contentCenterCount)

            // One colour goes to four items; setTint colours each item's current icon drawable and
            // its subtitle text.
            val restrictedAccessItemsColor = it.restrictedAccessItemsColor
            binding.menuSettings.setTint(restrictedAccessItemsColor)
            binding.menuWithdraw.setTint(restrictedAccessItemsColor)
            binding.menuBetHistory.setTint(restrictedAccessItemsColor)
            binding.menuHelp.setTint(restrictedAccessItemsColor)

            binding.menuSecurity.setTint(it.accountStatusItemColor)

            binding.menuWallet.setVisible(it.isLimitItemVisible)
            binding.menuResponsibleGaming.setVisible(it.isResponsibleGamingItemVisible)
            binding.menuSecurity.setVisible(it.isAccountStatusItemVisible)
            binding.menuProfile.setVisible(it.isPersonalInformationItemVisible)
            binding.menuLogout.setVisible(it.isReferAFriendVisible)
            binding.menuBonuses.setVisible(it.isPromoCodeItemVisible)
        }
    }

    private fun bindEffects() {
        viewModel.bindEffectsToSupportFragment(this) {
            // The .exhaustive call makes the when an expression, which Kotlin requires to cover
            // every case of the event type, since no else branch exists.
            when (it) {
                is MyAccountNavigationEvent.GoToWithdraw -> {
                    // The url and legacy flag come from the event, and the nullable activity is
                    // passed rather than requireActivity().
                    sportNavigator.goToWithdraw(activity, it.url, it.isLegacy)
                }
                MyAccountNavigationEvent.GoBack -> {
                    sportNavigator.openContentCenter(requireContext())
                }
                MyAccountNavigationEvent.GoToDocuments -> {
                    sportNavigator.openBetHistory(requireContext())
                }
                MyAccountNavigationEvent.FinishActivity -> {
                    // Finishing the host activity closes the whole dialog, not just this fragment.
                    requireActivity().finish()
                }
                MyAccountNavigationEvent.GoToResponsibleGaming -> {
                    sportNavigator.goToResponsibleGaming(requireContext())
                }
                is MyAccountNavigationEvent.ShareReferralLink -> {
                    requireActivity().shareText(it.link)
                }
            }.exhaustive
        }
    }

    private fun bindViews(binding: MyAccountBinding) {
        binding.apply {
            // Dividers are drawn only between menu items, not before the first or after the last.
            menuContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
            menuContainer.dividerDrawable = requireContext().getCompatDrawable(R.drawable.my_account_menu_divider)

            closeButton.setOnClickListener { sportNavigator.showUserBalanceInfoDialog(activity, logoImage) }
            settingsButton.setOnClickListener { sportNavigator.showFreebetInfoDialog(requireActivity(), avatarImage) }

            // Texts, icon and listeners are set once here. The enabled and loading flags are
            // applied later from state in bindState.
            actionLayout.apply {
                negativeTextStr = getString(R.string.my_account_withdraw)
                onNegativeClickListener = View.OnClickListener { viewModel.onWithdrawClicked() }

                positiveTextStr = getString(R.string.my_account_deposit)
                positiveIcon = requireContext().getCompatDrawable(R.drawable.my_account_deposit_icon)
                // Deposit goes straight to the navigator, while withdraw goes through
                // viewModel.onWithdrawClicked.
                onPositiveClickListener = View.OnClickListener { sportNavigator.routeToDeposit(activity) }
            }

            menuProfile.setOnClickListener { sportNavigator.goToPersonalInfo(requireContext()) }
            menuHelp.setOnClickListener { sportNavigator.goToTransactions(requireContext()) }
            menuSettings.setOnClickListener { sportNavigator.goToBonusWeb(activity) }
            menuWithdraw.setOnClickListener { sportNavigator.goToMailBox(requireContext()) }
            menuWallet.setOnClickListener { sportNavigator.goToLimits(requireContext()) }
            // Unlike most neighbouring items, this one calls the view model instead of the
            // navigator.
            menuResponsibleGaming.setOnClickListener { viewModel.onResponsibleGamingClicked() }
            menuBetHistory.setOnClickListener { sportNavigator.openBetHistory(requireContext()) }
            menuSecurity.setOnClickListener { sportNavigator.goToAccountStatus(requireContext()) }
            menuLanguage.setOnClickListener { sportNavigator.goToSettings(requireContext()) }
            menuDeposit.setOnClickListener { viewModel.onBackClicked() }
            titleText.setOnClickListener { viewModel.onContactSupportClicked() }
            menuLogout.setOnClickListener { viewModel.onShareClicked() }
            // Clicks on the promo entry are consumed without any action
            menuBonuses.setOnClickListener { }
        }
    }
}
