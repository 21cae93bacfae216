/*
 * A ConstraintLayout holding a switch and a label for accepting the terms. The label gets two
 * clickable, link-colored ranges, delimited by marker pairs, that open the terms and the privacy
 * policy through the view model. Switch toggles are pushed into the view model, and while the view
 * is attached, values from the view model's set relay are applied back to the switch on the main
 * thread. Injection runs in init before the label is set up, and it is skipped in edit mode.
 */
package com.jaldavex.register.widget.tncfield

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.toSpannable
import com.jaldavex.register.R
import com.jaldavex.register.RegisterColor
import com.jaldavex.sdk.extension.applyDefaultColorStyles
import com.jaldavex.sdk.extension.applyClickableRange
import com.jaldavex.sdk.extension.colorBetweenMarkers
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.getColor
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import app.register.binding.RegisterSwitchBinding
import app.register2.viewInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import app.presentation.effects.LegalNavigationContract

class TermsAndConditionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModelProvider: TermsAndConditionsViewModel.Factory

    internal val viewModel: TermsAndConditionsViewModel
            by lazy {
                viewModelProvider.createViewModel()
            }

    @Inject
    lateinit var registerNavigator: LegalNavigationContract

    /**
     * Property initializers and init blocks run in textual order, so binding is inflated, with
     * this as parent, before init calls setupTermsText.
     */
    private val binding = RegisterSwitchBinding.inflate(LayoutInflater.from(context), this)

    init {
        if (!isInEditMode) {
            viewInjector().injectTermsAndConditionsView(this)
        }
        // This also runs in edit mode, which works because the click lambdas touch the lazy
        // viewModel only when a link is tapped.
        setupTermsText()
    }

    private fun setupTermsText() {
        val color = context.getColor(RegisterColor.link)
        binding.label.text = context.getString(R.string.registration_form_termsAndConditions)
            .toSpannable()
            .applyDefaultColorStyles(context)
            .applyClickableRange(
                LEGAL_NAV_STUB_MARKER_1,
                LEGAL_NAV_STUB_MARKER_2,
                {
                    viewModel.openTermsAndConditions(context)
                }
            )
            .colorBetweenMarkers(
                LEGAL_NAV_STUB_MARKER_1,
                LEGAL_NAV_STUB_MARKER_2,
                color
            )
            .applyClickableRange(
                LEGAL_NAV_STUB_MARKER_3,
                LEGAL_NAV_STUB_MARKER_4,
                {
                    viewModel.openPrivacyPolicy(context)
                }
            )
            .colorBetweenMarkers(
                LEGAL_NAV_STUB_MARKER_3,
                LEGAL_NAV_STUB_MARKER_4,
                color
            )
        // Without LinkMovementMethod, the TextView does not route taps to the clickable spans.
        binding.label.movementMethod = LinkMovementMethod.getInstance()
        // CompoundButton calls this listener for programmatic isChecked changes as well as user
        // taps, so a value applied through updateSwitch that changes the state is also pushed to
        // the view model.
        binding.switchView.setOnCheckedChangeListener { button, isChecked ->
            onOptinCheckedChanged(
                button, isChecked
            )
        }
    }

    private fun onOptinCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        viewModel.setOptinChecked(isChecked)
    }

    private fun updateSwitch(isChecked: Boolean) {
        binding.switchView.isChecked = isChecked
    }


    /**
     * Reads the switch itself rather than the view model's stored state.
     */
    fun isOptinChecked(): Boolean {
        return binding.switchView.isChecked
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Returning in edit mode avoids touching viewModel while injection has not run.
        if (isInEditMode) {
            return
        }
        // A new subscription is made on each attach, and bindView ends it when the view detaches.
        // Since the source is a BehaviorRelay, the latest set value is replayed at once on
        // subscribe.
        viewModel.registerOptinTnCFieldSetRelay
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe { isChecked -> updateSwitch(isChecked) }
            .discardDisposable()
    }

    companion object {
        // Markers delimiting the two clickable links in the terms label
        private const val LEGAL_NAV_STUB_MARKER_1 = "%1@"
        private const val LEGAL_NAV_STUB_MARKER_2 = "%2@"
        private const val LEGAL_NAV_STUB_MARKER_3 = "%3@"
        private const val LEGAL_NAV_STUB_MARKER_4 = "%4@"
    }
}
