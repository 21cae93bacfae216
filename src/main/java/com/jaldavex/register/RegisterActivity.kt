/*
 * Runs a multi-step registration flow around an injected form view model. It renders the view
 * model's progress header states and reacts to its back, login and quit effects on the main
 * thread, with both streams bound to the activity lifecycle. Each navigation destination change is
 * passed to the view model as a step selection, and attached fragments that implement
 * RegisterEventHandler receive the same view model. The lifecycle callbacks drive the view model:
 * the header is refreshed on resume, the progress index is saved on pause and the current step is
 * submitted on destroy.
 */
package com.jaldavex.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.jaldavex.androidusermodule.android.message.AppMessageHandler
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.getScreenHeight
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import app.register.binding.ProgressHeaderImageBinding
import app.register2.activityInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import message.TransientAppMessage
import app.presentation.effects.LegalNavigationContract
import com.jaldavex.architecture.extensions.exhaustive

open class RegisterActivity : LocaleWrappingActivity() {

    @Inject
    lateinit var viewModel: RegisterFormViewModel

    @Inject
    lateinit var transientAppMessageHandler: AppMessageHandler

    @Inject
    lateinit var navigator: LegalNavigationContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before anything reads the lateinit fields, because reading an unset
        // lateinit field throws.
        activityInjector().injectRegisterActivity(this)
        viewModel.validateCurrentStep()
        val binding = ProgressHeaderImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Sets the header icon's layout height to the value returned by getScreenHeight.
        binding.headerIcon.layoutParams.height = getScreenHeight()

        val progressHeader = binding.progressHeader

        // Bindings
        viewModel.bindHeaderClicks(progressHeader.buttonClickRelay)

        // With the extra present, the country is taken from it and the blocked flag is set; when
        // it is null neither call is made.
        val referralName = intent.getStringExtra(REFERRAL_NAME)
        if (referralName != null) {
            viewModel.setCountry(referralName)
            viewModel.setBlockedFlag(true)
        }

        // Render the header states
        viewModel.progressHeaderStates
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindActivity(lifecycle()))
            .subscribe(progressHeader::render)
            .discardDisposable()

        // The exhaustive call makes this when a checked expression, so a new RegisterViewEffect
        // subtype stops compilation until a branch handles it here.
        viewModel.viewEffects
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindActivity(lifecycle()))
            .subscribe {
                when (it) {
                    is RegisterViewEffect.Back -> onBackPressed()
                    is RegisterViewEffect.Login -> login()
                    is RegisterViewEffect.Quit -> quit()
                }.exhaustive
            }
            .discardDisposable()

        // The listener property is initialized when the activity is constructed, so it is already
        // set here; from then on each destination id reaches selectStep.
        getNavController().addOnDestinationChangedListener(destinationListener)
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateProgressHeader()
        transientAppMessageHandler.attachActivity(this)
    }

    override fun onPause() {
        // The progress index is saved before the superclass pause runs.
        viewModel.saveProgressIndex()
        super.onPause()
    }

    override fun onDestroy() {
        viewModel.submitCurrentStep()
        super.onDestroy()
    }

    /**
     * The default back handling runs only when isStepValidationRequired returns true for the
     * current destination id, which is null if there is none; otherwise the press is ignored.
     */
    override fun onBackPressed() {
        val currentDestination = getNavController().currentDestination
        if (viewModel.isStepValidationRequired(currentDestination?.id)) {
            super.onBackPressed()
        }
    }

    /**
     * This is how the nav host fragment, and through it its children, obtain the view model.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is RegisterEventHandler) {
            fragment.handleEvent(viewModel)
        }
    }

    // Asks for confirmation before leaving once the user went past the first step
    private fun quit() {
        when {
            // An index of 0 or 1 finishes at once; at 2 or above, a message is published, and its
            // positive callback finishes.
            viewModel.progressIndex <= 1 -> {
                finish()
            }

            else -> transientAppMessageHandler.publish(
                transientAppMessage = TransientAppMessage.build(
                    title = getString(R.string.register_quit_title),
                    message = getString(R.string.register_quit_description),
                    btnLeftText = getString(R.string.register_quit_ok),
                    btnRightText = getString(R.string.register_quit_cancel),
                    positiveCallback = {
                        finish()
                        }
                ))
        }
    }

    /**
     * Looks up the controller of the register_nav_host container again on each call.
     */
    private fun getNavController() = Navigation.findNavController(this, R.id.register_nav_host)

    private fun login() {
        // Sign-in is opened first and then this activity finishes, so it is not left in the task.
        navigator.openSignIn(this)
        finish()
    }

    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        viewModel.selectStep(destination.id)
    }

    companion object {

        private const val REFERRAL_NAME = "REFERRAL_NAME"

        fun createIntent(context: Context, referralName: String?): Intent {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra(REFERRAL_NAME, referralName)
            // If an instance is already in the task, the activities above it are cleared.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }
    }
}
