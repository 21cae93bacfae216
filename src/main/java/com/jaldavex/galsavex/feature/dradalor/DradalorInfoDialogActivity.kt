/*
 * Shows the dradalor information dialog by rendering each FreebetInfoDialogViewState from its view
 * model into a message with the positive button text, a title and two styled texts. The view model
 * comes lazily from the application's factory with the intent extras. It is then themed and
 * registered as a lifecycle observer. An init observer forces that creation at ON_CREATE. onCreate
 * then binds state to the activity, and every state rebuilds both texts' spans from the raw
 * strings.
 */
package com.jaldavex.galsavex.feature.dradalor

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import bindings.FreebetInfoDialogBinding
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.galsavex.BettingSlipColors
import com.jaldavex.galsavex.BettingSlipLayouts
import com.jaldavex.galsavex.BettingSlipViewIds
import com.jaldavex.sdk.dialogs.AnimatedResizeDialogActivity
import com.jaldavex.sdk.extension.applyDefaultColorStyles
import com.jaldavex.sdk.extension.applyTypefaceToTarget
import com.jaldavex.sdk.extension.colorAllOccurrences
import com.jaldavex.sdk.extension.colorMarker
import com.jaldavex.sdk.extension.getTypefaceStyled
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.styleMatches
import com.jaldavex.sdk.message.AppMessageData
import app.injection.factory.ViewModelFactoryOwner
import app.ids.StatefulViewModel
import app.lifecycle2.bindStateToActivity

class DradalorInfoDialogActivity: AnimatedResizeDialogActivity() {
    /**
     * This binds to viewBinding.root, so it must first be read only after the content layout
     * exists; here that first read happens inside the state callback.
     */
    private val binding by lazy {
        FreebetInfoDialogBinding.bind(viewBinding.root)
    }
    /**
     * Casting application to ViewModelFactoryOwner throws ClassCastException if the application
     * does not implement it.
     */
    private val viewModel by lazy {
        (ViewModelProvider(
            this,
            (application as ViewModelFactoryOwner).viewModelFactory.create(
                this,
                intent.extras
            )
        )
            .get(FreebetInfoDialogViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: ${FreebetInfoDialogViewModel::class.java}"))
            .also {
                if (it is StatefulViewModel<*, *>) {
                    it.setTheme(theme)
                }
                // Registering as an observer lets the view model receive lifecycle callbacks such
                // as onResume.
                if (it is ActivityBaseViewModel<*, *>) {
                    lifecycle.addObserver(it)
                }
            }
    }

    private var themeResId: Int = BettingSlipLayouts.freebetInfoDialog

    override val contentLayoutRes: Int
        get() = themeResId

    init {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Touching viewModel here creates it, themes it and adds it as an observer during
                // creation, before onCreate binds state. The observer removes itself, so this runs
                // only once.
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Force creating viewModel
                    viewModel
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.bindStateToActivity(this) { state ->
            showAppMessage(
                AppMessageData(
                    buttonsWidthFormat = state.buttonsWidthFormat,
                    positiveBtnText = state.iUnderstandText,
                    dismissable = state.isDissmissable
                )
            )
            // The colour is resolved once per state and shared by both texts' markers and by the
            // label styling.
            val highlight_color: Int = getColor(BettingSlipColors.highlight)
            val freebetLabel: String = state.freebetLabel

            binding.dradalorInfoTitle.text = state.freebetTitle
            // The dradalor label is coloured, made bold-italic and given the custom typeface
            // wherever it occurs. Text inside "b" markers gets the highlight colour too.
            binding.dradalorInfoText1.text = SpannableString.valueOf(state.freebetOnboarding1)
                .applyDefaultColorStyles(this)
                .colorMarker(
                    "b",
                    highlight_color
                )
                .colorAllOccurrences(freebetLabel, highlight_color)
                .styleMatches(freebetLabel, Typeface.BOLD_ITALIC)
                .applyTypefaceToTarget(
                    freebetLabel,
                    getTypefaceStyled(BettingSlipViewIds.firstViewId)
                )
            // The second text gets only the marker highlight, not the label styling given to the
            // first text.
            binding.dradalorInfoText2.text = SpannableString.valueOf(state.freebetOnboarding2)
                .applyDefaultColorStyles(this)
                .colorMarker("b", highlight_color)
            // This text stays hidden unless the view model found Freebet mode when it was created.
            binding.dradalorInfoText2.setVisible(state.isFreebetOnboarding2Visible)
        }
    }

    companion object {
        fun createIntent(context: Context) =
            Intent(context, DradalorInfoDialogActivity::class.java)
    }
}
