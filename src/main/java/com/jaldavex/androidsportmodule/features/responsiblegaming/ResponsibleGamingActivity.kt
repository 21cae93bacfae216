/*
 * Shows a menu of responsible-gaming options and sends each button to a navigator route, except
 * button1, which first asks the view model to check the user's access. The view model's state
 * decides whether button3 is shown and which background it uses. Its effects either open account
 * status or publish a transient message through the message handler. Self-exclusion is opened for
 * a result, and an OK result from it closes this screen as well.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.androidusermodule.android.message.AppMessageHandler
import com.jaldavex.architecture.viewModel
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import app.binding2.ButtonPanelBinding
import sport.injection.activitySportInjector
import javax.inject.Inject
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive
import app.res.ViewIds
import message.TransientAppMessage

class ResponsibleGamingActivity : LocaleWrappingActivity(), ToolbarHost {

    companion object {
        /**
         * The same code is passed when self-exclusion is launched and checked in onActivityResult,
         * so the two must stay in sync.
         */
        private const val SELF_EXCLUSION_ACTIVITY_REQUEST_CODE = 28

        fun createIntent(context: Context) = Intent(context, ResponsibleGamingActivity::class.java)
    }

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var appMessageHandler: AppMessageHandler

    private val viewModel: ResponsibleGamingViewModel by viewModel()

    override fun getToolbar(): JaldavexToolbar = findViewById(ViewIds.toolbar)

    private lateinit var binding: ButtonPanelBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for the self-exclusion request finishes this screen; a cancelled
        // result or any other request code leaves it open.
        if (requestCode == SELF_EXCLUSION_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ButtonPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection happens before the bindings and listeners below are set up, because their
        // lambdas read navigator and appMessageHandler.
        activitySportInjector().inject(this)

        with(binding) {
            // Runs for each emitted state. button3 is the reality check entry, and it is hidden
            // unless the view model found reality check enabled and not FORCED.
            viewModel.bindStateToActivity(this@ResponsibleGamingActivity) {
                button3.setVisible(it.isRealityCheckVisible)
                button3.setBackgroundResource(it.realityCheckBackgroundResource)
            }

            // Effects come from validateUserAccess. Using the when as an expression makes the
            // compiler require a branch for every ResponsibleGamingEvent subtype.
            viewModel.bindEffectsToActivity(this@ResponsibleGamingActivity) {
                when (it) {
                    ResponsibleGamingEvent.NoError -> navigator.goToAccountStatus(this@ResponsibleGamingActivity)

                    is ResponsibleGamingEvent.DisplayError ->
                        appMessageHandler.publish(TransientAppMessage(it.messageData))
                }.exhaustive
            }

            button2.setOnClickListener { onFirstButtonClick() }
            textView2.setOnClickListener { onSecondButtonClick() }
            button4.setOnClickListener { onThirdButtonClick() }
            button3.setOnClickListener { onFourthButtonClick() }
            // Unlike the other buttons, this one does not navigate directly; the result arrives
            // later as an effect in the handler above.
            button1.setOnClickListener { onFifthButtonClick() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches the activity to the message handler every time it resumes, not only on
        // creation.
        appMessageHandler.attachActivity(this)
    }

    // region buttons click

    private fun onFirstButtonClick() {
        navigator.goToResponsibleGamingDepositLimit(this)
    }

    private fun onSecondButtonClick() {
        navigator.goToResponsibleGamingWageringLimits(this)
    }

    private fun onThirdButtonClick() {
        // Passing the request code lets the result come back to onActivityResult.
        navigator.goToResponsibleGamingSelfExclusion(this, SELF_EXCLUSION_ACTIVITY_REQUEST_CODE)
    }

    private fun onFourthButtonClick() {
        navigator.goToResponsibleGamingRealityCheck(this)
    }

    private fun onFifthButtonClick() {
        viewModel.validateUserAccess()
    }

    // endregion

}
