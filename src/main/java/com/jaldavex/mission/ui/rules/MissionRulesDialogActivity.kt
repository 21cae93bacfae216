/*
 * Shows a mission's rules inside a dismissable dialog that has a single negative button. newIntent
 * puts the mission id and title into the intent extras, and the view model reads them back from
 * its SavedStateHandle. onCreate injects dependencies first, then shows the message frame and
 * binds view-model state to the rules view. It also binds view-model effects to finishing the
 * activity. A negative-button click goes to the view model and returns as a NegativeClick effect,
 * which closes the dialog with a result.
 */
package com.jaldavex.mission.ui.rules

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.mission.binding.MissionRulesBinding
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.mission.MissionNavigator
import com.jaldavex.mission.R
import com.jaldavex.sdk.dialogs.AnimatedResizeDialogActivity
import com.jaldavex.sdk.extension.toBundle
import com.jaldavex.sdk.message.AppMessageData
import app.mission.injector
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive
import message.MessageType
import javax.inject.Inject

class MissionRulesDialogActivity : AnimatedResizeDialogActivity() {

    @Inject
    lateinit var missionComponent: MissionNavigator

    @Inject
    lateinit var viewModelFactory: MissionRulesViewModel.Factory

    override val contentLayoutRes: Int = R.layout.mission_rules_with_negative_content

    /**
     * Created lazily on first access, so viewModelFactory must already be injected; onCreate
     * injects before touching the view model.
     */
    private val viewModel: MissionRulesViewModel by assistedViewModel { handle ->
        viewModelFactory.create(handle)
    }

    /**
     * Binds to the root that viewBinding has already inflated instead of inflating again, and is
     * first used inside the state callback.
     */
    private val binding: MissionRulesBinding by lazy {
        MissionRulesBinding.bind(viewBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injector().injectRulesDialog(this)

        val negativeButton = getString(R.string.MissionRulesPage_Bets)
        val messageData = AppMessageData(
            buttonsWidthFormat = MessageType.ONLY_NEGATIVE,
            negativeBtnText = negativeButton,
            dismissable = true,
        )
        showAppMessage(messageData)
        // The click does not finish the activity directly; it goes through the view model and
        // comes back as an effect.
        actionLayout.onNegativeClickListener = View.OnClickListener { viewModel.onNegativeClick() }

        viewModel.bindStateToActivity(this) { state ->
            binding.rules.bindState(state)
        }
        viewModel.bindEffectsToActivity(this) { action ->
            when (action) {
                // exhaustive makes the when an expression, so the compiler requires every
                // MissionRulesAction subtype to be handled here.
                MissionRulesAction.NegativeClick -> finishWithResult()
            }.exhaustive
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            missionId: String,
            title: String = context.getString(R.string.missions_rules),
        ) = Intent(context, MissionRulesDialogActivity::class.java)
            .apply {
                // Keys come from MissionRulesViewModel.map, keeping these extras in step with what
                // the view model reads.
                putExtras(MissionRulesViewModel.map(missionId, title).toBundle())
            }
    }
}
