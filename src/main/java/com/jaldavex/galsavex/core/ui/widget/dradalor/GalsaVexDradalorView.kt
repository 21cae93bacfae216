/*
 * A switch row that, outside edit mode, injects its view model and navigator, stores the styled
 * editable attribute in the view model and, only when that is enabled, forwards switch toggles and
 * close-button clicks to it. While attached, the view model's state drives the switch's checked
 * and clickable flags and the close button's clickable flag. Its info effect becomes a navigator
 * call. Detaching disposes the view model.
 */
package com.jaldavex.galsavex.core.ui.widget.dradalor

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.jaldavex.galsavex.R
import galsavex.binding.GalsaVexSwitchBinding
import app.galsavex.di.fromView
import javax.inject.Inject
import app.lifecycle2.bindRelayEffectsToView
import app.lifecycle2.bindRelayStateToView
import com.jaldavex.architecture.extensions.exhaustive
import app.galtano.FreebetInfoNavigator

@SuppressLint("Recycle")
class GalsaVexDradalorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: BettingSlipFreebetViewModel

    @Inject
    lateinit var navigator: FreebetInfoNavigator

    private val binding = GalsaVexSwitchBinding.inflate(LayoutInflater.from(context), this)

    init {
        if (!isInEditMode) {
            fromView().injector4.injectFreebet(this)
            // The editable attribute defaults to true when absent, and recycle runs in finally so
            // the TypedArray is released even if setEnabled throws.
            context.obtainStyledAttributes(
                attrs,
                R.styleable.GalsaVexDradalorView,
                0,
                0,
            ).run {
                try {
                    viewModel.setEnabled(getBoolean(R.styleable.GalsaVexDradalorView_editable, true))
                } finally {
                    recycle()
                }
            }

            // Listeners are attached once, at construction, so a view created with editable false
            // never forwards toggles or clicks, even after setClickable(true).
            if (viewModel.isEnabled()) {
                binding.switchView.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onFreebetChecked(isChecked)
                }
                binding.closeButton.setOnClickListener {
                    viewModel.onInfoClick()
                }
            }
        }
    }

    /**
     * Only updates the view model; the new flag reaches the switch and close button through the
     * state binding in onAttachedToWindow.
     */
    fun updateClickable(clickable: Boolean) {
        viewModel.setClickable(clickable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            viewModel.subscribe()
            viewModel.bindRelayStateToView(this) {
                binding.switchView.isChecked = it.isFreebet
                binding.switchView.isClickable = it.isClickable
                binding.closeButton.isClickable = it.isClickable
            }
            viewModel.bindRelayEffectsToView(this) {
                when (it) {
                    is BettingSlipFreebetEffect.OpenFreebetInfoEffect -> {
                        // The cast needs the view's context to be a FragmentActivity, or it throws
                        // ClassCastException; iconView is handed to the navigator with it.
                        navigator.openFreebetInfo(context as FragmentActivity, binding.iconView)
                    }
                }.exhaustive
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Ends the view model's toggle subscription before the view detaches; the next attach
        // starts it again.
        viewModel.dispose()
        super.onDetachedFromWindow()
    }
}
